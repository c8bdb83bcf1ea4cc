/*
 * Gives typed access to the views of the activity_login_session_expire layout. It has the same
 * shape as the lock-password binding but keeps the included number keyboard in a field named test.
 * The constructor stores eight view or sub-binding references once. The static bind and inflate
 * overloads resolve to ViewDataBinding.bind or inflateInternal with this layout id, and the
 * non-deprecated overloads add DataBindingUtil's default component.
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

public abstract class ActivityLoginSessionExpireBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFingerPrint;

  @NonNull
  public final TextView forgetYourPin;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView lbEnterPin;

  @NonNull
  public final LinearLayout logoname;

  @NonNull
  public final TextView numbercall;

  @NonNull
  public final PinViewLayout pinView;

  /**
   * Holds the included keyboard layout as a NumberKeyboardBinding, so its own views are reached
   * through this object.
   */
  @NonNull
  public final NumberKeyboardBinding test;

  /**
   * The root comes first, the binding component sits between imgProfile and test, and the two
   * LinearLayouts and three TextViews are distinguished only by position, so callers must keep
   * this exact order. The 0 passed to super means no observable fields are tracked.
   */
  public ActivityLoginSessionExpireBinding(View _root, LinearLayout btnFingerPrint,
      LinearLayout logoname, TextView forgetYourPin, TextView lbEnterPin, TextView numbercall,
      CircleImageView imgProfile, Object _bindingComponent, NumberKeyboardBinding test,
      PinViewLayout pinView) {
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

  public static ActivityLoginSessionExpireBinding bind(@NonNull View view) {
    // Binds to an existing view hierarchy built from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginSessionExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSessionExpireBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginSessionExpireBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_session_expire);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginSessionExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case nothing is attached, whatever the value of attachToRoot.
    return (ActivityLoginSessionExpireBinding)inflateInternal(inflater, R.layout.activity_login_session_expire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSessionExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginSessionExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached root view, so the caller is responsible for adding it to a container.
    return (ActivityLoginSessionExpireBinding)inflateInternal(inflater, R.layout.activity_login_session_expire, null, false, component);
  }
}
