/*
 * Holds typed references to the five views of the item_favorite layout: a more-action image,
 * account and full-name text views, a plain View and a RecentQRImageView. An instance is created
 * either by inflating the layout with an inflate method or by bind on an existing view. Each path
 * goes through the data binding library's default component, and the subclass provides the views
 * to the constructor.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRImageView;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMoreAction;

  @NonNull
  public final TextView textViewAccountInfo;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RecentQRImageView viewRecentQrImage;

  public ItemFavoriteBinding(Object _bindingComponent, View _root, ImageView imageViewMoreAction, TextView textViewAccountInfo, TextView textViewFullName, View viewLine, RecentQRImageView viewRecentQrImage) {
    // Passing 0 as the local field count means this binding observes no data objects.
    super(_bindingComponent, _root, 0);
    this.imageViewMoreAction = imageViewMoreAction;
    this.textViewAccountInfo = textViewAccountInfo;
    this.textViewFullName = textViewFullName;
    this.viewLine = viewLine;
    this.viewRecentQrImage = viewRecentQrImage;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts like the three-argument inflate with no parent and attachToRoot false, so the caller
    // must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFavoriteBinding bind(@NonNull View view) {
    return (ItemFavoriteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_favorite);
  }
}
