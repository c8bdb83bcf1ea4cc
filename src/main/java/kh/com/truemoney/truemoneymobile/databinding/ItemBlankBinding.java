/*
 * Abstract data-binding base for the item_blank layout, with no child view fields. Every static
 * bind and inflate overload passes R.layout.item_blank to ViewDataBinding's bind or
 * inflateInternal, using DataBindingUtil's default component when none is given, and casts the
 * result to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * @noinspection deprecation
 */
public abstract class ItemBlankBinding extends ViewDataBinding {

  /**
   * Parameters come root first, the reverse of the superclass call; the trailing 0 tells
   * ViewDataBinding there are no observable local fields to track.
   */
  public ItemBlankBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public static ItemBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlankBinding)bind(component, view, R.layout.item_blank);
  }

  @Deprecated
  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemBlankBinding)inflateInternal(inflater, R.layout.item_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns the inflated root unattached.
    return (ItemBlankBinding)inflateInternal(inflater, R.layout.item_blank, null, false, component);
  }
}
