/*
 * Binds the view_single_pin layout to a typed object that exposes its one Button, so callers reach
 * it without a findViewById lookup. Each inflate or bind overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. Those twins hand the
 * layout id to ViewDataBinding, which builds the concrete subclass.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ViewSinglePinBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Passes 0 as the count of observable local fields, because the layout watches no observable
   * data.
   */
  public ViewSinglePinBinding(Object _bindingComponent, View _root, Button button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  @NonNull
  public static ViewSinglePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSinglePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; the inflated view is added to it only when attachToRoot
    // is true.
    return (ViewSinglePinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_single_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSinglePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSinglePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no container layout parameters and is not attached anywhere.
    return (ViewSinglePinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_single_pin,
              null, false, component);
  }

  public static ViewSinglePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSinglePinBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_single_pin instead of inflating a new one.
    return (ViewSinglePinBinding) ViewDataBinding.bind(component, view, R.layout.view_single_pin);
  }
}
