/*
 * Holds typed references to the views of the daily spending limit layout so callers skip repeated
 * id lookups. Both inflate methods build the view tree from R.layout.activity_dailyspending_limit
 * and pass its root to bind. bind checks each required child by id in a fixed order. It returns a
 * binding only when all of them exist, and otherwise throws with the name of the first missing
 * one. The root view fills both rootView and all, so those two fields hold the same object.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityDailyspendingLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the passed root into both.
   */
  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final LinearLayout amout;

  @NonNull
  public final LinearLayout balen;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView noteVcm;

  @NonNull
  public final LinearLayout transactionLimit;

  private ActivityDailyspendingLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull LinearLayout amout, @NonNull LinearLayout balen,
      @NonNull Button btnSave, @NonNull TextView noteVcm, @NonNull LinearLayout transactionLimit) {
    this.rootView = rootView;
    this.all = all;
    this.amout = amout;
    this.balen = balen;
    this.btnSave = btnSave;
    this.noteVcm = noteVcm;
    this.transactionLimit = transactionLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyspendingLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyspendingLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, then adds the view itself. A
    // true attachToParent therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dailyspending_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyspendingLimitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The root must be a RelativeLayout; any other type throws ClassCastException before any
      // child lookup.
      RelativeLayout all = (RelativeLayout) rootView;

      id = R.id.amout;
      // Order matters only for the error: if several views are absent, the first one checked here
      // is the one reported.
      LinearLayout amout = ViewBindings.findChildViewById(rootView, id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.balen;
      LinearLayout balen = ViewBindings.findChildViewById(rootView, id);
      if (balen == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.note_vcm;
      TextView noteVcm = ViewBindings.findChildViewById(rootView, id);
      if (noteVcm == null) {
        break missingId;
      }

      id = R.id.transaction_limit;
      LinearLayout transactionLimit = ViewBindings.findChildViewById(rootView, id);
      if (transactionLimit == null) {
        break missingId;
      }

      return new ActivityDailyspendingLimitBinding((RelativeLayout) rootView, all, amout, balen,
          btnSave, noteVcm, transactionLimit);
    }
    // Reached only through a break, never after the return above. It turns the int id into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
