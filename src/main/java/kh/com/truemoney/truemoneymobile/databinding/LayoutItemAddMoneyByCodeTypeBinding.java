/*
 * Exposes the two images and three text views of an add-money-by-code-type item layout as public
 * final fields, with static factories that inflate that layout or attach to an existing view of
 * it. The factories pass R.layout.layout_item_add_money_by_code_type to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). Callers set the logo, title, subtitle, label and
 * arrow directly through these fields.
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
public abstract class LayoutItemAddMoneyByCodeTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageViewArrow;

  @NonNull
  public final android.widget.ImageView imageViewLogo;

  @NonNull
  public final android.widget.TextView textViewLabel;

  @NonNull
  public final android.widget.TextView textViewSubTitle;

  @NonNull
  public final android.widget.TextView textViewTitle;

  /**
   * The view parameters follow alphabetical field order (arrow, logo, label, subtitle, title),
   * which differs from the slot order used when the views are collected; each view is stored
   * unchanged.
   */
  public LayoutItemAddMoneyByCodeTypeBinding(final Object _bindingComponent, final View _root,
      final ImageView imageViewArrow, final ImageView imageViewLogo, final TextView textViewLabel,
      final TextView textViewSubTitle, final TextView textViewTitle) {
    // Zero observable fields are tracked, so no listeners are registered on data objects.
    super(_bindingComponent, _root, 0);
    this.imageViewArrow = imageViewArrow;
    this.imageViewLogo = imageViewLogo;
    this.textViewLabel = textViewLabel;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutItemAddMoneyByCodeTypeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters for the item's root view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemAddMoneyByCodeTypeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutItemAddMoneyByCodeTypeBinding>inflateInternal(inflater, R.layout.layout_item_add_money_by_code_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemAddMoneyByCodeTypeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemAddMoneyByCodeTypeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the item's root view gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return androidx.databinding.ViewDataBinding.<LayoutItemAddMoneyByCodeTypeBinding>inflateInternal(inflater, R.layout.layout_item_add_money_by_code_type, null, false, component);
  }

  public static LayoutItemAddMoneyByCodeTypeBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemAddMoneyByCodeTypeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view came from this layout, because the layout id decides which binding
    // class is built.
    return (LayoutItemAddMoneyByCodeTypeBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_item_add_money_by_code_type);
  }
}
