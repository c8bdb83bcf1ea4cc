/*
 * Declares typed fields for the PIN-confirmation layout on top of ViewDataBinding. It offers
 * static entry points that create or attach a binding for that layout. Every inflate and bind
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated counterpart. These in turn rely on ViewDataBinding to inflate or bind
 * R.layout.activity_confirm_pin and return a concrete subclass.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout;

public abstract class ActivityConfirmPinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFingerPrint;

  @NonNull
  public final TextView forgetYourPin;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView lbEnterPin;

  @NonNull
  public final LinearLayout logoname;

  @NonNull
  public final TextView numbercall;

  @NonNull
  public final PinViewLayout pinView;

  /**
   * Holds the nested holder for the included keyboard layout rather than the raw included view.
   */
  @NonNull
  public final NumberKeyboardBinding test;

  public ActivityConfirmPinBinding(Object _bindingComponent, View _root,
      LinearLayout btnFingerPrint, TextView forgetYourPin, ImageView imgProfile, TextView lbEnterPin,
      LinearLayout logoname, TextView numbercall, PinViewLayout pinView,
      NumberKeyboardBinding test) {
    // Passing zero as the local field count means no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.btnFingerPrint = btnFingerPrint;
    this.forgetYourPin = forgetYourPin;
    this.imgProfile = imgProfile;
    this.lbEnterPin = lbEnterPin;
    this.logoname = logoname;
    this.numbercall = numbercall;
    this.pinView = pinView;
    this.test = test;
  }

  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using the given component.
    return ViewDataBinding.<ActivityConfirmPinBinding>inflateInternal(inflater, R.layout.activity_confirm_pin, null, false, component);
  }

  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmPinBinding>inflateInternal(inflater, R.layout.activity_confirm_pin, root, attachToRoot, component);
  }

  public static ActivityConfirmPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the static ViewDataBinding.bind for this layout id, and the result
    // is cast to this type.
    return (ActivityConfirmPinBinding)bind(component, view, R.layout.activity_confirm_pin);
  }
}
