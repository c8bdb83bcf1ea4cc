/*
 * Binds the views of the activity_success_scanto_pay_with_amount layout to typed final fields
 * whose top view is a RelativeLayout. The inflate overloads create the layout without attaching it
 * and hand its top view to bind. bind resolves each required child by ID in a fixed order and
 * turns the error_internet view into a NoInternetConnectionBinding. It builds the instance only
 * after every lookup has returned non-null. Otherwise it throws a NullPointerException that names
 * the first ID it could not find.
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

/**
 * Stores references to views owned by the inflated hierarchy; reading or changing a field acts on
 * the live view, not on a copy.
 */
public final class ActivitySuccessScantoPayWithAmountBinding implements ViewBinding {
  /**
   * Top view cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addFavorite;

  @NonNull
  public final TextView amountConfirmPay;

  @NonNull
  public final ImageView backgroundStyle;

  @NonNull
  public final ImageView backgroundStyleBelow;

  /**
   * Nested binding built from the error_internet view, so that view's own children are exposed
   * through it instead of through extra fields here.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final TextView fee;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentSuccess;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView recieverName;

  @NonNull
  public final LinearLayout saveReceipt;

  @NonNull
  public final FrameLayout screenshotReceipt;

  @NonNull
  public final FrameLayout screenshotReceiptSave;

  @NonNull
  public final LinearLayout shareReceipt;

  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txnId;

  /**
   * Reachable only through bind, which guarantees all arguments are non-null before calling;
   * nothing is validated or copied here.
   */
  private ActivitySuccessScantoPayWithAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addFavorite, @NonNull TextView amountConfirmPay,
      @NonNull ImageView backgroundStyle, @NonNull ImageView backgroundStyleBelow,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull TextView fee,
      @NonNull CircleImageView img, @NonNull ImageView imgSuccess, @NonNull TextView paymentDate,
      @NonNull TextView paymentSuccess, @NonNull TextView phoneNum, @NonNull TextView recieverName,
      @NonNull LinearLayout saveReceipt, @NonNull FrameLayout screenshotReceipt,
      @NonNull FrameLayout screenshotReceiptSave, @NonNull LinearLayout shareReceipt,
      @NonNull RelativeLayout success, @NonNull TextView totalAmount, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.addFavorite = addFavorite;
    this.amountConfirmPay = amountConfirmPay;
    this.backgroundStyle = backgroundStyle;
    this.backgroundStyleBelow = backgroundStyleBelow;
    this.errorInternet = errorInternet;
    this.fee = fee;
    this.img = img;
    this.imgSuccess = imgSuccess;
    this.paymentDate = paymentDate;
    this.paymentSuccess = paymentSuccess;
    this.phoneNum = phoneNum;
    this.recieverName = recieverName;
    this.saveReceipt = saveReceipt;
    this.screenshotReceipt = screenshotReceipt;
    this.screenshotReceiptSave = screenshotReceiptSave;
    this.shareReceipt = shareReceipt;
    this.success = success;
    this.totalAmount = totalAmount;
    this.txnId = txnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so layout params declared on the layout's
   * root element are not applied until the view is placed in a container.
   */
  @NonNull
  public static ActivitySuccessScantoPayWithAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessScantoPayWithAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachment is requested: with true, inflate would return parent
    // rather than this layout's top view, and bind must receive the latter.
    View root = inflater.inflate(R.layout.activity_success_scanto_pay_with_amount, parent, false);
    // Attaching by hand requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the order listed and stops at the first one that is missing; the
   * labelled block lets every failure share the single error path below.
   */
  @NonNull
  public static ActivitySuccessScantoPayWithAmountBinding bind(@NonNull View rootView) {
    // Kept outside the block so the ID of the failed lookup is still available after the break.
    int id;
    missingId: {
      id = R.id.add_favorite;
      LinearLayout addFavorite = ViewBindings.findChildViewById(rootView, id);
      if (addFavorite == null) {
        break missingId;
      }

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

      id = R.id.error_internet;
      // Looked up as a plain View because it is immediately wrapped in its own binding on the next
      // statement.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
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

      // Runs only if no lookup broke out. The RelativeLayout cast fails with ClassCastException
      // for any other root type.
      return new ActivitySuccessScantoPayWithAmountBinding((RelativeLayout) rootView, addFavorite,
          amountConfirmPay, backgroundStyle, backgroundStyleBelow, binding_errorInternet, fee, img,
          imgSuccess, paymentDate, paymentSuccess, phoneNum, recieverName, saveReceipt,
          screenshotReceipt, screenshotReceiptSave, shareReceipt, success, totalAmount, txnId);
    }
    // Converts the failing ID into its package:id/entry name. For example, if every view up to img
    // is found but img_success is absent, the message names img_success.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so every field of a returned instance
    // can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
