/*
 * Abstract data-binding base for the item_close_account_description layout, exposing two text
 * views: a description and a dot. Every static bind and inflate overload passes
 * R.layout.item_close_account_description to ViewDataBinding's bind or inflateInternal, using
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * @noinspection deprecation
 */
public abstract class ItemCloseAccountDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDot;

  /**
   * Takes the description before the dot, and the implementation orders its array slots to match.
   */
  public ItemCloseAccountDescriptionBinding(Object _bindingComponent, View _root,
      TextView textViewDescription, TextView textViewDot) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.textViewDescription = textViewDescription;
    this.textViewDot = textViewDot;
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ItemCloseAccountDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloseAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloseAccountDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCloseAccountDescriptionBinding)bind(component, view, R.layout.item_close_account_description);
  }

  @Deprecated
  @NonNull
  public static ItemCloseAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCloseAccountDescriptionBinding)inflateInternal(inflater, R.layout.item_close_account_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloseAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloseAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and has no layout params from a parent.
    return (ItemCloseAccountDescriptionBinding)inflateInternal(inflater, R.layout.item_close_account_description, null, false, component);
  }
}
