/*
 * Gives typed access to the views of the activity_billpay_success layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required descendant by ID, wraps
 * the error_internet include in a NoInternetConnectionBinding, and stores everything in final
 * fields through the private constructor. A binding exists only when every listed view was found;
 * otherwise bind throws before any object is created.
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

import kh.com.truemoney.truemoneymobile.R;

/**
 * Holds one reference per required view, and instances come only from bind because the constructor
 * is private.
 */
public final class ActivityBillpaySuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a root
   * of another type fails with ClassCastException, but only after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addFavorite;

  @NonNull
  public final ImageView backgroundStyle;

  @NonNull
  public final ImageView backgroundStyleBelow;

  /**
   * Holds a binding for the included layout rather than a raw view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout layoutMainInfo;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final LinearLayout lytContentStatic;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentSuccess;

  @NonNull
  public final LinearLayout saveReceipt;

  @NonNull
  public final FrameLayout screenshotReceipt;

  @NonNull
  public final ScrollView screenshotReceiptSave;

  @NonNull
  public final LinearLayout shareReceipt;

  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final TextView txnId;

  private ActivityBillpaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addFavorite, @NonNull ImageView backgroundStyle,
      @NonNull ImageView backgroundStyleBelow, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout layoutMainInfo,
      @NonNull LinearLayout lytContent, @NonNull LinearLayout lytContentStatic,
      @NonNull TextView paymentDate, @NonNull TextView paymentSuccess,
      @NonNull LinearLayout saveReceipt, @NonNull FrameLayout screenshotReceipt,
      @NonNull ScrollView screenshotReceiptSave, @NonNull LinearLayout shareReceipt,
      @NonNull RelativeLayout success, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.addFavorite = addFavorite;
    this.backgroundStyle = backgroundStyle;
    this.backgroundStyleBelow = backgroundStyleBelow;
    this.errorInternet = errorInternet;
    this.imgSuccess = imgSuccess;
    this.layoutMainInfo = layoutMainInfo;
    this.lytContent = lytContent;
    this.lytContentStatic = lytContentStatic;
    this.paymentDate = paymentDate;
    this.paymentSuccess = paymentSuccess;
    this.saveReceipt = saveReceipt;
    this.screenshotReceipt = screenshotReceipt;
    this.screenshotReceiptSave = screenshotReceiptSave;
    this.shareReceipt = shareReceipt;
    this.success = success;
    this.txnId = txnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must attach it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the layout's own root
    // instead of the parent, and that root is what bind needs; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_billpay_success, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, while full success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that failed.
      // If both payment_date and txn_id are absent, only payment_date is reported because it is
      // checked first.
      id = R.id.add_favorite;
      LinearLayout addFavorite = ViewBindings.findChildViewById(rootView, id);
      if (addFavorite == null) {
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
      // The include is wrapped right after it is found and before the later lookups, so this
      // nested bind runs even if a view further down turns out to be missing.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layoutMainInfo;
      LinearLayout layoutMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainInfo == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      LinearLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.lyt_content_static;
      LinearLayout lytContentStatic = ViewBindings.findChildViewById(rootView, id);
      if (lytContentStatic == null) {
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

      id = R.id.txn_id;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityBillpaySuccessBinding((RelativeLayout) rootView, addFavorite,
          backgroundStyle, backgroundStyleBelow, binding_errorInternet, imgSuccess, layoutMainInfo,
          lytContent, lytContentStatic, paymentDate, paymentSuccess, saveReceipt, screenshotReceipt,
          screenshotReceiptSave, shareReceipt, success, txnId);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // txn_id appears in the message by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
