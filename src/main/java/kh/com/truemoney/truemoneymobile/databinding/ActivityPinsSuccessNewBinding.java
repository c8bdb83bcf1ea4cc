/*
 * Ties the views of the activity_pins_success_new layout to typed final fields that screen code
 * uses directly. It follows the same path as the other success binding: inflate builds the tree
 * and passes its root to bind, which finds each required child and then calls the private
 * constructor. Compared with that binding, the required set here adds code, instruction,
 * introduction_details and sharecode, and drops add_favorite, fee and phone_num. The included
 * error_internet block is exposed as its own NoInternetConnectionBinding. Any required id that is
 * absent aborts bind with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityPinsSuccessNewBinding implements ViewBinding {
  /**
   * Root of the layout and the object returned by getRoot. bind casts it to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountConfirmPay;

  @NonNull
  public final ImageView backgroundStyle;

  @NonNull
  public final ImageView backgroundStyleBelow;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView discount;

  /**
   * A nested binding for the included error_internet layout. Callers reach its inner views through
   * this object instead of searching the root for them.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView introductionDetails;

  @NonNull
  public final LinearLayout lnlDiscount;

  @NonNull
  public final CircleImageView logoPtu;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentSuccess;

  @NonNull
  public final LinearLayout saveReceipt;

  @NonNull
  public final FrameLayout screenshotReceipt;

  @NonNull
  public final FrameLayout screenshotReceiptSave;

  @NonNull
  public final LinearLayout shareReceipt;

  @NonNull
  public final ImageView sharecode;

  @NonNull
  public final TextView shopName;

  /**
   * A RelativeLayout looked up by the success id under the root. It is a different object from
   * rootView.
   */
  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txnId;

  /**
   * Only bind calls this, after confirming that every lookup returned a view, so the fields never
   * hold null.
   */
  private ActivityPinsSuccessNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountConfirmPay, @NonNull ImageView backgroundStyle,
      @NonNull ImageView backgroundStyleBelow, @NonNull TextView code, @NonNull TextView discount,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull ImageView imgSuccess,
      @NonNull TextView instruction, @NonNull TextView introductionDetails,
      @NonNull LinearLayout lnlDiscount, @NonNull CircleImageView logoPtu,
      @NonNull TextView paymentDate, @NonNull TextView paymentSuccess,
      @NonNull LinearLayout saveReceipt, @NonNull FrameLayout screenshotReceipt,
      @NonNull FrameLayout screenshotReceiptSave, @NonNull LinearLayout shareReceipt,
      @NonNull ImageView sharecode, @NonNull TextView shopName, @NonNull RelativeLayout success,
      @NonNull TextView totalAmount, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.amountConfirmPay = amountConfirmPay;
    this.backgroundStyle = backgroundStyle;
    this.backgroundStyleBelow = backgroundStyleBelow;
    this.code = code;
    this.discount = discount;
    this.errorInternet = errorInternet;
    this.imgSuccess = imgSuccess;
    this.instruction = instruction;
    this.introductionDetails = introductionDetails;
    this.lnlDiscount = lnlDiscount;
    this.logoPtu = logoPtu;
    this.paymentDate = paymentDate;
    this.paymentSuccess = paymentSuccess;
    this.saveReceipt = saveReceipt;
    this.screenshotReceipt = screenshotReceipt;
    this.screenshotReceiptSave = screenshotReceiptSave;
    this.shareReceipt = shareReceipt;
    this.sharecode = sharecode;
    this.shopName = shopName;
    this.success = success;
    this.totalAmount = totalAmount;
    this.txnId = txnId;
  }

  /**
   * Returns the root exactly as passed to bind, with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree that is not attached to anything, by passing a null parent and false to the
   * overload below.
   */
  @NonNull
  public static ActivityPinsSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinsSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the caller asked for. The parent only supplies layout params,
    // and attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_pins_success_new, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root may have been added, so if an id is missing the exception
    // leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPinsSuccessNewBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup. After a break it holds the id of the first view that was
    // not found.
    int id;
    // Every failed check breaks to the code after this block. Only a complete set of views reaches
    // the return inside it.
    missingId: {
      // Order matters for error reporting. If code and txn_id are both absent, code is checked
      // first and is the one named in the exception.
      id = R.id.amount_confirm_pay;
      TextView amountConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (amountConfirmPay == null) {
        break missingId;
      }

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

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // Kept as a plain View because it is the root of an included layout, which is bound as a
      // whole on the next line.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Executes before instruction and the later lookups, so an exception from this call stops
      // bind before those ids are examined.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.introduction_details;
      TextView introductionDetails = ViewBindings.findChildViewById(rootView, id);
      if (introductionDetails == null) {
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

      id = R.id.screenshot_receipt_save;
      FrameLayout screenshotReceiptSave = ViewBindings.findChildViewById(rootView, id);
      if (screenshotReceiptSave == null) {
        break missingId;
      }

      id = R.id.share_receipt;
      LinearLayout shareReceipt = ViewBindings.findChildViewById(rootView, id);
      if (shareReceipt == null) {
        break missingId;
      }

      // Same id name as the sharecode field. It is required like every other id here, with no
      // optional views in this layout's set.
      id = R.id.sharecode;
      ImageView sharecode = ViewBindings.findChildViewById(rootView, id);
      if (sharecode == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.success;
      RelativeLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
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

      // The cast needs the layout's root to be a RelativeLayout. A different root type throws
      // ClassCastException here, even though every lookup passed.
      return new ActivityPinsSuccessNewBinding((RelativeLayout) rootView, amountConfirmPay,
          backgroundStyle, backgroundStyleBelow, code, discount, binding_errorInternet, imgSuccess,
          instruction, introductionDetails, lnlDiscount, logoPtu, paymentDate, paymentSuccess,
          saveReceipt, screenshotReceipt, screenshotReceiptSave, shareReceipt, sharecode, shopName,
          success, totalAmount, txnId);
    }
    // Only reached by a break. For example, a missing instruction view leaves id equal to
    // R.id.instruction, and getResourceName renders it as package:id/instruction for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException carrying the resource name, so the log shows
    // which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
