/*
 * Declares the binding type for item_special_service_success_addition_true_code, which exposes no
 * child views. It offers three ways to get one: inflate with a parent and an attach choice,
 * inflate standalone, or bind an already inflated view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemSpecialServiceSuccessAdditionTrueCodeBinding extends ViewDataBinding {
  public ItemSpecialServiceSuccessAdditionTrueCodeBinding(Object _bindingComponent, View _root) {
    // The 0 states that no observable fields are tracked, which matches the subclass's
    // onFieldChange returning false.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemSpecialServiceSuccessAdditionTrueCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_special_service_success_addition_true_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialServiceSuccessAdditionTrueCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false, so the caller adds
    // the returned root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_special_service_success_addition_true_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpecialServiceSuccessAdditionTrueCodeBinding bind(@NonNull View view) {
    return (ItemSpecialServiceSuccessAdditionTrueCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_special_service_success_addition_true_code);
  }
}
