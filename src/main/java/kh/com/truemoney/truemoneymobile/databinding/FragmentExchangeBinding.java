/*
 * Declares the typed view references for the exchange layout on top of the data-binding base
 * class, and provides static factories for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.fragment_exchange, then
 * casts the result to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component. The concrete subclass fills the twenty view fields through
 * this constructor, and none of them change after construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueOutlineEditText;

/**
 * Being abstract, this class is never built directly; the library creates the concrete
 * implementation for this layout, and the factories cast it to this type.
 */
public abstract class FragmentExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonExchange;

  @NonNull
  public final ImageView imageViewConvertedCurrencyLogo;

  @NonNull
  public final ImageView imageViewSourceCurrencyLogo;

  @NonNull
  public final ImageView imageViewSwapCurrency;

  @NonNull
  public final TrueOutlineEditText inputSourceCurrencyAmount;

  @NonNull
  public final ConstraintLayout layoutExchange;

  @NonNull
  public final ConstraintLayout layoutExchangeRate;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewConvertedAmount;

  @NonNull
  public final TextView textViewConvertedAmountLabel;

  @NonNull
  public final TextView textViewConvertedCurrency;

  @NonNull
  public final TextView textViewConvertedCurrencyTitle;

  @NonNull
  public final TextView textViewExchangeRate;

  @NonNull
  public final TextView textViewExchangeRateLabel;

  @NonNull
  public final TextView textViewFinalConvertedAmount;

  @NonNull
  public final TextView textViewFinalConvertedAmountLabel;

  @NonNull
  public final TextView textViewSourceCurrency;

  @NonNull
  public final TextView textViewSourceCurrencyTitle;

  @NonNull
  public final View viewDivider1;

  public FragmentExchangeBinding(Object _bindingComponent, View _root,
      TrueButton buttonExchange, ImageView imageViewConvertedCurrencyLogo,
      ImageView imageViewSourceCurrencyLogo, ImageView imageViewSwapCurrency,
      TrueOutlineEditText inputSourceCurrencyAmount, ConstraintLayout layoutExchange,
      ConstraintLayout layoutExchangeRate, ConstraintLayout layoutMain, TextView textViewAmount,
      TextView textViewConvertedAmount, TextView textViewConvertedAmountLabel,
      TextView textViewConvertedCurrency, TextView textViewConvertedCurrencyTitle,
      TextView textViewExchangeRate, TextView textViewExchangeRateLabel,
      TextView textViewFinalConvertedAmount, TextView textViewFinalConvertedAmountLabel,
      TextView textViewSourceCurrency, TextView textViewSourceCurrencyTitle, View viewDivider1) {
    // The 0 passed to the base constructor is the count of observable local fields, so nothing is
    // observed for change notifications; onFieldChange in the implementation always returns false,
    // which matches.
    super(_bindingComponent, _root, 0);
    this.buttonExchange = buttonExchange;
    this.imageViewConvertedCurrencyLogo = imageViewConvertedCurrencyLogo;
    this.imageViewSourceCurrencyLogo = imageViewSourceCurrencyLogo;
    this.imageViewSwapCurrency = imageViewSwapCurrency;
    this.inputSourceCurrencyAmount = inputSourceCurrencyAmount;
    this.layoutExchange = layoutExchange;
    this.layoutExchangeRate = layoutExchangeRate;
    this.layoutMain = layoutMain;
    this.textViewAmount = textViewAmount;
    this.textViewConvertedAmount = textViewConvertedAmount;
    this.textViewConvertedAmountLabel = textViewConvertedAmountLabel;
    this.textViewConvertedCurrency = textViewConvertedCurrency;
    this.textViewConvertedCurrencyTitle = textViewConvertedCurrencyTitle;
    this.textViewExchangeRate = textViewExchangeRate;
    this.textViewExchangeRateLabel = textViewExchangeRateLabel;
    this.textViewFinalConvertedAmount = textViewFinalConvertedAmount;
    this.textViewFinalConvertedAmountLabel = textViewFinalConvertedAmountLabel;
    this.textViewSourceCurrency = textViewSourceCurrency;
    this.textViewSourceCurrencyTitle = textViewSourceCurrencyTitle;
    this.viewDivider1 = viewDivider1;
  }

  /**
   * Uses the default binding component; the view must come from R.layout.fragment_exchange, or the
   * cast on the result fails.
   */
  public static FragmentExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The data-binding library resolves the binding for this view and layout id; the cast assumes
    // that what comes back was made for this layout.
    return (FragmentExchangeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_exchange);
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to the library's inflater call
    // here rather than handled by a separate addView.
    return (FragmentExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root has no parent and gets no layout params from
    // one.
    return (FragmentExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange, null, false, component);
  }
}
