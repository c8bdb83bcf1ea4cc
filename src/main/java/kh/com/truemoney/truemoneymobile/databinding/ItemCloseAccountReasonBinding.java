/*
 * Abstract data-binding base for the item_close_account_reason layout, exposing a single
 * RadioButton as a final field. Every static bind and inflate overload passes
 * R.layout.item_close_account_reason to ViewDataBinding's bind or inflateInternal, using
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * @noinspection deprecation
 */
public abstract class ItemCloseAccountReasonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  /**
   * The subclass passes in the button it has already found; the 0 means no observable local fields
   * are tracked.
   */
  public ItemCloseAccountReasonBinding(Object _bindingComponent, View _root,
      RadioButton radioButton) {
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ItemCloseAccountReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloseAccountReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCloseAccountReasonBinding)bind(component, view, R.layout.item_close_account_reason);
  }

  @Deprecated
  @NonNull
  public static ItemCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCloseAccountReasonBinding)inflateInternal(inflater, R.layout.item_close_account_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is returned unattached.
    return (ItemCloseAccountReasonBinding)inflateInternal(inflater, R.layout.item_close_account_reason, null, false, component);
  }
}
