/*
 * Holds the typed fields for a layout with a number keyboard, a PIN view, an included toolbar and
 * a message TextView. A concrete subclass fills them through the constructor. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, and the data binding library picks the concrete class from that id. The overloads without a
 * component use the default component from DataBindingUtil.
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

public abstract class ActivityActivatePinBinding extends ViewDataBinding {
  @NonNull
  public final NumberKeyboardBinding numberKeyboard;

  @NonNull
  public final PinViewLayout pinView;

  @NonNull
  public final TrueActionBarBinding toolBar;

  @NonNull
  public final TextView tvMsg;

  public ActivityActivatePinBinding(Object _bindingComponent, View _root,
      NumberKeyboardBinding numberKeyboard, PinViewLayout pinView, TrueActionBarBinding toolBar,
      TextView tvMsg) {
    // The 1 is the number of local observed fields. The subclass uses that one slot, index 0, for
    // the toolbar binding.
    super(_bindingComponent, _root, 1);
    this.numberKeyboard = numberKeyboard;
    this.pinView = pinView;
    this.toolBar = toolBar;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityActivatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_pin, null, false, component);
  }

  @NonNull
  public static ActivityActivatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The binding returned is still
    // for the layout's own root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_pin, root, attachToRoot, component);
  }

  public static ActivityActivatePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivatePinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this layout id.
    return (ActivityActivatePinBinding)ViewDataBinding.bind(component, view, R.layout.activity_activate_pin);
  }
}
