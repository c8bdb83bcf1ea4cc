/*
 * Wraps the item_favorite_header layout, whose only exposed view is the header text view, in a
 * typed binding. The binding comes from inflating the layout or from bind on an already inflated
 * view, and all three factory methods use the library's default component.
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

public abstract class ItemFavoriteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewHeader;

  public ItemFavoriteHeaderBinding(Object _bindingComponent, View _root, TextView textViewHeader) {
    // No local fields are registered, matching a layout with nothing observable.
    super(_bindingComponent, _root, 0);
    this.textViewHeader = textViewHeader;
  }

  @NonNull
  public static ItemFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFavoriteHeaderBinding bind(@NonNull View view) {
    // The cast assumes the view belongs to an item_favorite_header layout.
    return (ItemFavoriteHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_favorite_header);
  }
}
