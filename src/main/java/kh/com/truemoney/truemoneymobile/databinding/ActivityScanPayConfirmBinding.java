/*
 * Gives typed access to the nine required child views of the activity_scan_pay_confirm layout,
 * whose root is a RelativeLayout. Either inflate method builds the view tree and passes its root
 * to bind. bind looks each child up by id in a fixed order and calls the private constructor only
 * when every lookup succeeded, so a failed lookup ends in an exception instead of a half-filled
 * binding. getRoot returns the root the binding was built on.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityScanPayConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountConfirmpay;

  @NonNull
  public final Button btnComfirmPay;

  @NonNull
  public final TextView discount1;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView iscrossCurrency;

  @NonNull
  public final CardView lytPromoMessage;

  @NonNull
  public final TextView shopname1;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txtPromoMessage;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityScanPayConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountConfirmpay, @NonNull Button btnComfirmPay,
      @NonNull TextView discount1, @NonNull TextView fee, @NonNull TextView iscrossCurrency,
      @NonNull CardView lytPromoMessage, @NonNull TextView shopname1, @NonNull TextView totalAmount,
      @NonNull TextView txtPromoMessage) {
    this.rootView = rootView;
    this.amountConfirmpay = amountConfirmpay;
    this.btnComfirmPay = btnComfirmPay;
    this.discount1 = discount1;
    this.fee = fee;
    this.iscrossCurrency = iscrossCurrency;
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

  @NonNull
  public static ActivityScanPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent rather than the layout root that bind must receive; a given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_scan_pay_confirm, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPayConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it holds the id that was not found; if
      // btn_Comfirm_pay is absent, the break at that step leaves id as R.id.btn_Comfirm_pay and
      // the message names that resource.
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

      id = R.id.discount_1;
      TextView discount1 = ViewBindings.findChildViewById(rootView, id);
      if (discount1 == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.iscross_currency;
      TextView iscrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iscrossCurrency == null) {
        break missingId;
      }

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

      // The root is cast only here, after all nine lookups, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityScanPayConfirmBinding((RelativeLayout) rootView, amountConfirmpay,
          btnComfirmPay, discount1, fee, iscrossCurrency, lytPromoMessage, shopname1, totalAmount,
          txtPromoMessage);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
