/*
 * Gives typed access to a layout whose root is a RelativeLayout and to five of its child views.
 * Both inflate overloads inflate without attaching, attach the root themselves only when asked,
 * and then call bind. bind looks up each child by id in field order and builds the binding only if
 * all five are found. Otherwise it throws a NullPointerException that names the first missing id.
 * Callers use getRoot as the content view and then read the fields.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityActivateKycRequiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmReg;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView successLabel;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSuccessDesc;

  private ActivityActivateKycRequiredBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmReg, @NonNull ImageView ivSuccess,
      @NonNull TextView successLabel, @NonNull TextView tvSkip, @NonNull TextView tvSuccessDesc) {
    this.rootView = rootView;
    this.btnConfirmReg = btnConfirmReg;
    this.ivSuccess = ivSuccess;
    this.successLabel = successLabel;
    this.tvSkip = tvSkip;
    this.tvSuccessDesc = tvSuccessDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateKycRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateKycRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_activate_kyc_required, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateKycRequiredBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was not
    // found. For example, if the skip text view is absent, id equals R.id.tv_skip when control
    // reaches the resource-name lookup.
    missingId: {
      id = R.id.btn_confirm_reg;
      Button btnConfirmReg = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReg == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.success_label;
      TextView successLabel = ViewBindings.findChildViewById(rootView, id);
      if (successLabel == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_success_desc;
      TextView tvSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityActivateKycRequiredBinding((RelativeLayout) rootView, btnConfirmReg,
          ivSuccess, successLabel, tvSkip, tvSuccessDesc);
    }
    // getResourceName gives the full package:type/name form, so the message shows which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
