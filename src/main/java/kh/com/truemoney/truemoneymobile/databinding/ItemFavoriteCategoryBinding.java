/*
 * Declares typed handles for a favorite-category chip layout, a card and its text, on top of the
 * data-binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind goes through ViewDataBinding.bind, so the runtime chooses the concrete
 * subclass instead of this class constructing it. The overloads without a component argument fill
 * in DataBindingUtil's default component.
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

public abstract class ItemFavoriteCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTag;

  @NonNull
  public final TextView textViewTag;

  public ItemFavoriteCategoryBinding(Object _bindingComponent, View _root, CardView cardViewTag,
      TextView textViewTag) {
    // The 0 is the number of observable local fields this binding tracks, so no property-change
    // listeners are set up for it.
    super(_bindingComponent, _root, 0);
    this.cardViewTag = cardViewTag;
    this.textViewTag = textViewTag;
  }

  @NonNull
  public static ItemFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new view is never attached and takes no layout params from a
    // container.
    return (ItemFavoriteCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_category, null, false, component);
  }

  @NonNull
  public static ItemFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFavoriteCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_category, root, attachToRoot, component);
  }

  public static ItemFavoriteCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding for this layout id, and the cast assumes the view was
    // inflated from this layout.
    return (ItemFavoriteCategoryBinding) ViewDataBinding.bind(component, view, R.layout.item_favorite_category);
  }
}
