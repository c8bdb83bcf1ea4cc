/*
 * Gives typed access to the views of the activity_pin_confirm_new layout. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up each required view by id in a fixed
 * order, wraps the included error_internet view in its own binding, and only then calls the
 * private constructor. A missing view stops the lookups and raises an exception naming its id, so
 * a binding is never built with a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityPinConfirmNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final TextView amountConfirmPay;

  @NonNull
  public final Button btnComfirmPay;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView discount;

  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LinearLayout lnlDiscount;

  @NonNull
  public final CircleImageView logoPtu;

  @NonNull
  public final TextView persentace;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView totalAmount;

  private ActivityPinConfirmNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull TextView amountConfirmPay,
      @NonNull Button btnComfirmPay, @NonNull ImageView closeIcon, @NonNull TextView discount,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull TextView learnMore,
      @NonNull LinearLayout lnlDiscount, @NonNull CircleImageView logoPtu,
      @NonNull TextView persentace, @NonNull TextView security, @NonNull TextView shopName,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.all = all;
    this.amountConfirmPay = amountConfirmPay;
    this.btnComfirmPay = btnComfirmPay;
    this.closeIcon = closeIcon;
    this.discount = discount;
    this.errorInternet = errorInternet;
    this.learnMore = learnMore;
    this.lnlDiscount = lnlDiscount;
    this.logoPtu = logoPtu;
    this.persentace = persentace;
    this.security = security;
    this.shopName = shopName;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root without the inflater attaching
    // it. Attachment happens just below, and only on request; parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_pin_confirm_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws even though the root is already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPinConfirmNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.all_;
      // The id constant is all_ while the field is all; the lookup searches the views beneath
      // rootView.
      RelativeLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.amount_confirm_pay;
      TextView amountConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (amountConfirmPay == null) {
        break missingId;
      }

      id = R.id.btn_Comfirm_pay;
      Button btnComfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnComfirmPay == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Built only once the included view is known to exist, so its bind never receives null.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.lnl_discount;
      LinearLayout lnlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lnlDiscount == null) {
        break missingId;
      }

      id = R.id.logo_ptu;
      CircleImageView logoPtu = ViewBindings.findChildViewById(rootView, id);
      if (logoPtu == null) {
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

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityPinConfirmNewBinding((RelativeLayout) rootView, all, amountConfirmPay,
          btnComfirmPay, closeIcon, discount, binding_errorInternet, learnMore, lnlDiscount,
          logoPtu, persentace, security, shopName, totalAmount);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if all_,
    // amount_confirm_pay and btn_Comfirm_pay are found but close_icon is not, id is
    // R.id.close_icon and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because later ones are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
