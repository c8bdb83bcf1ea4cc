/*
 * Holds typed references to the money exchange confirmation screen's views: a toolbar, a scroll
 * view, a content container, label and value text pairs, a divider, a confirm button and
 * secure-payment texts with their icon. Its static factories inflate
 * R.layout.activity_money_exchange_confirm or attach to an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The implementation subclass supplies
 * all twenty views in the constructor's parameter order.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityMoneyExchangeConfirmBinding extends ViewDataBinding {
  /**
   * This field has the same simple name as its type. Inside this class, an expression using that
   * name resolves to the field, so static members of the type need the fully qualified name.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewSecureLock;

  @NonNull
  public final ConstraintLayout layoutSub;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountLabel;

  @NonNull
  public final TextView textViewExchangeRate;

  @NonNull
  public final TextView textViewExchangeRateLabel;

  @NonNull
  public final TextView textViewLearnMore;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewPhoneNumberLabel;

  @NonNull
  public final TextView textViewSecurePayment;

  @NonNull
  public final TextView textViewTotalAmount;

  @NonNull
  public final TextView textViewTotalAmountLabel;

  @NonNull
  public final TextView textViewTransferTo;

  @NonNull
  public final TextView textViewTransferToLabel;

  @NonNull
  public final TextView textViewYourMoneyIsSafe;

  @NonNull
  public final TrueToolBar toolBarMoneyExchangeConfirm;

  /**
   * This is declared as a plain View because the divider needs no widget-specific methods.
   */
  @NonNull
  public final View viewDivider1;

  /**
   * Parameters are in alphabetical order, the same order as the fields. A caller must pass each
   * view in its matching position, since most of them share the type TextView and a swap would not
   * be caught at compile time.
   */
  public ActivityMoneyExchangeConfirmBinding(Object _bindingComponent, View _root,
      NestedScrollView NestedScrollView, Button buttonConfirm,
      ImageView imageViewProfile, ImageView imageViewSecureLock, ConstraintLayout layoutSub,
      TextView textViewAmount, TextView textViewAmountLabel, TextView textViewExchangeRate,
      TextView textViewExchangeRateLabel, TextView textViewLearnMore, TextView textViewPhoneNumber,
      TextView textViewPhoneNumberLabel, TextView textViewSecurePayment,
      TextView textViewTotalAmount, TextView textViewTotalAmountLabel, TextView textViewTransferTo,
      TextView textViewTransferToLabel, TextView textViewYourMoneyIsSafe,
      TrueToolBar toolBarMoneyExchangeConfirm, View viewDivider1) {
    // Zero local observable fields, so no field change reaches the implementation.
    super(_bindingComponent, _root, 0);
    this.NestedScrollView = NestedScrollView;
    this.buttonConfirm = buttonConfirm;
    this.imageViewProfile = imageViewProfile;
    this.imageViewSecureLock = imageViewSecureLock;
    this.layoutSub = layoutSub;
    this.textViewAmount = textViewAmount;
    this.textViewAmountLabel = textViewAmountLabel;
    this.textViewExchangeRate = textViewExchangeRate;
    this.textViewExchangeRateLabel = textViewExchangeRateLabel;
    this.textViewLearnMore = textViewLearnMore;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewPhoneNumberLabel = textViewPhoneNumberLabel;
    this.textViewSecurePayment = textViewSecurePayment;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTotalAmountLabel = textViewTotalAmountLabel;
    this.textViewTransferTo = textViewTransferTo;
    this.textViewTransferToLabel = textViewTransferToLabel;
    this.textViewYourMoneyIsSafe = textViewYourMoneyIsSafe;
    this.toolBarMoneyExchangeConfirm = toolBarMoneyExchangeConfirm;
    this.viewDivider1 = viewDivider1;
  }

  @NonNull
  public static ActivityMoneyExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<ActivityMoneyExchangeConfirmBinding>inflateInternal(inflater, R.layout.activity_money_exchange_confirm, null, false, component);
  }

  @NonNull
  public static ActivityMoneyExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root during this call.
    return ViewDataBinding.<ActivityMoneyExchangeConfirmBinding>inflateInternal(inflater, R.layout.activity_money_exchange_confirm, root, attachToRoot, component);
  }

  public static ActivityMoneyExchangeConfirmBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyExchangeConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id, so the cast holds only for a
    // view inflated from activity_money_exchange_confirm.
    return (ActivityMoneyExchangeConfirmBinding)ViewDataBinding.bind(component, view, R.layout.activity_money_exchange_confirm);
  }
}
