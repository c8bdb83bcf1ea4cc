/*
 * Defines the typed fields of the OTP screen layout, a data binding layout, for code that needs
 * the pin entry, progress indicator, message texts and included tool bar. All creation goes
 * through the library's ViewDataBinding machinery, using inflateInternal for new layouts and bind
 * for existing views. Both paths take a binding component, which the plain overloads fill with
 * DataBindingUtil's default. The class is abstract; the instance actually returned comes from the
 * library's layout-to-binding lookup for R.layout.activity_otp_screen.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.register.component.OtpPinViewLayout;

public abstract class ActivityOtpScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLimitOtp;

  @NonNull
  public final OtpPinViewLayout pinView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * A nested binding object, not a view, for the included tool bar layout; it keeps its own
   * pending bindings and lifecycle.
   */
  @NonNull
  public final TrueActionBarBinding toolBar;

  @NonNull
  public final TextView tvCannotSend;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by a concrete subclass with views that have already been located. The last argument to
   * super is the number of observable local fields this binding may listen to.
   */
  public ActivityOtpScreenBinding(Object _bindingComponent, View _root,
      LinearLayout layoutLimitOtp, OtpPinViewLayout pinView, LinearProgressIndicator progressBar,
      TrueActionBarBinding toolBar, TextView tvCannotSend, TextView tvMoreDetail, TextView tvSendTo,
      TextView tvTitle) {
    // One observed local field: the included tool bar binding.
    super(_bindingComponent, _root, 1);
    this.layoutLimitOtp = layoutLimitOtp;
    this.pinView = pinView;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.tvCannotSend = tvCannotSend;
    this.tvMoreDetail = tvMoreDetail;
    this.tvSendTo = tvSendTo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so any binding adapters registered through DataBindingUtil
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the library creates for it. When
    // attachToParent is true, the view is added to parent.
    return ViewDataBinding.<ActivityOtpScreenBinding>inflateInternal(inflater, R.layout.activity_otp_screen, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityOtpScreenBinding>inflateInternal(inflater, R.layout.activity_otp_screen, null, false, component);
  }

  public static ActivityOtpScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, which finds or creates the binding for this view
    // and layout ID. The cast fails if the view belongs to a different layout.
    return (ActivityOtpScreenBinding)bind(component, view, R.layout.activity_otp_screen);
  }
}
