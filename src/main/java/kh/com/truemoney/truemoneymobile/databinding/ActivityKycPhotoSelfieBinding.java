/*
 * Gives typed access to the KYC selfie photo layout: a toolbar, an instruction text view and a
 * FragmentContainerView for a hosted fragment. Its static factories inflate
 * activity_kyc_photo_selfie or wrap a view already inflated from it. The overloads without a
 * component add DataBindingUtil's default and delegate to the deprecated ones, which reach
 * ViewDataBinding's inflateInternal or bind with that layout id.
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
import androidx.fragment.app.FragmentContainerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityKycPhotoSelfieBinding extends ViewDataBinding {
  /**
   * The binding only keeps this reference. Adding a fragment to it is left to the calling code.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView textViewInstruction;

  @NonNull
  public final TrueToolBar toolbar;

  /**
   * The parameters follow field declaration order, which the implementation matches when it passes
   * array slots.
   */
  public ActivityKycPhotoSelfieBinding(Object _bindingComponent, View _root,
      FragmentContainerView fragmentContainer, TextView textViewInstruction,
      TrueToolBar toolbar) {
    // No observable fields are registered, so field change callbacks never apply to this binding.
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
    this.textViewInstruction = textViewInstruction;
    this.toolbar = toolbar;
  }

  /**
   * For a view inflated from activity_kyc_photo_selfie, using the default component.
   */
  public static ActivityKycPhotoSelfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKycPhotoSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent supplies only layout parameters, and the caller
    // attaches the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycPhotoSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding class is resolved from the layout id given.
    return (ActivityKycPhotoSelfieBinding)bind(component, view, R.layout.activity_kyc_photo_selfie);
  }

  @Deprecated
  @NonNull
  public static ActivityKycPhotoSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycPhotoSelfieBinding>inflateInternal(inflater, R.layout.activity_kyc_photo_selfie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycPhotoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycPhotoSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and a false attachToRoot, so the result is detached.
    return ViewDataBinding.<ActivityKycPhotoSelfieBinding>inflateInternal(inflater, R.layout.activity_kyc_photo_selfie, null, false, component);
  }
}
