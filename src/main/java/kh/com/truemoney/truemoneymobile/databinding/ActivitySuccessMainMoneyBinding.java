/*
 * Holds typed references to the views of the activity_success_main_money layout that this class
 * looks up. The inflate methods build the view tree and pass its root to bind. bind looks up each
 * id in turn and wraps the included error_internet view in its own NoInternetConnectionBinding.
 * Only when every lookup succeeds does bind call the private constructor, which just stores the
 * results in final fields. A single missing view stops the process with a NullPointerException
 * that names the id. No other state is kept, so callers change the screen through the same view
 * objects the tree holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivitySuccessMainMoneyBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts whatever view it receives to
   * RelativeLayout, so the layout's root has to be that type.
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
  public final LinearLayout code;

  @NonNull
  public final TextView codes;

  @NonNull
  public final TextView dateCode;

  @NonNull
  public final TextView discount;

  /**
   * A nested binding rather than a view, built from the view with id error_internet; its children
   * are reached through this object's own fields.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final TextView fee;

  @NonNull
  public final LinearLayout howToGet;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout layoutNoted;

  @NonNull
  public final TextView learnMore;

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
  public final ScrollView screenshotReceiptSave;

  @NonNull
  public final LinearLayout shareReceipt;

  @NonNull
  public final ImageView sharecode;

  /**
   * A RelativeLayout found by id success somewhere below the top; it is a different object from
   * rootView.
   */
  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final TextView titlePhoneNumber;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout transferTo;

  @NonNull
  public final TextView txnId;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument is
   * non-null here and is stored as given.
   */
  private ActivitySuccessMainMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addFavorite, @NonNull TextView amountConfirmPay,
      @NonNull ImageView backgroundStyle, @NonNull ImageView backgroundStyleBelow,
      @NonNull LinearLayout code, @NonNull TextView codes, @NonNull TextView dateCode,
      @NonNull TextView discount, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull TextView fee, @NonNull LinearLayout howToGet, @NonNull CircleImageView img,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout layoutNoted,
      @NonNull TextView learnMore, @NonNull LinearLayout lnlDiscont, @NonNull TextView noted,
      @NonNull TextView notedText, @NonNull TextView paymentDate, @NonNull TextView paymentSuccess,
      @NonNull TextView phoneNum, @NonNull TextView recieverName, @NonNull LinearLayout saveReceipt,
      @NonNull FrameLayout screenshotReceipt, @NonNull ScrollView screenshotReceiptSave,
      @NonNull LinearLayout shareReceipt, @NonNull ImageView sharecode,
      @NonNull RelativeLayout success, @NonNull TextView titlePhoneNumber,
      @NonNull TextView totalAmount, @NonNull LinearLayout transferTo, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.addFavorite = addFavorite;
    this.amountConfirmPay = amountConfirmPay;
    this.backgroundStyle = backgroundStyle;
    this.backgroundStyleBelow = backgroundStyleBelow;
    this.code = code;
    this.codes = codes;
    this.dateCode = dateCode;
    this.discount = discount;
    this.errorInternet = errorInternet;
    this.fee = fee;
    this.howToGet = howToGet;
    this.img = img;
    this.imgSuccess = imgSuccess;
    this.layoutNoted = layoutNoted;
    this.learnMore = learnMore;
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
    this.sharecode = sharecode;
    this.success = success;
    this.titlePhoneNumber = titlePhoneNumber;
    this.totalAmount = totalAmount;
    this.transferTo = transferTo;
    this.txnId = txnId;
  }

  /**
   * Returns the same RelativeLayout handed to bind, so an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree comes back detached and gets layout parameters from
   * whatever container later adds it.
   */
  @NonNull
  public static ActivitySuccessMainMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessMainMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of
    // parent; passing parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_success_main_money, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root bound here is the inflated layout root whether or not it was just added to parent.
    return bind(root);
  }

  /**
   * Looks views up one at a time; the labeled block lets any failed lookup jump straight to the
   * error path below, with id still holding the resource that was not found.
   */
  @NonNull
  public static ActivitySuccessMainMoneyBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can read the last id tried.
    int id;
    missingId: {
      // Setting id before each lookup is what makes the error name the right view; e.g. if
      // add_favorite is found but amount_confirm_pay is not, id holds R.id.amount_confirm_pay at
      // the throw.
      id = R.id.add_favorite;
      // findChildViewById searches the descendants of rootView, and the result is typed as the
      // variable it is assigned to.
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

      id = R.id.code;
      LinearLayout code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codes;
      TextView codes = ViewBindings.findChildViewById(rootView, id);
      if (codes == null) {
        break missingId;
      }

      id = R.id.date_code;
      TextView dateCode = ViewBindings.findChildViewById(rootView, id);
      if (dateCode == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // Fetched as a plain View because it is the root of an included layout whose own children
      // are checked by the next call.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // NoInternetConnectionBinding.bind does its own lookups on the included view, so a missing
      // child there fails inside that call, not through this block's error path.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.how_to_get;
      LinearLayout howToGet = ViewBindings.findChildViewById(rootView, id);
      if (howToGet == null) {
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

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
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
      ScrollView screenshotReceiptSave = ViewBindings.findChildViewById(rootView, id);
      if (screenshotReceiptSave == null) {
        break missingId;
      }

      id = R.id.share_receipt;
      LinearLayout shareReceipt = ViewBindings.findChildViewById(rootView, id);
      if (shareReceipt == null) {
        break missingId;
      }

      id = R.id.sharecode;
      ImageView sharecode = ViewBindings.findChildViewById(rootView, id);
      if (sharecode == null) {
        break missingId;
      }

      id = R.id.success;
      RelativeLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.title_phone_number;
      TextView titlePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (titlePhoneNumber == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.transfer_to;
      LinearLayout transferTo = ViewBindings.findChildViewById(rootView, id);
      if (transferTo == null) {
        break missingId;
      }

      id = R.id.txn_id;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout.
      return new ActivitySuccessMainMoneyBinding((RelativeLayout) rootView, addFavorite,
          amountConfirmPay, backgroundStyle, backgroundStyleBelow, code, codes, dateCode, discount,
          binding_errorInternet, fee, howToGet, img, imgSuccess, layoutNoted, learnMore, lnlDiscont,
          noted, notedText, paymentDate, paymentSuccess, phoneNum, recieverName, saveReceipt,
          screenshotReceipt, screenshotReceiptSave, shareReceipt, sharecode, success,
          titlePhoneNumber, totalAmount, transferTo, txnId);
    }
    // getResourceName returns the full resource name of the id, so the message names the missing
    // view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; removing or renaming one of these ids
    // in the layout shows up here the first time the screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
