/*
 * Declares the binding for item_special_service_success_exchange_deduction with one field,
 * textViewExchangeValue, set once by the constructor. The static inflate methods build the view
 * tree and the binding together through inflateInternal. bind wraps an already inflated view of
 * the same layout.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemSpecialServiceSuccessExchangeDeductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewExchangeValue;

  public ItemSpecialServiceSuccessExchangeDeductionBinding(Object _bindingComponent, View _root, TextView textViewExchangeValue) {
    // 0 observable local fields, so nothing in this binding triggers onFieldChange.
    super(_bindingComponent, _root, 0);
    this.textViewExchangeValue = textViewExchangeValue;
  }

  @NonNull
  public static ItemSpecialServiceSuccessExchangeDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_special_service_success_exchange_deduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialServiceSuccessExchangeDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_special_service_success_exchange_deduction, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpecialServiceSuccessExchangeDeductionBinding bind(@NonNull View view) {
    return (ItemSpecialServiceSuccessExchangeDeductionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_special_service_success_exchange_deduction);
  }
}
