/*
 * Gives typed access to the KYC photo layout, which holds a toolbar and a FragmentContainerView
 * for a hosted fragment. Its static factories inflate that layout or wrap a view already inflated
 * from it. The short overloads add DataBindingUtil's default component and forward to deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with the activity_kyc_photo
 * layout id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityKycPhotoBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference. Placing a fragment in it is left to the code that uses
   * the binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TrueToolBar toolbar;

  public ActivityKycPhotoBinding(Object _bindingComponent, View _root,
      FragmentContainerView fragmentContainer, TrueToolBar toolbar) {
    // Passing 0 registers no observable fields, so no property change ever reaches this binding.
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Expects a view inflated from activity_kyc_photo and uses the default binding component.
   */
  public static ActivityKycPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKycPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library chooses the binding class from the layout id passed
    // here.
    return (ActivityKycPhotoBinding)bind(component, view, R.layout.activity_kyc_photo);
  }

  @Deprecated
  @NonNull
  public static ActivityKycPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the returned view
    // still has to be added by the caller.
    return ViewDataBinding.<ActivityKycPhotoBinding>inflateInternal(inflater, R.layout.activity_kyc_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so the returned root is unattached.
    return ViewDataBinding.<ActivityKycPhotoBinding>inflateInternal(inflater, R.layout.activity_kyc_photo, null, false, component);
  }
}
