/*
 * Binds the views of the activity_success_scanto_pay layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the layout unattached and pass
 * its top view to bind. bind looks up each required child by ID in a fixed order and wraps the
 * error_internet view in its own nested binding. Only when every lookup succeeds does it call the
 * private constructor, so a returned instance never holds a null field. The first child that
 * cannot be found aborts binding with a NullPointerException naming that ID.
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
 * Holds references only: it does not create, copy or update views, so any change made through a
 * field appears directly in the inflated layout.
 */
public final class ActivitySuccessScantoPayBinding implements ViewBinding {
  /**
   * Top view given to bind, cast to RelativeLayout; getRoot returns this same instance on every
   * call.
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

  @NonNull
  public final TextView discount;

  /**
   * Stored as a nested binding rather than a plain View, so the children of the error_internet
   * view are reached through this object's fields.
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
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor itself does no checks and only stores the references it receives.
   */
  private ActivitySuccessScantoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addFavorite, @NonNull TextView amountConfirmPay,
      @NonNull ImageView backgroundStyle, @NonNull ImageView backgroundStyleBelow,
      @NonNull TextView discount, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull TextView fee, @NonNull CircleImageView img, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout layoutNoted, @NonNull LinearLayout lnlDiscont, @NonNull TextView noted,
      @NonNull TextView notedText, @NonNull TextView paymentDate, @NonNull TextView paymentSuccess,
      @NonNull TextView phoneNum, @NonNull TextView recieverName, @NonNull LinearLayout saveReceipt,
      @NonNull FrameLayout screenshotReceipt, @NonNull FrameLayout screenshotReceiptSave,
      @NonNull LinearLayout shareReceipt, @NonNull RelativeLayout success,
      @NonNull TextView totalAmount, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.addFavorite = addFavorite;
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
   * Inflates with no parent, so the layout_* attributes on the layout's root element are ignored
   * until the view is added to a container.
   */
  @NonNull
  public static ActivitySuccessScantoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessScantoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached: passing true would make inflate return parent instead of the
    // layout's own top view, which bind needs. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_success_scanto_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one by one in the order listed. A miss jumps out of the labelled
   * block with id still set to the failing ID, so only the first missing view in this order is
   * reported.
   */
  @NonNull
  public static ActivitySuccessScantoPayBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.add_favorite;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches; that null is what each check below tests.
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

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Created only after the view itself has been found. Any failure inside
      // NoInternetConnectionBinding.bind comes from that class, not from the missing-view path
      // here.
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

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a RelativeLayout, so callers must pass the layout's top view.
      return new ActivitySuccessScantoPayBinding((RelativeLayout) rootView, addFavorite,
          amountConfirmPay, backgroundStyle, backgroundStyleBelow, discount, binding_errorInternet,
          fee, img, imgSuccess, layoutNoted, lnlDiscont, noted, notedText, paymentDate,
          paymentSuccess, phoneNum, recieverName, saveReceipt, screenshotReceipt,
          screenshotReceiptSave, shareReceipt, success, totalAmount, txnId);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name. For example, if
    // add_favorite and amount_confirm_pay are found but background_style is not, the message names
    // background_style. It throws Resources.NotFoundException for an ID with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
