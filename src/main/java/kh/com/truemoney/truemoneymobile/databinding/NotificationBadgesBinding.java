/*
 * Binds the notification_badges layout to typed fields. Its shape matches
 * NotificationBadgeBinding: a FrameLayout root and one TextView with the id notifications_badges.
 * The only difference is the layout resource that is inflated. bind either returns the binding or
 * throws a NullPointerException naming that id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class NotificationBadgesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationsBadges;

  private NotificationBadgesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationsBadges) {
    this.rootView = rootView;
    this.notificationsBadges = notificationsBadges;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource here is notification_badges, not notification_badge. The layout is inflated
    // unattached, and attachToParent true calls addView on the parent, so that parent must be
    // non-null.
    View root = inflater.inflate(R.layout.notification_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup searches below the root for notifications_badges. If it is absent, its resource
    // name is put into the exception message.
    missingId: {
      id = R.id.notifications_badges;
      TextView notificationsBadges = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadges == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the inflated or supplied root is not a
      // FrameLayout.
      return new NotificationBadgesBinding((FrameLayout) rootView, notificationsBadges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
