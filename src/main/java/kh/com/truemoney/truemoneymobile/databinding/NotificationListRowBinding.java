/*
 * Binds the notification_list_row layout, a LinearLayout root with four TextViews, to typed
 * fields. Both inflate overloads end in bind. bind looks up time, txt_notifiy_amount,
 * txt_notifiy_content and txt_notifiy_datetime in that order. It stops at the first one that is
 * absent and throws a NullPointerException carrying that id's resource name. The constructor is
 * reached only after all four lookups succeed.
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

public final class NotificationListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtNotifiyAmount;

  @NonNull
  public final TextView txtNotifiyContent;

  @NonNull
  public final TextView txtNotifiyDatetime;

  private NotificationListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView txtNotifiyAmount, @NonNull TextView txtNotifiyContent,
      @NonNull TextView txtNotifiyDatetime) {
    this.rootView = rootView;
    this.time = time;
    this.txtNotifiyAmount = txtNotifiyAmount;
    this.txtNotifiyContent = txtNotifiyContent;
    this.txtNotifiyDatetime = txtNotifiyDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row's own root because attach is false. addView then attaches it
    // only when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListRowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so it names the view that caused the break. For
    // example, if time and txt_notifiy_amount exist but txt_notifiy_content does not, the message
    // names txt_notifiy_content, and the datetime view is not searched.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_notifiy_amount;
      TextView txtNotifiyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifiyAmount == null) {
        break missingId;
      }

      id = R.id.txt_notifiy_content;
      TextView txtNotifiyContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifiyContent == null) {
        break missingId;
      }

      id = R.id.txt_notifiy_datetime;
      TextView txtNotifiyDatetime = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifiyDatetime == null) {
        break missingId;
      }

      // Success needs all four TextViews and a LinearLayout root. The cast throws
      // ClassCastException for any other root type.
      return new NotificationListRowBinding((LinearLayout) rootView, time, txtNotifiyAmount,
          txtNotifiyContent, txtNotifiyDatetime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
