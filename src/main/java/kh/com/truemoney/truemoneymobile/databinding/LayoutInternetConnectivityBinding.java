/*
 * Gives typed access to the connection-lost image and the connection-state text of the
 * internet-connectivity layout, plus static factories that inflate that layout or attach to a view
 * already made from it. All factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_internet_connectivity. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The root container is not exposed as a
 * field.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("unused")
public abstract class LayoutInternetConnectivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageViewConnectionLost;

  @NonNull
  public final android.widget.TextView textViewConnectionState;

  /**
   * The order is the component first, then the root, then the two views in field order.
   */
  public LayoutInternetConnectivityBinding(final Object _bindingComponent, final View _root,
      final ImageView imageViewConnectionLost, final TextView textViewConnectionState) {
    // Zero tracked observable fields means the base class sets up no change listeners.
    super(_bindingComponent, _root, 0);
    this.imageViewConnectionLost = imageViewConnectionLost;
    this.textViewConnectionState = textViewConnectionState;
  }

  @NonNull
  public static LayoutInternetConnectivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternetConnectivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The generic argument fixes the result type; attachToRoot decides whether the view is added
    // to root.
    return androidx.databinding.ViewDataBinding.<LayoutInternetConnectivityBinding>inflateInternal(inflater, R.layout.layout_internet_connectivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInternetConnectivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternetConnectivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the view comes back detached and the caller must place it.
    return androidx.databinding.ViewDataBinding.<LayoutInternetConnectivityBinding>inflateInternal(inflater, R.layout.layout_internet_connectivity, null, false, component);
  }

  public static LayoutInternetConnectivityBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInternetConnectivityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id selects which binding is created for view, so the cast assumes view was
    // inflated from this layout.
    return (LayoutInternetConnectivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_internet_connectivity);
  }
}
