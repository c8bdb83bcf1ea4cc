/*
 * Abstract data binding that exposes two TextViews from the item_receipt layout. Each factory
 * method without a component argument adds DataBindingUtil's default component and calls its
 * deprecated overload. That overload inflates or binds through ViewDataBinding using
 * R.layout.item_receipt and casts the result to this type.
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

public abstract class ItemReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewValue;

  public ItemReceiptBinding(Object _bindingComponent, View _root,
      TextView textViewTitle, TextView textViewValue) {
    // 0 is the count of observable fields, so this binding registers no change listeners.
    // ItemReceiptBindingImpl.onFieldChange() returns false for the same reason.
    super(_bindingComponent, _root, 0);
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding created for item_receipt is a subclass of this type,
    // such as ItemReceiptBindingImpl.
    return (ItemReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_receipt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new tree has no parent layout params and is not
    // attached to anything.
    return (ItemReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_receipt, null, false, component);
  }

  @Deprecated
  public static ItemReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_receipt tree that has already been inflated.
    return (ItemReceiptBinding) ViewDataBinding.bind(component, view, R.layout.item_receipt);
  }
}
