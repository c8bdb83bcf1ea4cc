/*
 * Holds typed references to the views of the activity_ptuconfirmationless layout, whose root is a
 * RelativeLayout. It covers the amount and discount text views, a confirm button, and a promo card
 * with its message text. Either inflate overload inflates the layout and hands the root to bind,
 * which looks up eleven child views by id. It constructs the binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first id it could not find.
 * Callers read the public final fields to fill in text or attach a click listener to the button.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("ALL")
public final class ActivityPtuconfirmationlessBinding implements ViewBinding {
  /**
   * Root of the tree; exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountConfirmpay;

  @NonNull
  public final Button btnComfirmPay;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView iscrossCurrency;

  @NonNull
  public final LinearLayout lnlDiscont;

  @NonNull
  public final ImageView logoPtu;

  /**
   * The promo card is a required child like the others, so a layout variant that drops it fails in
   * bind instead of leaving this field null.
   */
  @NonNull
  public final CardView lytPromoMessage;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView shopname1;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txtPromoMessage;

  private ActivityPtuconfirmationlessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountConfirmpay, @NonNull Button btnComfirmPay,
      @NonNull TextView discount, @NonNull TextView iscrossCurrency,
      @NonNull LinearLayout lnlDiscont, @NonNull ImageView logoPtu,
      @NonNull CardView lytPromoMessage, @NonNull TextView phoneNumber,
      @NonNull TextView shopname1, @NonNull TextView totalAmount,
      @NonNull TextView txtPromoMessage) {
    this.rootView = rootView;
    this.amountConfirmpay = amountConfirmpay;
    this.btnComfirmPay = btnComfirmPay;
    this.discount = discount;
    this.iscrossCurrency = iscrossCurrency;
    this.lnlDiscont = lnlDiscont;
    this.logoPtu = logoPtu;
    this.lytPromoMessage = lytPromoMessage;
    this.phoneNumber = phoneNumber;
    this.shopname1 = shopname1;
    this.totalAmount = totalAmount;
    this.txtPromoMessage = txtPromoMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPtuconfirmationlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached tree the caller must add or
    // set as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtuconfirmationlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; when attachToParent is true the root is added with
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ptuconfirmationless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtuconfirmationlessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups are sequential and the block is left at the first failure; with btn_Comfirm_pay and
    // phone_number both absent, the error reports btn_Comfirm_pay because it is checked second and
    // phone_number eighth.
    missingId: {
      id = R.id.amount_confirmpay;
      TextView amountConfirmpay = ViewBindings.findChildViewById(rootView, id);
      if (amountConfirmpay == null) {
        break missingId;
      }

      id = R.id.btn_Comfirm_pay;
      Button btnComfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnComfirmPay == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.iscross_currency;
      TextView iscrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iscrossCurrency == null) {
        break missingId;
      }

      id = R.id.lnl_discont;
      LinearLayout lnlDiscont = ViewBindings.findChildViewById(rootView, id);
      if (lnlDiscont == null) {
        break missingId;
      }

      id = R.id.logo_ptu;
      ImageView logoPtu = ViewBindings.findChildViewById(rootView, id);
      if (logoPtu == null) {
        break missingId;
      }

      id = R.id.lyt_promo_message;
      CardView lytPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytPromoMessage == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.shopname_1;
      TextView shopname1 = ViewBindings.findChildViewById(rootView, id);
      if (shopname1 == null) {
        break missingId;
      }

      id = R.id.total_Amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.txt_promo_message;
      TextView txtPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this succeeds only when the layout's top view has
      // that type.
      return new ActivityPtuconfirmationlessBinding((RelativeLayout) rootView, amountConfirmpay,
          btnComfirmPay, discount, iscrossCurrency, lnlDiscont, logoPtu, lytPromoMessage,
          phoneNumber, shopname1, totalAmount, txtPromoMessage);
    }
    // id was set before the lookup that failed, so the resource name resolved here is the view
    // that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
