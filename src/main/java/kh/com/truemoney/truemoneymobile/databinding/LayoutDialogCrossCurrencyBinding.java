/*
 * Declares the views of the cross-currency dialog layout: an exchange Button, a close icon, an
 * exchange-balance image and three text views. Static methods inflate or bind that layout by its
 * resource id. The binding watches no observable fields. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() before delegating.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutDialogCrossCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExchange;

  @NonNull
  public final ImageView imgCloseIcon;

  @NonNull
  public final ImageView imgExchangeBalance;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvCrossCurrency;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the other bindings in this package, this constructor takes the root first and the
   * binding component last. Callers must use this order even though super receives the values the
   * other way round.
   */
  public LayoutDialogCrossCurrencyBinding(View _root, Button btnExchange, ImageView imgCloseIcon,
      ImageView imgExchangeBalance, TextView tvAddMoney, TextView tvCrossCurrency, TextView tvTitle,
      Object _bindingComponent) {
    // The 0 means no observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.btnExchange = btnExchange;
    this.imgCloseIcon = imgCloseIcon;
    this.imgExchangeBalance = imgExchangeBalance;
    this.tvAddMoney = tvAddMoney;
    this.tvCrossCurrency = tvCrossCurrency;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogCrossCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCrossCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is non-null, it
    // provides layout parameters in either case.
    return ViewDataBinding.<LayoutDialogCrossCurrencyBinding>inflateInternal(inflater, R.layout.layout_dialog_cross_currency, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogCrossCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCrossCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is not
    // attached.
    return ViewDataBinding.<LayoutDialogCrossCurrencyBinding>inflateInternal(inflater, R.layout.layout_dialog_cross_currency, null, false, component);
  }

  public static LayoutDialogCrossCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCrossCurrencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type. The view is expected to come from
    // layout_dialog_cross_currency.
    return (LayoutDialogCrossCurrencyBinding)bind(component, view, R.layout.layout_dialog_cross_currency);
  }
}
