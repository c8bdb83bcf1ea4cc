/*
 * Gives typed access to the two shimmer placeholders of layout_gift_history_item_skeleton. It also
 * provides static methods that inflate the layout or bind an existing root with the default
 * binding component.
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

public abstract class LayoutGiftHistoryItemSkeletonBinding extends ViewDataBinding {
  /**
   * ShimmerFrameLayout animates its children as a loading placeholder; callers can start and stop
   * the effect on each of these fields.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutOne;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutTwo;

  public LayoutGiftHistoryItemSkeletonBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayoutOne, ShimmerFrameLayout shimmerLayoutTwo) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayoutOne = shimmerLayoutOne;
    this.shimmerLayoutTwo = shimmerLayoutTwo;
  }

  @NonNull
  public static LayoutGiftHistoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_history_item_skeleton, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftHistoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout_ parameters are dropped
    // until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_history_item_skeleton, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGiftHistoryItemSkeletonBinding bind(@NonNull View view) {
    // The cast yields this type for a view inflated from the skeleton layout.
    return (LayoutGiftHistoryItemSkeletonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_gift_history_item_skeleton);
  }
}
