/*
 * Abstract holder for the registration-completed layout under the data binding library, declaring
 * one button and three text views as final fields that a concrete subclass fills in. The static
 * inflate and bind methods delegate to ViewDataBinding, which inflates or maps this layout and
 * returns the matching subclass, cast here to this type. Overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class ActivityRegistrationCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartTrueBiometrics;

  @NonNull
  public final TextView tvIPreferredUsingPin;

  @NonNull
  public final TextView tvRegistrationCompleted;

  @NonNull
  public final TextView tvThankYouForChoosingTrue;

  public ActivityRegistrationCompletedBinding(Object _bindingComponent, View _root,
      Button btnStartTrueBiometrics, TextView tvIPreferredUsingPin,
      TextView tvRegistrationCompleted, TextView tvThankYouForChoosingTrue) {
    // Zero observable local fields are tracked, which fits the subclass's onFieldChange always
    // returning false.
    super(_bindingComponent, _root, 0);
    this.btnStartTrueBiometrics = btnStartTrueBiometrics;
    this.tvIPreferredUsingPin = tvIPreferredUsingPin;
    this.tvRegistrationCompleted = tvRegistrationCompleted;
    this.tvThankYouForChoosingTrue = tvThankYouForChoosingTrue;
  }

  @NonNull
  public static ActivityRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach and the default component; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise passes the arguments through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and builds its binding; the cast holds
    // because the layout is tied to a subclass of this type.
    return (ActivityRegistrationCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration_completed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRegistrationCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration_completed, null, false, component);
  }

  public static ActivityRegistrationCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view of this layout rather than inflating a new one.
    return (ActivityRegistrationCompletedBinding)ViewDataBinding.bind(component, view, R.layout.activity_registration_completed);
  }
}
