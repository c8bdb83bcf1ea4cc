/*
 * Holds typed references to the views of the screen inflated from
 * R.layout.activity_add_money_by_code_success. The static inflate and bind factories build the
 * concrete subclass through ViewDataBinding and return it as this abstract type. The superclass is
 * told there are no observable local fields, and the subclass evaluates no expressions. As a
 * result, callers set texts, images, visibility and listeners on these fields directly. The one
 * nested binding, errorInternet, wraps an included layout whose inner views are reached through
 * it.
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

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityAddMoneyByCodeSuccessBinding extends ViewDataBinding {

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
     * Nested binding over the view with id error_internet. The subclass creates it by calling
     * NoInternetConnectionBinding.bind on that view, and would pass null if the view were not
     * found.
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
     * The only field whose view is not located by id. The subclass takes it from slot 1 of the
     * mapped array.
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

    /**
     * screenshotReceipt (FrameLayout) and screenshotReceiptSave (ScrollView) are separate views of
     * different types, so make sure a change reaches the intended one.
     */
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
     * Passes 0 as the count of observable local fields, so no field change on this binding can
     * mark it dirty. Arguments are stored in the final field of the same name, in alphabetical
     * field order; the subclass must supply them in exactly this order.
     */
    public ActivityAddMoneyByCodeSuccessBinding(Object _bindingComponent, View _root,
        TextView amountConfirmPay, ImageView backgroundStyle,
        ImageView backgroundStyleBelow, LinearLayout code, TextView codes, TextView dateCode,
        TextView discount, NoInternetConnectionBinding errorInternet, TextView fee,
        LinearLayout howToGet, ImageView img, ImageView imgSuccess, LinearLayout layoutNoted,
        TextView learnMore, LinearLayout lnlDiscont, TextView paymentDate, TextView paymentSuccess,
        TextView recieverName, LinearLayout saveReceipt, FrameLayout screenshotReceipt,
        ScrollView screenshotReceiptSave, TextView senderPhoneNumber, TextView serviceName,
        LinearLayout shareReceipt, ImageView sharecode, RelativeLayout success,
        TextView totalAmount, LinearLayout transferTo, TextView trueCode, TextView txnId) {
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
     * Uses the app-wide default binding component. attachToRoot decides whether the inflated root
     * is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAddMoneyByCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of inflateInternal for this layout id and the given component.
     */
    @Deprecated
    @NonNull
    public static ActivityAddMoneyByCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddMoneyByCodeSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money_by_code_success, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static ActivityAddMoneyByCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMoneyByCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityAddMoneyByCodeSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money_by_code_success, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated; ViewDataBinding.bind checks it against this layout id
     * before building the binding.
     */
    public static ActivityAddMoneyByCodeSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddMoneyByCodeSuccessBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityAddMoneyByCodeSuccessBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_add_money_by_code_success);
    }
}
