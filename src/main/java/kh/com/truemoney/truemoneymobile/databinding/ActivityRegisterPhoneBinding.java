/*
 * Abstract holder for the phone-entry registration layout under the data binding library,
 * declaring its seven child views as final fields that a concrete subclass fills in. The static
 * inflate and bind methods delegate to ViewDataBinding, which inflates or maps the layout and
 * returns the matching subclass instance, cast here to this type. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.register.component.EditTextPhoneNumber;

public abstract class ActivityRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditTextPhoneNumber etPhone;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvContinueToAccept;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final TextView tvWelcome;

  public ActivityRegisterPhoneBinding(Object _bindingComponent, View _root,
      Button btnContinue, EditTextPhoneNumber etPhone, TextView tvAnd, TextView tvContinueToAccept,
      TextView tvPrivacyPolicy, TextView tvTermAndCondition, TextView tvWelcome) {
    // The third argument is the number of observable local fields to track; zero here fits the
    // subclass, whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.etPhone = etPhone;
    this.tvAnd = tvAnd;
    this.tvContinueToAccept = tvContinueToAccept;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form below with no parent and no attach, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and builds its binding; the cast holds
    // because the layout is tied to a subclass of this type.
    return (ActivityRegisterPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return (ActivityRegisterPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_phone, null, false, component);
  }

  public static ActivityRegisterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout to its binding rather than inflating a new one.
    return (ActivityRegisterPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_register_phone);
  }
}
