/*
 * Declares typed fields for four views of the activity_repay_loan_confirm layout, plus static
 * helpers that inflate or bind that layout through the data binding library. Each overload without
 * a component passes DataBindingUtil's default component to the matching deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID and
 * casts the result to this type. The class is abstract, so its fields are set once by a subclass
 * constructor call with views already located.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.SecurityPromiseView;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityRepayLoanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonContinue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SecurityPromiseView securePaymentView;

  @NonNull
  public final TrueToolBar toolBar;

  public ActivityRepayLoanConfirmBinding(Object _bindingComponent, View _root,
      TrueButton buttonContinue, RecyclerView recyclerView,
      SecurityPromiseView securePaymentView, TrueToolBar toolBar) {
    // Passes zero as the count of observable local fields, so no field changes are tracked for
    // this layout.
    super(_bindingComponent, _root, 0);
    this.buttonContinue = buttonContinue;
    this.recyclerView = recyclerView;
    this.securePaymentView = securePaymentView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityRepayLoanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepayLoanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepayLoanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library creates an instance of a subclass of this type for this
    // layout ID; otherwise ClassCastException is thrown.
    return (ActivityRepayLoanConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repay_loan_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepayLoanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attach, so no container supplies
    // layout params.
    return (ActivityRepayLoanConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repay_loan_confirm, null, false, component);
  }

  public static ActivityRepayLoanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepayLoanConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepayLoanConfirmBinding) ViewDataBinding.bind(component, view, R.layout.activity_repay_loan_confirm);
  }
}
