/*
 * Gives typed access to the views of the activity_lock_password layout. Eight public final fields
 * hold the views and are set once by the constructor. Static factories either inflate the layout
 * or attach to a view that already exists. The one-argument bind and the one- and three-argument
 * inflate pass DataBindingUtil's default component to the deprecated overloads. Those overloads do
 * the work through ViewDataBinding.bind or inflateInternal with R.layout.activity_lock_password,
 * and the casts rely on that layout id resolving to a subclass of this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout;

public abstract class ActivityLockPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFingerPrint;

  @NonNull
  public final TextView forgetYourPin;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Holds the included number keyboard as its own binding object rather than as a bare view.
   */
  @NonNull
  public final NumberKeyboardBinding layoutPinInput;

  @NonNull
  public final TextView lbEnterPin;

  @NonNull
  public final LinearLayout logoname;

  @NonNull
  public final TextView numbercall;

  @NonNull
  public final PinViewLayout pinView;

  /**
   * The parameter order differs from the field order: the root comes first, and the binding
   * component sits between the image view and the keyboard binding, so a subclass must pass its
   * arguments in exactly this order. The 0 given to the super constructor is the number of
   * observable fields this binding tracks.
   */
  public ActivityLockPasswordBinding(View _root, LinearLayout btnFingerPrint,
      LinearLayout logoname, TextView forgetYourPin, TextView lbEnterPin, TextView numbercall,
      CircleImageView imgProfile, Object _bindingComponent, NumberKeyboardBinding layoutPinInput,
      PinViewLayout pinView) {
    super(_bindingComponent, _root, 0);
    this.btnFingerPrint = btnFingerPrint;
    this.forgetYourPin = forgetYourPin;
    this.imgProfile = imgProfile;
    this.layoutPinInput = layoutPinInput;
    this.lbEnterPin = lbEnterPin;
    this.logoname = logoname;
    this.numbercall = numbercall;
    this.pinView = pinView;
  }

  public static ActivityLockPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so when it is true the inflated layout is added to root
    // as well as being bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLockPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_lock_password);
  }

  @Deprecated
  @NonNull
  public static ActivityLockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLockPasswordBinding)inflateInternal(inflater, R.layout.activity_lock_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is not attached to any container and
    // gets no layout params from one.
    return (ActivityLockPasswordBinding)inflateInternal(inflater, R.layout.activity_lock_password, null, false, component);
  }
}
