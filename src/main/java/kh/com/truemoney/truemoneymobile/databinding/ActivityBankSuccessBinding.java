/*
 * Gives typed access to the views of the activity_bank_success layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which also accepts a view inflated elsewhere.
 * bind resolves fifteen required child views in a fixed order, from add_favorite to txn_id, and
 * wraps the included error_internet view in a NoInternetConnectionBinding as soon as it is found.
 * It builds the instance only after every lookup succeeds; the first view found missing ends the
 * search with a NullPointerException that names its resource, and nothing after it is checked.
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

public final class ActivityBankSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept apart from the public success field, which is a RelativeLayout found
   * below this root rather than the root itself.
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
   * Typed as the included layout's binding, not as a View; the constructor receives the result of
   * NoInternetConnectionBinding.bind.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentSuccess;

  @NonNull
  public final LinearLayout saveReceipt;

  /**
   * screenshotReceipt is a FrameLayout and screenshotReceiptSave a ScrollView; the layout must use
   * exactly these classes or the casts in bind fail.
   */
  @NonNull
  public final FrameLayout screenshotReceipt;

  @NonNull
  public final ScrollView screenshotReceiptSave;

  @NonNull
  public final LinearLayout shareReceipt;

  @NonNull
  public final RelativeLayout success;

    @NonNull
    public final TextView textViewExchangeValue;
    @NonNull
  public final TextView txnId;

  private ActivityBankSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addFavorite, @NonNull ImageView backgroundStyle,
      @NonNull ImageView backgroundStyleBelow, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout lytContent,
      @NonNull TextView paymentDate, @NonNull TextView paymentSuccess,
      @NonNull LinearLayout saveReceipt, @NonNull FrameLayout screenshotReceipt,
      @NonNull ScrollView screenshotReceiptSave, @NonNull LinearLayout shareReceipt,
      @NonNull RelativeLayout success, @NonNull TextView textViewExchangeValue, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.addFavorite = addFavorite;
    this.backgroundStyle = backgroundStyle;
    this.backgroundStyleBelow = backgroundStyleBelow;
    this.errorInternet = errorInternet;
    this.imgSuccess = imgSuccess;
    this.lytContent = lytContent;
    this.paymentDate = paymentDate;
    this.paymentSuccess = paymentSuccess;
    this.saveReceipt = saveReceipt;
    this.screenshotReceipt = screenshotReceipt;
    this.screenshotReceiptSave = screenshotReceiptSave;
    this.shareReceipt = shareReceipt;
    this.success = success;
      this.textViewExchangeValue = textViewExchangeValue;
      this.txnId = txnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null or addView throws NullPointerException, and bind
    // still receives the layout's root.
    View root = inflater.inflate(R.layout.activity_bank_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that, after any break, it holds the resource of the view
    // that was missing; e.g. if payment_date is absent, id is R.id.payment_date when control
    // leaves the block and the later lookups never run.
    missingId: {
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
      // Binding the included layout here means anything NoInternetConnectionBinding.bind throws is
      // raised before img_success and the later views are looked up.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      LinearLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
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

        id = R.id.textViewExchangeValue;
        TextView textViewExchangeValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewExchangeValue == null) {
            break missingId;
        }

        id = R.id.txn_id;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      // Argument order must match the constructor: the arguments include three ImageViews, four
      // LinearLayouts and four TextViews, so a swap within one type compiles yet points a field at
      // the wrong view.
      return new ActivityBankSuccessBinding((RelativeLayout) rootView, addFavorite, backgroundStyle,
          backgroundStyleBelow, binding_errorInternet, imgSuccess, lytContent, paymentDate,
          paymentSuccess, saveReceipt, screenshotReceipt, screenshotReceiptSave, shareReceipt,
          success, textViewExchangeValue, txnId);
    }
    // getResourceName gives the id in package:id/entry form, so a missing txn_id produces a
    // message ending in :id/txn_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
