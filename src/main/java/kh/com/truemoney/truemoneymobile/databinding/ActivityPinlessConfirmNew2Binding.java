/*
 * Binds the activity_pinless_confirm_new2 layout to typed fields: thirteen direct views, plus one
 * included layout, error_internet, which is wrapped in a NoInternetConnectionBinding. The inflate
 * overloads lead to bind, which checks each id in field order and builds the nested binding as
 * soon as error_internet is found. It calls the private constructor only after the last lookup
 * succeeds. A missing view stops the process with a NullPointerException that names its resource,
 * so no partly built binding is returned.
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

public final class ActivityPinlessConfirmNew2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountConfirmPay;

  @NonNull
  public final Button btnComfirmPay;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView discount;

  /**
   * Holds the binding built from the view found under error_internet rather than that view itself,
   * so the included layout's contents are reached through this object.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LinearLayout lnlDiscount;

  /**
   * The generic lookup casts to CircleImageView, so the element with id logo_ptu must be that
   * class; a plain ImageView there would fail with ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView logoPtu;

  @NonNull
  public final TextView persentace;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityPinlessConfirmNew2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountConfirmPay, @NonNull Button btnComfirmPay,
      @NonNull ImageView closeIcon, @NonNull TextView discount,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull TextView fee,
      @NonNull TextView learnMore, @NonNull LinearLayout lnlDiscount,
      @NonNull CircleImageView logoPtu, @NonNull TextView persentace, @NonNull TextView phoneNum,
      @NonNull TextView security, @NonNull TextView shopName, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.amountConfirmPay = amountConfirmPay;
    this.btnComfirmPay = btnComfirmPay;
    this.closeIcon = closeIcon;
    this.discount = discount;
    this.errorInternet = errorInternet;
    this.fee = fee;
    this.learnMore = learnMore;
    this.lnlDiscount = lnlDiscount;
    this.logoPtu = logoPtu;
    this.persentace = persentace;
    this.phoneNum = phoneNum;
    this.security = security;
    this.shopName = shopName;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the root without container layout parameters and
   * unattached.
   */
  @NonNull
  public static ActivityPinlessConfirmNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinlessConfirmNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_pinless_confirm_new2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in a fixed order, and only the first missing id is reported even when several are
   * absent.
   */
  @NonNull
  public static ActivityPinlessConfirmNew2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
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
      // Looked up as a plain View, because the field stores the nested binding rather than this
      // view; the null check comes first so the nested bind never receives null.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later view
      // such as fee turns out to be missing and the whole call then throws.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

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

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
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

      // All fourteen arguments after the root are non-null here, and binding_errorInternet, not
      // the raw error_internet view, is what the constructor stores.
      return new ActivityPinlessConfirmNew2Binding((RelativeLayout) rootView, amountConfirmPay,
          btnComfirmPay, closeIcon, discount, binding_errorInternet, fee, learnMore, lnlDiscount,
          logoPtu, persentace, phoneNum, security, shopName, totalAmount);
    }
    // For example, if every view through security is found but shop_name is absent, id is
    // R.id.shop_name and the message names it; the total_amount lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
