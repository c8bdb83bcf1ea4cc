/*
 * Gives typed access to the two shimmer containers of the recipients row placeholder layout, so
 * callers can start or stop the shimmer effect while real rows load. Inflation and binding go
 * through the data binding library, which constructs the concrete subclass and passes both shimmer
 * views into the constructor.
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

/**
 * Abstract so that the library provides the subclass that finds the two shimmer views.
 */
public abstract class LayoutRecipientsListItemSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutOne;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutTwo;

  /**
   * Both shimmer layouts arrive already located; the 0 tells the base class that no observable
   * fields are tracked.
   */
  public LayoutRecipientsListItemSkeletonBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayoutOne,
      ShimmerFrameLayout shimmerLayoutTwo) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayoutOne = shimmerLayoutOne;
    this.shimmerLayoutTwo = shimmerLayoutTwo;
  }

  /**
   * Adds the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller attaches the view.
   */
  @NonNull
  public static LayoutRecipientsListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecipientsListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a container are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecipientsListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through the library's internal inflater with this layout id.
    return ViewDataBinding.<LayoutRecipientsListItemSkeletonBinding>inflateInternal(inflater, R.layout.layout_recipients_list_item_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRecipientsListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, the same as the one-argument overload.
    return ViewDataBinding.<LayoutRecipientsListItemSkeletonBinding>inflateInternal(inflater, R.layout.layout_recipients_list_item_skeleton, null, false, component);
  }

  /**
   * Wraps an already inflated placeholder view, using the default component.
   */
  public static LayoutRecipientsListItemSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecipientsListItemSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id through the library and casts it to this type.
    return (LayoutRecipientsListItemSkeletonBinding)bind(component, view, R.layout.layout_recipients_list_item_skeleton);
  }
}
