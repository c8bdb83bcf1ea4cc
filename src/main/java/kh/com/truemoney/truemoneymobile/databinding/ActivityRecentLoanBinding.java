/*
 * Declares the data-binding type for activity_recent_loan, whose fields expose the tab bar with
 * current and completed loan labels, a TrueToolBar, a ViewPager2 and one included
 * internet-connection binding. Inflate overloads without a component use DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal. bind goes through ViewDataBinding.bind and
 * casts the result to this type, so a subclass must supply the concrete lookup and change
 * tracking.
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

public abstract class ActivityRecentLoanBinding extends ViewDataBinding {
  /**
   * The only included layout here, so it is the one observed local field.
   */
  @NonNull
  public final LayoutInternetConnectionBinding layoutInternetConnection;

  @NonNull
  public final ConstraintLayout layoutTabBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textViewCompletedLoan;

  @NonNull
  public final TextView textViewCurrentLoan;

  /**
   * A custom toolbar view held directly, not an included binding, so it takes no local field slot.
   */
  @NonNull
  public final TrueToolBar toolBar;

  @NonNull
  public final ViewPager2 viewPagerRecentLoan;

  public ActivityRecentLoanBinding(Object _bindingComponent, View _root,
      LayoutInternetConnectionBinding layoutInternetConnection, ConstraintLayout layoutTabBar,
      ConstraintLayout main, TextView textViewCompletedLoan, TextView textViewCurrentLoan,
      TrueToolBar toolBar, ViewPager2 viewPagerRecentLoan) {
    // One observed local field, the layoutInternetConnection include; the toolbar being a plain
    // view is why the count is 1 rather than 2.
    super(_bindingComponent, _root, 1);
    this.layoutInternetConnection = layoutInternetConnection;
    this.layoutTabBar = layoutTabBar;
    this.main = main;
    this.textViewCompletedLoan = textViewCompletedLoan;
    this.textViewCurrentLoan = textViewCurrentLoan;
    this.toolBar = toolBar;
    this.viewPagerRecentLoan = viewPagerRecentLoan;
  }

  @NonNull
  public static ActivityRecentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Tree is inflated with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflation; the result is the binding created
    // for activity_recent_loan.
    return ViewDataBinding.<ActivityRecentLoanBinding>inflateInternal(inflater, R.layout.activity_recent_loan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentLoanBinding>inflateInternal(inflater, R.layout.activity_recent_loan, null, false, component);
  }

  public static ActivityRecentLoanBinding bind(@NonNull View view) {
    // Uses the default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_recent_loan tree, so the library resolves
    // this binding type.
    return (ActivityRecentLoanBinding)ViewDataBinding.bind(component, view, R.layout.activity_recent_loan);
  }
}
