/*
 * Exposes the image, container and text views of the internet-connection layout as public fields,
 * and provides static inflate and bind factories for it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_internet_connection. Overloads that omit the component take
 * DataBindingUtil.getDefaultComponent(). Unlike the other binding classes here, the constructor
 * takes the root view first and the binding component last, so a subclass must pass its arguments
 * in that order.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("unused")
public abstract class LayoutInternetConnectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageViewInternetState;

  @NonNull
  public final android.widget.LinearLayout layoutInternetState;

  @NonNull
  public final android.widget.TextView textViewInternetState;

  /**
   * The parameters are the root, then the three views in alphabetical field order, then the
   * component; each view is stored unchanged in its matching final field.
   */
  public LayoutInternetConnectionBinding(final View _root,
      final ImageView imageViewInternetState, final LinearLayout layoutInternetState,
      final TextView textViewInternetState, final Object _bindingComponent) {
    // Zero observable fields are declared, so the base class registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.imageViewInternetState = imageViewInternetState;
    this.layoutInternetState = layoutInternetState;
    this.textViewInternetState = textViewInternetState;
  }

  @NonNull
  public static LayoutInternetConnectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternetConnectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and the view stays
    // detached.
    return androidx.databinding.ViewDataBinding.<LayoutInternetConnectionBinding>inflateInternal(inflater, R.layout.layout_internet_connection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInternetConnectionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternetConnectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the view comes back unattached and the caller is responsible for
    // placing it.
    return androidx.databinding.ViewDataBinding.<LayoutInternetConnectionBinding>inflateInternal(inflater, R.layout.layout_internet_connection, null, false, component);
  }

  public static LayoutInternetConnectionBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInternetConnectionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The binding is picked by this layout id, so the cast succeeds only when view was inflated
    // from layout_internet_connection.
    return (LayoutInternetConnectionBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_internet_connection);
  }
}
