/*
 * Declares the data-binding type for the activity_send_and_transfer layout, exposing its
 * FrameLayout container as a field. Its static inflate and bind methods all route through
 * ViewDataBinding, and the non-deprecated ones pass DataBindingUtil's default component to the
 * deprecated overloads that take a component. The returned object is a subclass instance, since
 * this class is abstract.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivitySendAndTransferBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  public ActivitySendAndTransferBinding(Object _bindingComponent, View _root, FrameLayout container) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, which matches the
    // subclass's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ActivitySendAndTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendAndTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendAndTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySendAndTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding associated with it;
    // the result is cast to this type.
    return (ActivitySendAndTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_and_transfer, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySendAndTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySendAndTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_and_transfer, null, false, component);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySendAndTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view that must come from activity_send_and_transfer, using the
    // given component.
    return (ActivitySendAndTransferBinding) ViewDataBinding.bind(component, view, R.layout.activity_send_and_transfer);
  }
}
