/*
 * Holds typed handles to the views of the success layout and offers static factories that either
 * inflate that layout or attach to a view tree that is already inflated. Every factory passes the
 * layout id to the androidx ViewDataBinding helpers and casts the result to this abstract type.
 * The concrete subclass fills the public final fields once, through the constructor, so an
 * instance stays tied to one view tree for its whole life. No binding variables are declared, so
 * screen code works on the views directly through these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTrueCodeSuccessBinding extends ViewDataBinding {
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
   * This field holds a nested layout's own binding, not a bare view, and the subclass passes null
   * here when the nested view is absent from the tree.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final TextView fee;

  @NonNull
  public final LinearLayout howToGet;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * The subclass finds this view by a binding tag rather than an id, so it has no entry in the
   * subclass's id table.
   */
  @NonNull
  public final LinearLayout layoutNoted;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LinearLayout lnlDiscont;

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
  public final TextView senderPhoneNumber;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final LinearLayout shareReceipt;

  /**
   * Constructor parameters follow a plain character sort of the names, so sharecode comes after
   * shareReceipt because uppercase sorts before lowercase.
   */
  @NonNull
  public final ImageView sharecode;

  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout transferTo;

  @NonNull
  public final TextView trueCode;

  @NonNull
  public final TextView txnId;

  /**
   * Arguments are positional and must stay in exactly this order, because the subclass passes
   * views by array slot in the same sequence. The 0 given to super matches an Impl whose onFieldChange()
   * reacts to no field.
   */
  public ActivityTrueCodeSuccessBinding(Object _bindingComponent, View _root, TextView amountConfirmPay,
      ImageView backgroundStyle, ImageView backgroundStyleBelow, LinearLayout code, TextView codes,
      TextView dateCode, TextView discount, NoInternetConnectionBinding errorInternet, TextView fee,
      LinearLayout howToGet, ImageView img, ImageView imgSuccess, LinearLayout layoutNoted,
      TextView learnMore, LinearLayout lnlDiscont, TextView paymentDate, TextView paymentSuccess,
      TextView recieverName, LinearLayout saveReceipt, FrameLayout screenshotReceipt,
      ScrollView screenshotReceiptSave, TextView senderPhoneNumber, TextView serviceName,
      LinearLayout shareReceipt, ImageView sharecode, RelativeLayout success, TextView totalAmount,
      LinearLayout transferTo, TextView trueCode, TextView txnId) {
    // The base class keeps _root as the value getRoot() returns, and keeps the component for any
    // binding adapters.
    super(_bindingComponent, _root, 0);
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
    this.paymentDate = paymentDate;
    this.paymentSuccess = paymentSuccess;
    this.recieverName = recieverName;
    this.saveReceipt = saveReceipt;
    this.screenshotReceipt = screenshotReceipt;
    this.screenshotReceiptSave = screenshotReceiptSave;
    this.senderPhoneNumber = senderPhoneNumber;
    this.serviceName = serviceName;
    this.shareReceipt = shareReceipt;
    this.sharecode = sharecode;
    this.success = success;
    this.totalAmount = totalAmount;
    this.transferTo = transferTo;
    this.trueCode = trueCode;
    this.txnId = txnId;
  }

  /**
   * Uses the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityTrueCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the top view's layout attributes are not resolved against any
   * container until it is added to one.
   */
  @NonNull
  public static ActivityTrueCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly, and the non-deprecated forms route
   * into them with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityTrueCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTrueCodeSuccessBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.activity_true_code_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrueCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTrueCodeSuccessBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.activity_true_code_success, null, false, component);
  }

  /**
   * Attaches to a tree inflated without data binding; the layout id passed along tells the library
   * which binding to build for the view.
   */
  public static ActivityTrueCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrueCodeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrueCodeSuccessBinding)ViewDataBinding.bind(component, view, kh.com.truemoney.truemoneymobile.R.layout.activity_true_code_success);
  }
}
