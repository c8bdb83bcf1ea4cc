/*
 * Exposes typed, final references to the views of the money exchange success layout, so screens
 * can reach them without looking up ids. The static inflate and bind overloads choose a data
 * binding component, defaulting to DataBindingUtil's, and pass the work to ViewDataBinding, whose
 * inflation builds the concrete subclass that fills every field through the constructor. No field
 * can change after construction and the class observes nothing, so it acts as a fixed view holder
 * rather than a live model binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityMoneyExchangeSuccessBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null. The subclass casts
   * each one from the array of views mapped out of the inflated layout, so a view whose type
   * differs in the layout would fail there with a ClassCastException.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewSuccess;

  @NonNull
  public final ImageView imageViewTrueLogo;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Holds the layout's root view. The subclass takes it from slot 0 of the mapped array rather
   * than finding it through the id table.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSave;

  @NonNull
  public final ConstraintLayout layoutScreenShot;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountLabel;

  @NonNull
  public final TextView textViewExchangeRate;

  @NonNull
  public final TextView textViewExchangeRateLabel;

  @NonNull
  public final TextView textViewExchangeSuccessful;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewPhoneNumberLabel;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final TextView textViewScreenTitle;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTotalAmount;

  @NonNull
  public final TextView textViewTotalAmountLabel;

  @NonNull
  public final TextView textViewTransactionDate;

  @NonNull
  public final TextView textViewTransactionId;

  @NonNull
  public final TextView textViewTransferTo;

  @NonNull
  public final TextView textViewTransferToLabel;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Arguments arrive in the same order as the fields are declared and are stored unchanged. Many
   * of them share a type, so passing them out of order would compile but bind the wrong widgets.
   */
  public ActivityMoneyExchangeSuccessBinding(Object _bindingComponent, View _root,
      ImageView imageViewClose, ImageView imageViewProfile, ImageView imageViewSave,
      ImageView imageViewShare, ImageView imageViewSuccess, ImageView imageViewTrueLogo,
      ConstraintLayout layoutBottom, ConstraintLayout layoutMain, ConstraintLayout layoutRoot,
      ConstraintLayout layoutSave, ConstraintLayout layoutScreenShot, ConstraintLayout layoutShare,
      ConstraintLayout layoutToolBar, NestedScrollView nestedScrollView, TextView textViewAmount,
      TextView textViewAmountLabel, TextView textViewExchangeRate, TextView textViewExchangeRateLabel,
      TextView textViewExchangeSuccessful, TextView textViewPhoneNumber,
      TextView textViewPhoneNumberLabel, TextView textViewSave, TextView textViewScreenTitle,
      TextView textViewShare, TextView textViewTotalAmount, TextView textViewTotalAmountLabel,
      TextView textViewTransactionDate, TextView textViewTransactionId, TextView textViewTransferTo,
      TextView textViewTransferToLabel, View viewDivider1, View viewDivider2, View viewDivider3) {
    // The last argument is the number of locally observed fields. Zero means this binding
    // registers no listeners, which is why the subclass's field-change callback always returns
    // false.
    super(_bindingComponent, _root, 0);
    this.imageViewClose = imageViewClose;
    this.imageViewProfile = imageViewProfile;
    this.imageViewSave = imageViewSave;
    this.imageViewShare = imageViewShare;
    this.imageViewSuccess = imageViewSuccess;
    this.imageViewTrueLogo = imageViewTrueLogo;
    this.layoutBottom = layoutBottom;
    this.layoutMain = layoutMain;
    this.layoutRoot = layoutRoot;
    this.layoutSave = layoutSave;
    this.layoutScreenShot = layoutScreenShot;
    this.layoutShare = layoutShare;
    this.layoutToolBar = layoutToolBar;
    this.nestedScrollView = nestedScrollView;
    this.textViewAmount = textViewAmount;
    this.textViewAmountLabel = textViewAmountLabel;
    this.textViewExchangeRate = textViewExchangeRate;
    this.textViewExchangeRateLabel = textViewExchangeRateLabel;
    this.textViewExchangeSuccessful = textViewExchangeSuccessful;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewPhoneNumberLabel = textViewPhoneNumberLabel;
    this.textViewSave = textViewSave;
    this.textViewScreenTitle = textViewScreenTitle;
    this.textViewShare = textViewShare;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTotalAmountLabel = textViewTotalAmountLabel;
    this.textViewTransactionDate = textViewTransactionDate;
    this.textViewTransactionId = textViewTransactionId;
    this.textViewTransferTo = textViewTransferTo;
    this.textViewTransferToLabel = textViewTransferToLabel;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @NonNull
  public static ActivityMoneyExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. With no parent to create layout params, the
    // root's layout_ attributes are not applied until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityMoneyExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_money_exchange_success, null, false, component);
  }

  @NonNull
  public static ActivityMoneyExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Does the same default-component lookup as the single-argument form, for callers that supply
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root creates layout params for the inflated view. If attachToRoot is true the
    // view is also added to that parent; if false, adding it is left to the caller.
    return ViewDataBinding.<ActivityMoneyExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_money_exchange_success, root, attachToRoot, component);
  }

  public static ActivityMoneyExchangeSuccessBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must come from this layout, because the
    // layout id passed on below decides which binding type is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyExchangeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so the result is narrowed here. The layout
    // id tells data binding which subclass to build for the view.
    return (ActivityMoneyExchangeSuccessBinding)bind(component, view, R.layout.activity_money_exchange_success);
  }
}
