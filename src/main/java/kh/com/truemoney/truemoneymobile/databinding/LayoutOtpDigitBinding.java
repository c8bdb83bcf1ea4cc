/*
 * Gives typed access to a layout of six single-slot text views plus one error text, all held in
 * public final fields. Static inflate overloads build that layout from its resource id, and the
 * bind overloads wrap a root view that was already inflated. The overloads without a component
 * argument obtain DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. The concrete subclass locates the seven views and passes them in through the
 * constructor.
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

public abstract class LayoutOtpDigitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  public LayoutOtpDigitBinding(Object _bindingComponent, View _root, TextView tvError,
      TextView tvFive, TextView tvFour, TextView tvOne, TextView tvSix, TextView tvThree,
      TextView tvTwo) {
    // The 0 means the binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.tvError = tvError;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static LayoutOtpDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // views go.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOtpDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The resource id selects the digit layout, and the cast relies on it producing this binding
    // class.
    return (LayoutOtpDigitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otp_digit, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutOtpDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOtpDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the digit row is added to root; otherwise
    // root only supplies layout parameters.
    return (LayoutOtpDigitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otp_digit, root, attachToRoot, bindingComponent);
  }

  public static LayoutOtpDigitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtpDigitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of the digit layout; the result is cast to this type.
    return (LayoutOtpDigitBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_otp_digit);
  }
}
