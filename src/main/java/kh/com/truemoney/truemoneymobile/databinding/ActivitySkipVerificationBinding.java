/*
 * Abstract data-binding holder for the skip-verification layout. It exposes the layout's button,
 * container and two text views as final fields, so callers read them directly instead of searching
 * the hierarchy. Its static factories either inflate the layout or wrap an existing view. Each
 * inflate and bind overload without a component argument looks up the default binding component
 * and forwards to the deprecated overload that takes one. That overload hands the layout resource
 * to ViewDataBinding, which builds the concrete binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivitySkipVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkipVerification;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvWeCouldntVerify;

  @NonNull
  public final TextView tvWeCouldntVerifyTip;

  /**
   * Passes 0 as the count of observable local fields to the superclass, because this layout
   * watches no observable data; subclasses supply the view references in the parameter order
   * shown.
   */
  public ActivitySkipVerificationBinding(Object _bindingComponent, View _root,
      Button btnSkipVerification, LinearLayout linearLayout2,
      TextView tvWeCouldntVerify, TextView tvWeCouldntVerifyTip) {
    super(_bindingComponent, _root, 0);
    this.btnSkipVerification = btnSkipVerification;
    this.linearLayout2 = linearLayout2;
    this.tvWeCouldntVerify = tvWeCouldntVerify;
    this.tvWeCouldntVerifyTip = tvWeCouldntVerifyTip;
  }

  @NonNull
  public static ActivitySkipVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component makes this overload produce the same binding as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkipVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivitySkipVerificationBinding>inflateInternal(inflater, R.layout.activity_skip_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkipVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkipVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is not attached, so the caller must place getRoot()
    // in a hierarchy itself.
    return ViewDataBinding.<ActivitySkipVerificationBinding>inflateInternal(inflater, R.layout.activity_skip_verification, null, false, component);
  }

  public static ActivitySkipVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkipVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type, so the view must come
    // from activity_skip_verification.
    return (ActivitySkipVerificationBinding)bind(component, view, R.layout.activity_skip_verification);
  }
}
