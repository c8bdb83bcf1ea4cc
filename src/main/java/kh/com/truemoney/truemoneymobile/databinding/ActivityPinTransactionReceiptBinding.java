/*
 * Holds typed references to the views of the activity_pin_transaction_receipt layout so callers
 * can reach them without their own id lookups. Either inflate overload builds the layout and then
 * hands its root to bind, which finds each required child by id and passes them all to the private
 * constructor. bind can also be called directly on a view inflated elsewhere. An instance is
 * either complete or not made at all, because the first required view that bind cannot find ends
 * the lookup with an exception naming its id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityPinTransactionReceiptBinding implements ViewBinding {
  /**
   * The same view object that was given to bind, cast to RelativeLayout there, so a layout whose
   * top element is another type fails with ClassCastException instead of producing an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor and is never null once bind returns,
   * because bind throws rather than pass on a missing view.
   */
  @NonNull
  public final TextView amountConfirmPay;

  @NonNull
  public final TextView crossCurrency;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout lnlDiscount;

  @NonNull
  public final ImageView logoPtu;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentSuccess;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final LinearLayout saveReceipt;

  @NonNull
  public final FrameLayout screenshotReceipt;

  @NonNull
  public final LinearLayout shareReceipt;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txnId;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references without further checks.
   */
  private ActivityPinTransactionReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountConfirmPay, @NonNull TextView crossCurrency,
      @NonNull TextView discount, @NonNull ImageView imgSuccess, @NonNull LinearLayout lnlDiscount,
      @NonNull ImageView logoPtu, @NonNull CardView myCardView, @NonNull TextView paymentDate,
      @NonNull TextView paymentSuccess, @NonNull TextView phoneNum,
      @NonNull LinearLayout saveReceipt, @NonNull FrameLayout screenshotReceipt,
      @NonNull LinearLayout shareReceipt, @NonNull TextView shopName,
      @NonNull TextView totalAmount, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.amountConfirmPay = amountConfirmPay;
    this.crossCurrency = crossCurrency;
    this.discount = discount;
    this.imgSuccess = imgSuccess;
    this.lnlDiscount = lnlDiscount;
    this.logoPtu = logoPtu;
    this.myCardView = myCardView;
    this.paymentDate = paymentDate;
    this.paymentSuccess = paymentSuccess;
    this.phoneNum = phoneNum;
    this.saveReceipt = saveReceipt;
    this.screenshotReceipt = screenshotReceipt;
    this.shareReceipt = shareReceipt;
    this.shopName = shopName;
    this.totalAmount = totalAmount;
    this.txnId = txnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static ActivityPinTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching was asked for, because
    // LayoutInflater would otherwise return the parent rather than the layout's own root, and bind
    // would then search under the wrong view. Passing parent still lets the inflater build layout
    // parameters for the root that suit that parent.
    View root = inflater.inflate(R.layout.activity_pin_transaction_receipt, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids. Lookups run in the fixed order
   * below, so when several views are missing only the first one in that order is reported.
   */
  @NonNull
  public static ActivityPinTransactionReceiptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.amount_confirm_pay;
      // findChildViewById searches below rootView, and a null result means the id is absent from
      // that subtree. The labelled break then skips the return and goes to the error path, with id
      // still holding this lookup's value.
      TextView amountConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (amountConfirmPay == null) {
        break missingId;
      }

      id = R.id.cross_currency;
      TextView crossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (crossCurrency == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // Worked example: if amount_confirm_pay, cross_currency and discount are found but
      // img_success is not, id equals R.id.img_success when the break fires, and the exception
      // names that view.
      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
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

      id = R.id.myCardView;
      CardView myCardView = ViewBindings.findChildViewById(rootView, id);
      if (myCardView == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_success;
      TextView paymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccess == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.save_receipt;
      LinearLayout saveReceipt = ViewBindings.findChildViewById(rootView, id);
      if (saveReceipt == null) {
        break missingId;
      }

      id = R.id.screenshot_receipt;
      FrameLayout screenshotReceipt = ViewBindings.findChildViewById(rootView, id);
      if (screenshotReceipt == null) {
        break missingId;
      }

      id = R.id.share_receipt;
      LinearLayout shareReceipt = ViewBindings.findChildViewById(rootView, id);
      if (shareReceipt == null) {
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

      id = R.id.txn_id;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded, so every constructor argument is
      // non-null; the cast assumes the layout's top element is a RelativeLayout.
      return new ActivityPinTransactionReceiptBinding((RelativeLayout) rootView, amountConfirmPay,
          crossCurrency, discount, imgSuccess, lnlDiscount, logoPtu, myCardView, paymentDate,
          paymentSuccess, phoneNum, saveReceipt, screenshotReceipt, shareReceipt, shopName,
          totalAmount, txnId);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
