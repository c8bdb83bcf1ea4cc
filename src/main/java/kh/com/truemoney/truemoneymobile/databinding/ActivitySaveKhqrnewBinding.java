/*
 * Binds the activity_save_khqrnew layout, rooted at a LinearLayoutCompat, to typed fields for two
 * text views, two image views and a row layout. Callers either inflate the layout, which hands the
 * new root to bind, or pass an existing root to bind directly. bind checks the five children in a
 * fixed order and fails on the first one that is absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivitySaveKhqrnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView currencySave;

  @NonNull
  public final ImageView dotteds;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final TextView nameSave;

  @NonNull
  public final ImageView qrSave;

  private ActivitySaveKhqrnewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView currencySave, @NonNull ImageView dotteds, @NonNull LinearLayout nameRow,
      @NonNull TextView nameSave, @NonNull ImageView qrSave) {
    this.rootView = rootView;
    this.currencySave = currencySave;
    this.dotteds = dotteds;
    this.nameRow = nameRow;
    this.nameSave = nameSave;
    this.qrSave = qrSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveKhqrnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveKhqrnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root take the parent's layout
    // params, and the explicit addView then attaches it once. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_khqrnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveKhqrnewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    // For example, if currency_save and dotteds exist but name_row does not, the message names
    // name_row and the last two lookups never run.
    missingId: {
      id = R.id.currency_save;
      TextView currencySave = ViewBindings.findChildViewById(rootView, id);
      if (currencySave == null) {
        break missingId;
      }

      id = R.id.dotteds;
      ImageView dotteds = ViewBindings.findChildViewById(rootView, id);
      if (dotteds == null) {
        break missingId;
      }

      id = R.id.name_row;
      LinearLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.name_save;
      TextView nameSave = ViewBindings.findChildViewById(rootView, id);
      if (nameSave == null) {
        break missingId;
      }

      id = R.id.qr_save;
      ImageView qrSave = ViewBindings.findChildViewById(rootView, id);
      if (qrSave == null) {
        break missingId;
      }

      return new ActivitySaveKhqrnewBinding((LinearLayoutCompat) rootView, currencySave, dotteds,
          nameRow, nameSave, qrSave);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing id by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
