/*
 * Binds the views of a single layout to typed fields, so callers can use them without their own
 * findViewById calls. Callers obtain an instance from either inflate overload, which inflates the
 * layout and hands the result to bind, or by calling bind on a view that is already inflated. bind
 * resolves nineteen child views by ID in a fixed order and throws as soon as one is missing. As a
 * result, each field of a constructed instance refers to a real view. The included error_internet
 * layout is wrapped in its own NoInternetConnectionBinding instead of being stored as a plain
 * view.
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

public final class ActivityScanToPayTag29to30WithAmountSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is not looked up by ID; it is the view passed
   * to bind, cast to RelativeLayout.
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
   * Holds a binding for the included error_internet view, not the view itself. Callers reach that
   * layout's children through this binding's own fields.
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

  /**
   * Comes from a lookup under the root, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txnId;

  /**
   * Private, so the only way to create an instance is through bind, after each view argument has
   * been found.
   */
  private ActivityScanToPayTag29to30WithAmountSuccessBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityScanToPayTag29to30WithAmountSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanToPayTag29to30WithAmountSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards if asked. This way bind always
    // receives the inflated layout's root and never the parent that an attaching inflate would
    // return. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_to_pay_tag29to30_with_amount_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanToPayTag29to30WithAmountSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block to the exception below.
    int id;
    // id is assigned just before each lookup, so after a break it names the view that failed. For
    // example, if fee is absent, the first five lookups, error_internet included, have succeeded,
    // and the exception reports fee.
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
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Runs only after error_internet was found, so the nested bind never gets a null view.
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
      // Typed lookups infer the view class from the assignment, so an ID that names a view of
      // another class fails with a cast error rather than a null result.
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

      // Reached only when all nineteen lookups succeed. The cast of the root to RelativeLayout
      // happens here, after every lookup, so a wrong root type is reported only when no child view
      // is missing.
      return new ActivityScanToPayTag29to30WithAmountSuccessBinding((RelativeLayout) rootView,
          addFavorite, amountConfirmPay, backgroundStyle, backgroundStyleBelow, binding_errorInternet,
          fee, img, imgSuccess, paymentDate, paymentSuccess, phoneNum, recieverName, saveReceipt,
          screenshotReceipt, screenshotReceiptSave, shareReceipt, success, totalAmount, txnId);
    }
    // Turns the numeric ID left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
