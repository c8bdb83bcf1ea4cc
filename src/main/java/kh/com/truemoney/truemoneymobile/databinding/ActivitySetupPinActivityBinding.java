/*
 * Exposes the views of the activity_setup_pin_activity layout: the number keyboard and the toolbar
 * as nested bindings, plus the PinViewLayout and a message TextView. The static inflate and bind
 * methods pass the layout id to ViewDataBinding and cast the result, while the subclass
 * ActivitySetupPinActivityBindingImpl supplies the mapped views to the constructor. Overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent().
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

/**
 * The type Activity setup pin activity binding.
 */
public abstract class ActivitySetupPinActivityBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the subclass builds it with NumberKeyboardBinding.bind
   * and passes null when the keyboard view is not found.
   */
  @NonNull
  public final NumberKeyboardBinding numberKey;

  @NonNull
  public final PinViewLayout pinView;

  /**
   * A nested data binding for the included action bar; the subclass makes itself its container and
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final TrueActionBarBinding toolBar;

  @NonNull
  public final TextView tvMsg;

  public ActivitySetupPinActivityBinding(Object _bindingComponent, View _root,
      NumberKeyboardBinding numberKey, PinViewLayout pinView,
      TrueActionBarBinding toolBar, TextView tvMsg) {
    // The 1 reserves one observed local field, id 0, which the subclass's onFieldChange treats as
    // toolBar.
    super(_bindingComponent, _root, 1);
    this.numberKey = numberKey;
    this.pinView = pinView;
    this.toolBar = toolBar;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivitySetupPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, casting the library's result to this type.
    return (ActivitySetupPinActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup_pin_activity, null, false, component);
  }

  @NonNull
  public static ActivitySetupPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySetupPinActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup_pin_activity, parent, attachToParent, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivitySetupPinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupPinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetupPinActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_setup_pin_activity);
  }
}
