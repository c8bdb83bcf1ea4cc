/*
 * Abstract data-binding base for the item_category layout, exposing its CardView and TextView as
 * final fields set once by the constructor. Every static bind and inflate overload passes
 * R.layout.item_category to ViewDataBinding's bind or inflateInternal, using DataBindingUtil's
 * default component when none is given, and casts the result to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTag;

  @NonNull
  public final TextView textViewTag;

  /**
   * Subclasses pass in child views already found in the tree; the 0 means no observable local
   * fields are tracked.
   */
  public ItemCategoryBinding(Object _bindingComponent, View _root,
      CardView cardViewTag, TextView textViewTag) {
    super(_bindingComponent, _root, 0);
    this.cardViewTag = cardViewTag;
    this.textViewTag = textViewTag;
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCategoryBinding)inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCategoryBinding)inflateInternal(inflater, R.layout.item_category, null, false, component);
  }
}
