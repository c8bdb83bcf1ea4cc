/*
 * Gives typed access to the views of the activity_pinconfirmationnew layout: ten required children
 * plus its RelativeLayout root. Both inflate overloads end in the three-argument one, which
 * inflates the layout detached, optionally adds the root to the parent and then calls bind. bind
 * looks up each child by id in a fixed order and builds the instance only once all of them are
 * found. If any lookup fails, bind throws a NullPointerException naming the first absent id, so a
 * returned binding never holds a null field.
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

public final class ActivityPinconfirmationnewBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot returns it with that narrower
   * type.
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
  public final LinearLayout lnlDiscount;

  @NonNull
  public final ImageView logoPtu;

  @NonNull
  public final CardView lytPromoMessage;

  @NonNull
  public final TextView shopname1;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txtPromoMessage;

  /**
   * Only bind calls this, after it has null-checked every reference it passes in.
   */
  private ActivityPinconfirmationnewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountConfirmpay, @NonNull Button btnComfirmPay,
      @NonNull TextView discount, @NonNull TextView iscrossCurrency,
      @NonNull LinearLayout lnlDiscount, @NonNull ImageView logoPtu,
      @NonNull CardView lytPromoMessage, @NonNull TextView shopname1,
      @NonNull TextView totalAmount, @NonNull TextView txtPromoMessage) {
    this.rootView = rootView;
    this.amountConfirmpay = amountConfirmpay;
    this.btnComfirmPay = btnComfirmPay;
    this.discount = discount;
    this.iscrossCurrency = iscrossCurrency;
    this.lnlDiscount = lnlDiscount;
    this.logoPtu = logoPtu;
    this.lytPromoMessage = lytPromoMessage;
    this.shopname1 = shopname1;
    this.totalAmount = totalAmount;
    this.txtPromoMessage = txtPromoMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout parameters and is not attached anywhere.
   */
  @NonNull
  public static ActivityPinconfirmationnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinconfirmationnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of the parent,
    // which is the view bind needs to search under.
    View root = inflater.inflate(R.layout.activity_pinconfirmationnew, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinconfirmationnewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.amount_confirmpay;
      TextView amountConfirmpay = ViewBindings.findChildViewById(rootView, id);
      if (amountConfirmpay == null) {
        break missingId;
      }

      // The constants keep the layout's own spellings, such as btn_Comfirm_pay and total_Amount.
      // Renaming an id in the layout means this R.id reference must change too, or the code stops
      // compiling. R.id.total_Amount is a distinct field from R.id.total_amount, because Java
      // names are case-sensitive.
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

      id = R.id.lnl_discount;
      LinearLayout lnlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lnlDiscount == null) {
        break missingId;
      }

      id = R.id.logo_ptu;
      ImageView logoPtu = ViewBindings.findChildViewById(rootView, id);
      if (logoPtu == null) {
        break missingId;
      }

      // The lookup casts to CardView, the declared type, so a different view class under
      // lyt_promo_message fails with ClassCastException at this assignment.
      id = R.id.lyt_promo_message;
      CardView lytPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytPromoMessage == null) {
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

      // Reached only after all ten lookups have found their views.
      return new ActivityPinconfirmationnewBinding((RelativeLayout) rootView, amountConfirmpay,
          btnComfirmPay, discount, iscrossCurrency, lnlDiscount, logoPtu, lytPromoMessage,
          shopname1, totalAmount, txtPromoMessage);
    }
    // For example, if every view up to lnl_discount is found but logo_ptu is not, id equals
    // R.id.logo_ptu here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
