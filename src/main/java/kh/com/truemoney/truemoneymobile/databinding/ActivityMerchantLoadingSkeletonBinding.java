/*
 * Declares typed fields for the three views of the merchant loading skeleton layout, plus static
 * entry points that inflate or bind that layout through the data binding library. The binding
 * object itself comes from ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's fixed id. The shorter overloads only fill in the default binding component and delegate
 * to the deprecated ones.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityMerchantLoadingSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tittle;

  public ActivityMerchantLoadingSkeletonBinding(Object _bindingComponent, View _root,
      LinearLayout iconBack, ShimmerFrameLayout shimmerViewContainer, TextView tittle) {
    // The 0 is the number of observable local fields; this binding tracks none.
    super(_bindingComponent, _root, 0);
    this.iconBack = iconBack;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tittle = tittle;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which may be null when no default component has
   * been set.
   */
  @NonNull
  public static ActivityMerchantLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMerchantLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_merchant_loading_skeleton layout, because
   * the overload it calls fixes that layout id.
   */
  public static ActivityMerchantLoadingSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; inflateInternal inflates the fixed layout and returns the
   * binding typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static ActivityMerchantLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantLoadingSkeletonBinding>inflateInternal(inflater, R.layout.activity_merchant_loading_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantLoadingSkeletonBinding>inflateInternal(inflater, R.layout.activity_merchant_loading_skeleton, null, false, component);
  }

  @Deprecated
  public static ActivityMerchantLoadingSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and the given root view and returns it as this type.
    return (ActivityMerchantLoadingSkeletonBinding)ViewDataBinding.bind(component, view, R.layout.activity_merchant_loading_skeleton);
  }
}
