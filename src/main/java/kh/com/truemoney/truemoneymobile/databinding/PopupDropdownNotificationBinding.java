/*
 * Binds a popup layout whose root is a NestedScrollView and exposes that root plus three child
 * views by type. The inflate overloads build the tree from the layout resource and hand it to
 * bind. bind looks up the children one by one and throws on the first ID it cannot find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class PopupDropdownNotificationBinding implements ViewBinding {
      @NonNull private final NestedScrollView rootView;


  /**
   * Refers to the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull public final NestedScrollView bottomSheet;

  @NonNull public final TextView cancel;

  @NonNull public final RelativeLayout slidNotification;

  @NonNull public final TextView yes;

  private PopupDropdownNotificationBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView bottomSheet, @NonNull TextView cancel, @NonNull RelativeLayout slidNotification, @NonNull TextView yes) {

    this.rootView = rootView;

    this.bottomSheet = bottomSheet;
    this.cancel = cancel;
    this.slidNotification = slidNotification;
    this.yes = yes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
      return rootView;
  }


  @NonNull
  public static PopupDropdownNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static PopupDropdownNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the explicit
    // addView below performs the attach.
    View root = inflater.inflate(R.layout.popup_dropdown_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDropdownNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
            // The root itself serves as bottomSheet, so no lookup is needed; the cast fails if the
            // layout root is not a NestedScrollView.
            NestedScrollView bottomSheet = (NestedScrollView) rootView;

      // Children are checked in the order cancel, slid_notification, yes, and only the first
      // missing one is reported.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.slid_notification;
      RelativeLayout slidNotification = ViewBindings.findChildViewById(rootView, id);
      if (slidNotification == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new PopupDropdownNotificationBinding((NestedScrollView) rootView,  bottomSheet, cancel, slidNotification, yes);
    }
    // Because id always holds the ID of the failed lookup, the message names that view in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
