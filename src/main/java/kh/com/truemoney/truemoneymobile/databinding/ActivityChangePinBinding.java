/*
 * Declares the typed fields of the change-PIN data-binding layout (a PIN entry view, an included
 * action-bar binding and a message text) and the static entry points that create or attach such a
 * binding. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands
 * R.layout.activity_change_pin to ViewDataBinding. The fields are set once by the constructor,
 * which subclasses such as ActivityChangePinBindingImpl call.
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
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout;

public abstract class ActivityChangePinBinding extends ViewDataBinding {
  @NonNull
  public final PinViewLayout pinView;

  @NonNull
  public final TrueActionBarBinding toolBar;

  @NonNull
  public final TextView tvMsg;

  public ActivityChangePinBinding(Object _bindingComponent, View _root,
      PinViewLayout pinView, TrueActionBarBinding toolBar, TextView tvMsg) {
    // The 1 reserves one observed local field; the shown subclass uses slot 0 for the included
    // toolBar binding.
    super(_bindingComponent, _root, 1);
    this.pinView = pinView;
    this.toolBar = toolBar;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, with attachToRoot deciding
    // whether the view is added to root.
    return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, null, false, component);
  }

  public static ActivityChangePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePinBinding) ViewDataBinding.bind(component, view, R.layout.activity_change_pin);
  }
}
