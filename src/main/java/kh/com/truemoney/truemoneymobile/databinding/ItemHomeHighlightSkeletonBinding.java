/*
 * Exposes the two shimmer placeholders of the item_home_highlight_skeleton layout. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding. The overloads
 * without a component fetch the default component and forward to the overloads that take one. Only
 * those forwarding targets carry the layout id. The binding registers no observable fields, so it
 * offers view references only.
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
public abstract class ItemHomeHighlightSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutOne;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutSecond;

  /**
   * The two placeholders arrive already located in the inflated tree, in the same order as the
   * fields below.
   */
  public ItemHomeHighlightSkeletonBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayoutOne, ShimmerFrameLayout shimmerLayoutSecond) {
    // A count of 0 observable local fields means the library attaches no change listeners.
    super(_bindingComponent, _root, 0);
    this.shimmerLayoutOne = shimmerLayoutOne;
    this.shimmerLayoutSecond = shimmerLayoutSecond;
  }

  @NonNull
  public static ItemHomeHighlightSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHighlightSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent; if it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemHomeHighlightSkeletonBinding>inflateInternal(inflater, R.layout.item_home_highlight_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHighlightSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHighlightSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller is responsible for adding the
    // returned root to a container.
    return ViewDataBinding.<ItemHomeHighlightSkeletonBinding>inflateInternal(inflater, R.layout.item_home_highlight_skeleton, null, false, component);
  }

  public static ItemHomeHighlightSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHighlightSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from item_home_highlight_skeleton, because the library
    // resolves the binding class by this layout id.
    return (ItemHomeHighlightSkeletonBinding)bind(component, view, R.layout.item_home_highlight_skeleton);
  }
}
