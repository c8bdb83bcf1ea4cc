/*
 * Binds the success layout resource to typed fields in the same way as the other bindings. The
 * inflate overloads create the tree, and bind checks twenty-three ids one after another. Only when
 * every lookup returns a view does bind call the constructor, which copies the references into
 * public final fields. The root is cast to RelativeLayout, and the included no-connection section
 * becomes a NoInternetConnectionBinding. The first id that cannot be found is turned into its
 * resource name and reported in a NullPointerException, so no partly filled binding is ever
 * returned.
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

public final class ActivityAgentKhqrsuccessBinding implements ViewBinding {
  /**
   * The top of the tree handed to bind; exposed only by getRoot, typed as RelativeLayout because
   * bind casts it to that class.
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
  public final TextView discount;

  /**
   * Wraps the subtree found under the error_internet id; callers reach its inner views through
   * this nested binding.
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
  public final LinearLayout layoutNoted;

  @NonNull
  public final LinearLayout lnlDiscont;

  @NonNull
  public final TextView noted;

  @NonNull
  public final TextView notedText;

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

  /**
   * The two FrameLayouts are separate views with distinct ids, each found on its own by bind.
   */
  @NonNull
  public final FrameLayout screenshotReceipt;

  @NonNull
  public final FrameLayout screenshotReceiptSave;

  @NonNull
  public final LinearLayout shareReceipt;

  /**
   * Found by searching below the root, so it is a different view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txnId;

  /**
   * Private so that instances come only from bind, which guarantees every one of the twenty-three
   * references is non-null.
   */
  private ActivityAgentKhqrsuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountConfirmPay, @NonNull ImageView backgroundStyle,
      @NonNull ImageView backgroundStyleBelow, @NonNull TextView discount,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull TextView fee,
      @NonNull CircleImageView img, @NonNull ImageView imgSuccess, @NonNull LinearLayout layoutNoted,
      @NonNull LinearLayout lnlDiscont, @NonNull TextView noted, @NonNull TextView notedText,
      @NonNull TextView paymentDate, @NonNull TextView paymentSuccess, @NonNull TextView phoneNum,
      @NonNull TextView recieverName, @NonNull LinearLayout saveReceipt,
      @NonNull FrameLayout screenshotReceipt, @NonNull FrameLayout screenshotReceiptSave,
      @NonNull LinearLayout shareReceipt, @NonNull RelativeLayout success,
      @NonNull TextView totalAmount, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.amountConfirmPay = amountConfirmPay;
    this.backgroundStyle = backgroundStyle;
    this.backgroundStyleBelow = backgroundStyleBelow;
    this.discount = discount;
    this.errorInternet = errorInternet;
    this.fee = fee;
    this.img = img;
    this.imgSuccess = imgSuccess;
    this.layoutNoted = layoutNoted;
    this.lnlDiscont = lnlDiscont;
    this.noted = noted;
    this.notedText = notedText;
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
   * Convenience form with no parent: the root is neither attached nor given parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityAgentKhqrsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentKhqrsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the new root, not the parent; bind
    // needs the root to search from.
    View root = inflater.inflate(R.layout.activity_agent_khqrsuccess, parent, false);
    // With attachToParent true the parent must not be null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentKhqrsuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, which keeps id pointing at the failing lookup when
    // the block is left. The order of the steps decides which id is reported when several are
    // absent.
    missingId: {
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

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // Kept as a View because it is only the container passed on to
      // NoInternetConnectionBinding.bind.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The nested binding is created before fee and the rest are looked up, so any error it
      // raises comes first.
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

      id = R.id.layout_noted;
      LinearLayout layoutNoted = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoted == null) {
        break missingId;
      }

      id = R.id.lnl_discont;
      LinearLayout lnlDiscont = ViewBindings.findChildViewById(rootView, id);
      if (lnlDiscont == null) {
        break missingId;
      }

      id = R.id.noted;
      TextView noted = ViewBindings.findChildViewById(rootView, id);
      if (noted == null) {
        break missingId;
      }

      id = R.id.noted_text;
      TextView notedText = ViewBindings.findChildViewById(rootView, id);
      if (notedText == null) {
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

      // The id is looked up among descendants of the root, so a root that itself carries this id
      // does not satisfy the lookup.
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

      // Every local here is non-null at this point. The cast fails with ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new ActivityAgentKhqrsuccessBinding((RelativeLayout) rootView, amountConfirmPay,
          backgroundStyle, backgroundStyleBelow, discount, binding_errorInternet, fee, img,
          imgSuccess, layoutNoted, lnlDiscont, noted, notedText, paymentDate, paymentSuccess,
          phoneNum, recieverName, saveReceipt, screenshotReceipt, screenshotReceiptSave,
          shareReceipt, success, totalAmount, txnId);
    }
    // If, for example, txn_id is the only missing view, id is still R.id.txn_id. The resource name
    // then ends in id/txn_id and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
