/*
 * Gives typed access to the views of the activity_scan_to_pay_merchent_success layout, using the
 * same inflate-then-bind path as the check screen's binding. bind looks up each required child id
 * in a fixed sequence, stopping at the first that is absent and throwing a NullPointerException
 * that names it. Only when all are present does it call the private constructor, which just stores
 * the references. The included error_internet section is wrapped in a NoInternetConnectionBinding,
 * and the root must be a RelativeLayout because bind casts it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityScanToPayMerchentSuccessBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned unchanged from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundStyle;

  @NonNull
  public final ImageView backgroundStyleBelow;

  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView imgMerchantSuccess;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final LinearLayout payTo;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentSuccess;

  @NonNull
  public final TextView recieverName;

  @NonNull
  public final LinearLayout saveReceipt;

  @NonNull
  public final FrameLayout screenshotReceipt;

  @NonNull
  public final ScrollView screenshotReceiptSave;

  @NonNull
  public final LinearLayout shareReceipt;

  /**
   * A RelativeLayout separate from rootView: it is found by searching under the root for id
   * success, so it is not the root itself even though both have the same type.
   */
  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final TextView textViewAmountTitle;

  @NonNull
  public final TextView textViewAmountValue;

  @NonNull
  public final TextView textViewDiscountTitle;

  @NonNull
  public final TextView textViewDiscountValue;

  @NonNull
  public final TextView txnId;

  /**
   * Stores the references bind has already checked. With no public constructor, a partly filled
   * binding cannot be created.
   */
  private ActivityScanToPayMerchentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundStyle, @NonNull ImageView backgroundStyleBelow,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull ImageView image,
      @NonNull CircleImageView imgMerchantSuccess, @NonNull ImageView imgSuccess,
      @NonNull ConstraintLayout layoutAmount, @NonNull ConstraintLayout layoutDiscount,
      @NonNull LinearLayout payTo, @NonNull TextView paymentAmount,
      @NonNull TextView paymentDate, @NonNull TextView paymentSuccess,
      @NonNull TextView recieverName, @NonNull LinearLayout saveReceipt,
      @NonNull FrameLayout screenshotReceipt, @NonNull ScrollView screenshotReceiptSave,
      @NonNull LinearLayout shareReceipt, @NonNull RelativeLayout success,
      @NonNull TextView textViewAmountTitle, @NonNull TextView textViewAmountValue,
      @NonNull TextView textViewDiscountTitle, @NonNull TextView textViewDiscountValue,
      @NonNull TextView txnId) {
    this.rootView = rootView;
    this.backgroundStyle = backgroundStyle;
    this.backgroundStyleBelow = backgroundStyleBelow;
    this.errorInternet = errorInternet;
    this.image = image;
    this.imgMerchantSuccess = imgMerchantSuccess;
    this.imgSuccess = imgSuccess;
    this.layoutAmount = layoutAmount;
    this.layoutDiscount = layoutDiscount;
    this.payTo = payTo;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentSuccess = paymentSuccess;
    this.recieverName = recieverName;
    this.saveReceipt = saveReceipt;
    this.screenshotReceipt = screenshotReceipt;
    this.screenshotReceiptSave = screenshotReceiptSave;
    this.shareReceipt = shareReceipt;
    this.success = success;
    this.textViewAmountTitle = textViewAmountTitle;
    this.textViewAmountValue = textViewAmountValue;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewDiscountValue = textViewDiscountValue;
    this.txnId = txnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root
   * receives no parent layout params.
   */
  @NonNull
  public static ActivityScanToPayMerchentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the return value as the layout root instead of the parent,
   * which is what bind needs. With attachToParent true the root is added afterwards, and parent
   * must then be non-null.
   */
  @NonNull
  public static ActivityScanToPayMerchentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_to_pay_merchent_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must be present under rootView. The checks run in a fixed order, so when
   * several views are absent only the first in that order is reported.
   */
  @NonNull
  public static ActivityScanToPayMerchentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.background_style;
      ImageView backgroundStyle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundStyle == null) {
        break missingId;
      }

      id = R.id.background_style_below;
      ImageView backgroundStyleBelow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundStyleBelow == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // Found as a plain View first; only when it is present is it passed to
      // NoInternetConnectionBinding.bind, whose result replaces the View in the constructor call.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_merchant_success;
      CircleImageView imgMerchantSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantSuccess == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.pay_to;
      LinearLayout payTo = ViewBindings.findChildViewById(rootView, id);
      if (payTo == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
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

      id = R.id.reciever_name;
      TextView recieverName = ViewBindings.findChildViewById(rootView, id);
      if (recieverName == null) {
        break missingId;
      }

      id = R.id.save_receipt;
      LinearLayout saveReceipt = ViewBindings.findChildViewById(rootView, id);
      if (saveReceipt == null) {
        break missingId;
      }

      id = R.id.screenshot_receipt;
      // The generic lookup is assigned to the declared type, so if the layout gives
      // screenshot_receipt a different view class, this line fails with ClassCastException instead
      // of breaking out with a null.
      FrameLayout screenshotReceipt = ViewBindings.findChildViewById(rootView, id);
      if (screenshotReceipt == null) {
        break missingId;
      }

      id = R.id.screenshot_receipt_save;
      ScrollView screenshotReceiptSave = ViewBindings.findChildViewById(rootView, id);
      if (screenshotReceiptSave == null) {
        break missingId;
      }

      id = R.id.share_receipt;
      LinearLayout shareReceipt = ViewBindings.findChildViewById(rootView, id);
      if (shareReceipt == null) {
        break missingId;
      }

      id = R.id.success;
      RelativeLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.textViewAmountTitle;
      TextView textViewAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountTitle == null) {
        break missingId;
      }

      id = R.id.textViewAmountValue;
      TextView textViewAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountValue == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTitle;
      TextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.textViewDiscountValue;
      TextView textViewDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountValue == null) {
        break missingId;
      }

      id = R.id.txn_id;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The cast of rootView to RelativeLayout throws
      // ClassCastException if the layout root is of another type.
      return new ActivityScanToPayMerchentSuccessBinding((RelativeLayout) rootView,
          backgroundStyle, backgroundStyleBelow, binding_errorInternet, image, imgMerchantSuccess,
          imgSuccess, layoutAmount, layoutDiscount, payTo, paymentAmount, paymentDate,
          paymentSuccess, recieverName, saveReceipt, screenshotReceipt, screenshotReceiptSave,
          shareReceipt, success, textViewAmountTitle, textViewAmountValue, textViewDiscountTitle,
          textViewDiscountValue, txnId);
    }
    // Example: with background_style and background_style_below present but the error_internet
    // section absent, id holds R.id.error_internet here. getResourceName then yields its full
    // package:type/entry name, and the message reports error_internet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
