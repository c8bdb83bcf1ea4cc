/*
 * Gives typed access to the child views of the bill-pay confirmation layout, so callers do not
 * repeat id lookups. inflate builds the layout and hands its root to bind, or callers can call
 * bind directly on a view tree already inflated from that layout. bind checks each required child
 * in a fixed order. It either builds the holder with every child or throws, naming the first
 * absent one. The holder's references are final and set only once, in the private constructor.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityConfirmBillpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Holds a nested holder wrapped around the included view rather than the raw view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final LinearLayout layoutDynamicBillpay;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView persentace;

  @NonNull
  public final TextView security;

  @NonNull
  public final LinearLayout staticLayout;

  private ActivityConfirmBillpayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull Button btnConfirmPay, @NonNull ImageView closeIcon,
      @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull LinearLayout layoutDynamicBillpay, @NonNull TextView learnMore,
      @NonNull TextView persentace, @NonNull TextView security, @NonNull LinearLayout staticLayout) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnConfirmPay = btnConfirmPay;
    this.closeIcon = closeIcon;
    this.errorInternet = errorInternet;
    this.layoutDynamicBillpay = layoutDynamicBillpay;
    this.learnMore = learnMore;
    this.persentace = persentace;
    this.security = security;
    this.staticLayout = staticLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmBillpayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout parameters from any parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmBillpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout parameters for the
    // root, and attaching is done by hand afterwards. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_confirm_billpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBillpayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // For example, if bottom and btn_confirm_pay are found but close_icon is not, the message uses
    // R.id.close_icon and no later id is checked.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.layout_dynamic_billpay;
      LinearLayout layoutDynamicBillpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicBillpay == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.persentace;
      TextView persentace = ViewBindings.findChildViewById(rootView, id);
      if (persentace == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.static_layout;
      LinearLayout staticLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticLayout == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityConfirmBillpayBinding((RelativeLayout) rootView, bottom, btnConfirmPay,
          closeIcon, binding_errorInternet, layoutDynamicBillpay, learnMore, persentace, security,
          staticLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure surfaces as an exception rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
