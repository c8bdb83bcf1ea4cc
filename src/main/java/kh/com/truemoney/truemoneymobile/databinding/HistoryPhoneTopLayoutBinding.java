/*
 * Binds the history_phone_top_layout layout, exposing its LinearLayout root, the img_profile
 * CircleImageView, and the TextViews for the amount and the phone. Inflation optionally attaches
 * the view to a parent and then always goes through bind. bind resolves the three children in
 * field order and throws on the first id it cannot find.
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

public final class HistoryPhoneTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView phoneTopupAmount;

  @NonNull
  public final TextView phoneTopupPhone;

  private HistoryPhoneTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull TextView phoneTopupAmount,
      @NonNull TextView phoneTopupPhone) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.phoneTopupAmount = phoneTopupAmount;
    this.phoneTopupPhone = phoneTopupPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPhoneTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPhoneTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that attaching happens in one place below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.history_phone_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPhoneTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_profile, phone_topup_amount, phone_topup_phone. If img_profile
    // is found but phone_topup_amount is absent, the search stops there and phone_topup_phone is
    // never checked.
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

      id = R.id.phone_topup_phone;
      TextView phoneTopupPhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneTopupPhone == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new HistoryPhoneTopLayoutBinding((LinearLayout) rootView, imgProfile, phoneTopupAmount,
          phoneTopupPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
