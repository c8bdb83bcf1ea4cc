/*
 * Wraps a contact-us layout whose root is a LinearLayout holding two TextViews. Inflation in
 * either overload ends in bind, which looks up both views in turn and stops at the first one that
 * is missing. A missing view produces a NullPointerException naming its id, so a layout edit that
 * drops or renames either id fails at bind time, not later at the point of use.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityContactUsnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView websiteName1;

  @NonNull
  public final TextView websiteName2;

  private ActivityContactUsnewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView websiteName1, @NonNull TextView websiteName2) {
    this.rootView = rootView;
    this.websiteName1 = websiteName1;
    this.websiteName2 = websiteName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done below so that bind still receives this
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_contact_usnew, parent, false);
    // Only safe with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsnewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, so when both views are absent the error names website_name1, the
    // first one checked.
    missingId: {
      id = R.id.website_name1;
      TextView websiteName1 = ViewBindings.findChildViewById(rootView, id);
      if (websiteName1 == null) {
        break missingId;
      }

      id = R.id.website_name2;
      TextView websiteName2 = ViewBindings.findChildViewById(rootView, id);
      if (websiteName2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityContactUsnewBinding((LinearLayout) rootView, websiteName1, websiteName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
