/*
 * Declares the binding for item_special_service_success_true_code, holding imageViewShareCode,
 * textViewValidity and textViewValue as final fields fixed by the constructor. Callers get an
 * instance by inflating the layout, with or without a parent, or by binding a view already
 * inflated from it. All three paths use the default binding component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemSpecialServiceSuccessTrueCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewShareCode;

  @NonNull
  public final TextView textViewValidity;

  @NonNull
  public final TextView textViewValue;

  public ItemSpecialServiceSuccessTrueCodeBinding(Object _bindingComponent, View _root, ImageView imageViewShareCode, TextView textViewValidity, TextView textViewValue) {
    // Zero local observable fields, so no property change reaches onFieldChange.
    super(_bindingComponent, _root, 0);
    this.imageViewShareCode = imageViewShareCode;
    this.textViewValidity = textViewValidity;
    this.textViewValue = textViewValue;
  }

  @NonNull
  public static ItemSpecialServiceSuccessTrueCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent. The binding is
    // returned either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_special_service_success_true_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialServiceSuccessTrueCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_special_service_success_true_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpecialServiceSuccessTrueCodeBinding bind(@NonNull View view) {
    return (ItemSpecialServiceSuccessTrueCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_special_service_success_true_code);
  }
}
