/*
 * Binds the views of the activity_security_promise layout (a back button and four text views) to
 * typed fields under a LinearLayout root. Both inflate methods inflate the layout without
 * attaching it, optionally add it to the parent by hand, and then call bind. bind checks the ids
 * in order and either returns a populated instance or throws naming the first id it could not
 * find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivitySecurityPromiseBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; bind casts the layout root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final TextView threeTxt;

  @NonNull
  public final TextView tmcContact;

  @NonNull
  public final TextView twoTxt;

  private ActivitySecurityPromiseBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull TextView firstTxt, @NonNull TextView threeTxt, @NonNull TextView tmcContact,
      @NonNull TextView twoTxt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.firstTxt = firstTxt;
    this.threeTxt = threeTxt;
    this.tmcContact = tmcContact;
    this.twoTxt = twoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind requires. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_security_promise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityPromiseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id always holds the id being searched for, so on a break it names the missing view. For
    // example, if btn_back is present and first_txt is absent, the message names first_txt.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.first_txt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.three_txt;
      TextView threeTxt = ViewBindings.findChildViewById(rootView, id);
      if (threeTxt == null) {
        break missingId;
      }

      id = R.id.tmc_contact;
      TextView tmcContact = ViewBindings.findChildViewById(rootView, id);
      if (tmcContact == null) {
        break missingId;
      }

      id = R.id.two_txt;
      TextView twoTxt = ViewBindings.findChildViewById(rootView, id);
      if (twoTxt == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ActivitySecurityPromiseBinding((LinearLayout) rootView, btnBack, firstTxt,
          threeTxt, tmcContact, twoTxt);
    }
    // The numeric id is converted back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
