/*
 * Declares typed fields for ten views of the activity_repay_loan_input layout, plus static helpers
 * to inflate or bind that layout through the data binding library. Among the views are two
 * TrueInput fields, two TextViews, a RecyclerView and a TrueButton. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID and cast the result
 * to this type. Every field is public, final and set once in the constructor, so callers read the
 * views directly and never reassign them.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityRepayLoanInputBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonContinue;

  @NonNull
  public final TrueInput inputAmount;

  @NonNull
  public final TrueInput inputNote;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewUserInfo;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewBalanceLabel;

  @NonNull
  public final TrueToolBar toolBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider1;

  public ActivityRepayLoanInputBinding(Object _bindingComponent, View _root,
      TrueButton buttonContinue, TrueInput inputAmount, TrueInput inputNote,
      ConstraintLayout layoutMain, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewUserInfo, TextView textViewBalance, TextView textViewBalanceLabel,
      TrueToolBar toolBar, View viewDivider1) {
    // Zero observable local fields: the data binding layer watches nothing in this layout.
    super(_bindingComponent, _root, 0);
    this.buttonContinue = buttonContinue;
    this.inputAmount = inputAmount;
    this.inputNote = inputNote;
    this.layoutMain = layoutMain;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewUserInfo = recyclerViewUserInfo;
    this.textViewBalance = textViewBalance;
    this.textViewBalanceLabel = textViewBalanceLabel;
    this.toolBar = toolBar;
    this.viewDivider1 = viewDivider1;
  }

  @NonNull
  public static ActivityRepayLoanInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepayLoanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepayLoanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation with the given root and attach flag to the library. The cast assumes the
    // library maps this layout ID to a subclass of this type.
    return (ActivityRepayLoanInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repay_loan_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepayLoanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRepayLoanInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repay_loan_input, null, false, component);
  }

  public static ActivityRepayLoanInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepayLoanInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (ActivityRepayLoanInputBinding) ViewDataBinding.bind(component, view, R.layout.activity_repay_loan_input);
  }
}
