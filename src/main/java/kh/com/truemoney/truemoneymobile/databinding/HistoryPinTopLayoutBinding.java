/*
 * Binds the history_pin_top_layout layout, exposing its LinearLayout root, the img_profile
 * CircleImageView and the phone_topup_amount TextView. The inflate overloads inflate the layout,
 * attach it when asked and pass it to bind. bind needs both children and raises
 * NullPointerException with the missing id's resource name if either lookup fails.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class HistoryPinTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView phoneTopupAmount;

  private HistoryPinTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull TextView phoneTopupAmount) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.phoneTopupAmount = phoneTopupAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPinTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPinTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters, and addView below does the attaching, so
    // attachToParent must not be true with a null parent.
    View root = inflater.inflate(R.layout.history_pin_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPinTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // img_profile is checked before phone_topup_amount. When both are missing, the error reports
    // img_profile.
    missingId: {
      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.phone_topup_amount;
      TextView phoneTopupAmount = ViewBindings.findChildViewById(rootView, id);
      if (phoneTopupAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new HistoryPinTopLayoutBinding((LinearLayout) rootView, imgProfile, phoneTopupAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A null result from findChildViewById ends up here instead of leaving a null in a @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
