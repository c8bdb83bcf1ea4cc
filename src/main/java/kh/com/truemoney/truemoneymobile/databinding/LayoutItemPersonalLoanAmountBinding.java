/*
 * Declares the typed handle for the personal-loan amount item layout, exposing its
 * ConstraintLayout container and its TextView as final fields. Callers get an instance from either
 * inflate overload or from bind on an existing view, and each goes through the library with the
 * default binding component.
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

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutItemPersonalLoanAmountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textView;

  public LayoutItemPersonalLoanAmountBinding(Object _bindingComponent, View _root, ConstraintLayout layoutItem, TextView textView) {
    // The trailing 0 is the number of observable fields this binding tracks; none are tracked, so
    // no field listeners are set up.
    super(_bindingComponent, _root, 0);
    this.layoutItem = layoutItem;
    this.textView = textView;
  }

  @NonNull
  public static LayoutItemPersonalLoanAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_personal_loan_amount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemPersonalLoanAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the top view's layout attributes have no container to resolve
    // against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_personal_loan_amount, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemPersonalLoanAmountBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from layout_item_personal_loan_amount, because the
    // lookup is keyed by that layout id.
    return (LayoutItemPersonalLoanAmountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_personal_loan_amount);
  }
}
