/*
 * Binds ten required views of the activity_billpayconfirmationnew layout to typed final fields;
 * most are text views, alongside a button, an image and two linear layouts. Inflating passes the
 * layout root to bind, which checks each child in declaration order and builds the binding only
 * when all are present. The first absent view ends binding with an exception naming its resource.
 * No included layout is wrapped here, so every field is a plain view.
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

/**
 * Fields are set once in the private constructor and never reassigned, so a binding always points
 * at the view tree it was built from.
 */
public final class ActivityBillpayconfirmationnewBinding implements ViewBinding {
  /**
   * getRoot returns this value, and the cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComfirmPay;

  @NonNull
  public final TextView discount1;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView iscrossCurrency;

  @NonNull
  public final LinearLayout layoutDynamicBillpay;

  @NonNull
  public final LinearLayout lnlDiscont;

  @NonNull
  public final ImageView logoPtu;

  @NonNull
  public final TextView shopname1;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txvCommission;

  private ActivityBillpayconfirmationnewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnComfirmPay, @NonNull TextView discount1, @NonNull TextView fee,
      @NonNull TextView iscrossCurrency, @NonNull LinearLayout layoutDynamicBillpay,
      @NonNull LinearLayout lnlDiscont, @NonNull ImageView logoPtu, @NonNull TextView shopname1,
      @NonNull TextView totalAmount, @NonNull TextView txvCommission) {
    this.rootView = rootView;
    this.btnComfirmPay = btnComfirmPay;
    this.discount1 = discount1;
    this.fee = fee;
    this.iscrossCurrency = iscrossCurrency;
    this.layoutDynamicBillpay = layoutDynamicBillpay;
    this.lnlDiscont = lnlDiscont;
    this.logoPtu = logoPtu;
    this.shopname1 = shopname1;
    this.totalAmount = totalAmount;
    this.txvCommission = txvCommission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpayconfirmationnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpayconfirmationnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own RelativeLayout even when a
    // parent is given; the parent only affects layout params.
    View root = inflater.inflate(R.layout.activity_billpayconfirmationnew, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpayconfirmationnewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup first records its ID in id, which the failure path after the block reads.
      // btn_Comfirm_pay is checked before all other views, so its absence is reported first.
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

      id = R.id.layout_dynamic_billpay;
      LinearLayout layoutDynamicBillpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicBillpay == null) {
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

      id = R.id.txv_commission;
      TextView txvCommission = ViewBindings.findChildViewById(rootView, id);
      if (txvCommission == null) {
        break missingId;
      }

      // Reachable only when all ten lookups found a view, though the root cast can still fail if
      // the layout root is not a RelativeLayout.
      return new ActivityBillpayconfirmationnewBinding((RelativeLayout) rootView, btnComfirmPay,
          discount1, fee, iscrossCurrency, layoutDynamicBillpay, lnlDiscont, logoPtu, shopname1,
          totalAmount, txvCommission);
    }
    // Resolves the failing ID to its resource name for the message; for example, a missing
    // total_Amount view yields a name ending in id/total_Amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
