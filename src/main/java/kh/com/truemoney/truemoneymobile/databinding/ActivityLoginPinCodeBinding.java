/*
 * Gives typed access to the views of the activity_login_pin_code layout. The constructor fills
 * eight public final view fields once. The static bind and inflate methods are the only ways a
 * caller obtains an instance. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those run ViewDataBinding.bind or inflateInternal
 * with R.layout.activity_login_pin_code and cast the result to this type. All views are plain view
 * types, and this layout has no included sub-binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.common.view.PinDisplayView;
import kh.com.truemoney.truemoneymobile.restructure.common.view.PinInputView;

public abstract class ActivityLoginPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final TextView textViewForgotPinPrompt;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewPinPrompt;

  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final PinDisplayView viewPinDisplay;

  @NonNull
  public final PinInputView viewPinInput;

  /**
   * The binding component and root come first, followed by the views in the same order as the
   * fields. A subclass must match this order positionally, because same-typed neighbours such as
   * the three TextViews would be accepted in the wrong order without any error. The 0 passed to
   * super means no observable fields are tracked.
   */
  public ActivityLoginPinCodeBinding(Object _bindingComponent, View _root,
      ImageView imageViewProfile, ConstraintLayout layoutLogin,
      TextView textViewForgotPinPrompt, TextView textViewPhoneNumber, TextView textViewPinPrompt,
      TrueToolBar toolbar, PinDisplayView viewPinDisplay, PinInputView viewPinInput) {
    super(_bindingComponent, _root, 0);
    this.imageViewProfile = imageViewProfile;
    this.layoutLogin = layoutLogin;
    this.textViewForgotPinPrompt = textViewForgotPinPrompt;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewPinPrompt = textViewPinPrompt;
    this.toolbar = toolbar;
    this.viewPinDisplay = viewPinDisplay;
    this.viewPinInput = viewPinInput;
  }

  public static ActivityLoginPinCodeBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPinCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginPinCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_pin_code);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root; when root is null, it
    // stays detached.
    return (ActivityLoginPinCodeBinding)inflateInternal(inflater, R.layout.activity_login_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (ActivityLoginPinCodeBinding)inflateInternal(inflater, R.layout.activity_login_pin_code, null, false, component);
  }
}
