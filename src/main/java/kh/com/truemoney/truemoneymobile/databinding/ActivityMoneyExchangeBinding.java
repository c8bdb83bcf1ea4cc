/*
 * Holds typed references to the money exchange screen's views: a tab bar container, two text
 * views, a TrueToolBar and a ViewPager2. Its static factories inflate
 * R.layout.activity_money_exchange or attach to an existing view. The overloads without a
 * component pass the default one to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityMoneyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTabBarMoneyExchange;

  @NonNull
  public final TextView textViewExchange;

  @NonNull
  public final TextView textViewRate;

  /**
   * TrueToolBar is a custom view placed directly in this layout, not an included binding, so
   * nothing here rebinds it.
   */
  @NonNull
  public final TrueToolBar toolBarMoneyExchange;

  @NonNull
  public final ViewPager2 viewPagerMoneyExchange;

  public ActivityMoneyExchangeBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutTabBarMoneyExchange, TextView textViewExchange, TextView textViewRate,
      TrueToolBar toolBarMoneyExchange, ViewPager2 viewPagerMoneyExchange) {
    // Zero local observable fields: this layout observes nothing, so field changes never reach the
    // implementation.
    super(_bindingComponent, _root, 0);
    this.layoutTabBarMoneyExchange = layoutTabBarMoneyExchange;
    this.textViewExchange = textViewExchange;
    this.textViewRate = textViewRate;
    this.toolBarMoneyExchange = toolBarMoneyExchange;
    this.viewPagerMoneyExchange = viewPagerMoneyExchange;
  }

  @NonNull
  public static ActivityMoneyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in, then the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMoneyExchangeBinding>inflateInternal(inflater, R.layout.activity_money_exchange, null, false, component);
  }

  @NonNull
  public static ActivityMoneyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root during inflation.
    return ViewDataBinding.<ActivityMoneyExchangeBinding>inflateInternal(inflater, R.layout.activity_money_exchange, root, attachToRoot, component);
  }

  public static ActivityMoneyExchangeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_money_exchange.
    return (ActivityMoneyExchangeBinding)ViewDataBinding.bind(component, view, R.layout.activity_money_exchange);
  }
}
