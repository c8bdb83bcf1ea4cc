/*
 * Exposes the single shimmer placeholder of the item_home_service_skeleton layout. The static
 * inflate and bind methods create the binding or attach it to an existing view through
 * ViewDataBinding. The overloads without a component take the default component and forward to the
 * overloads that name the layout id. No observable fields are registered.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomeServiceSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Takes the shimmer view already located in the inflated tree.
   */
  public ItemHomeServiceSkeletonBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    // The 0 states there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemHomeServiceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeServiceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether root becomes the parent; root still supplies layout parameters
    // when it does not.
    return ViewDataBinding.<ItemHomeServiceSkeletonBinding>inflateInternal(inflater, R.layout.item_home_service_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeServiceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeServiceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ItemHomeServiceSkeletonBinding>inflateInternal(inflater, R.layout.item_home_service_skeleton, null, false, component);
  }

  public static ItemHomeServiceSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeServiceSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_home_service_skeleton, the layout id the
    // library checks.
    return (ItemHomeServiceSkeletonBinding)bind(component, view, R.layout.item_home_service_skeleton);
  }
}
