/*
 * Binds the notification_lucky_bag layout, a LinearLayout root with one ImageView, to typed
 * fields. The inflate overloads create the views and pass the root to bind. bind finds img_lucybeg
 * under the root or throws a NullPointerException naming it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class NotificationLuckyBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLucybeg;

  private NotificationLuckyBagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLucybeg) {
    this.rootView = rootView;
    this.imgLucybeg = imgLucybeg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root. It is added to the parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLuckyBagBinding bind(@NonNull View rootView) {
    int id;
    // img_lucybeg is the only lookup, so a missing-view error always reports that id.
    missingId: {
      id = R.id.img_lucybeg;
      ImageView imgLucybeg = ViewBindings.findChildViewById(rootView, id);
      if (imgLucybeg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new NotificationLuckyBagBinding((LinearLayout) rootView, imgLucybeg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
