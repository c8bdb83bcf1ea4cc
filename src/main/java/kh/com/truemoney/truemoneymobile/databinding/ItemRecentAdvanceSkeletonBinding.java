/*
 * Abstract data binding that exposes a plain View and a ShimmerFrameLayout from the
 * item_recent_advance_skeleton layout. The three factory methods without a component argument each
 * pass DataBindingUtil's default component to a deprecated overload. That overload does the work
 * through ViewDataBinding with R.layout.item_recent_advance_skeleton and casts the result to this
 * type.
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

public abstract class ItemRecentAdvanceSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View logoOne;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ItemRecentAdvanceSkeletonBinding(Object _bindingComponent, View _root,
      View logoOne, ShimmerFrameLayout shimmerLayout) {
    // The 0 means no observable fields are tracked, so a rebind comes only from invalidateAll()
    // and never from field changes.
    super(_bindingComponent, _root, 0);
    this.logoOne = logoOne;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemRecentAdvanceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentAdvanceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecentAdvanceSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentAdvanceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding made for this layout extending this class, as
    // ItemRecentAdvanceSkeletonBindingImpl does.
    return (ItemRecentAdvanceSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_advance_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecentAdvanceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout params.
    return (ItemRecentAdvanceSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_advance_skeleton, null, false, component);
  }

  @Deprecated
  public static ItemRecentAdvanceSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. It must be the root of item_recent_advance_skeleton.
    return (ItemRecentAdvanceSkeletonBinding) ViewDataBinding.bind(component, view, R.layout.item_recent_advance_skeleton);
  }
}
