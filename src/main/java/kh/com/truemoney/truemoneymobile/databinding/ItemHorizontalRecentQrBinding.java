/*
 * Gives typed access to the name text and recent QR image views of the item_horizontal_recent_qr_
 * layout. The static inflate and bind methods create the binding or attach it to an existing view
 * through ViewDataBinding. The overloads without a component resolve the default component and
 * forward to the overloads that supply the layout id. No observable fields are tracked, so the
 * binding only holds view references.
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
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRImageView;

@SuppressWarnings("unchecked")
public abstract class ItemHorizontalRecentQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final RecentQRImageView viewRecentQrImage;

  /**
   * Receives both views already located, ordered alphabetically by field name.
   */
  public ItemHorizontalRecentQrBinding(Object _bindingComponent, View _root,
      TextView textViewFullName, RecentQRImageView viewRecentQrImage) {
    // A count of 0 means ViewDataBinding sets up no observable field listeners.
    super(_bindingComponent, _root, 0);
    this.textViewFullName = textViewFullName;
    this.viewRecentQrImage = viewRecentQrImage;
  }

  @NonNull
  public static ItemHorizontalRecentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRecentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id keeps its trailing underscore and must match the resource name exactly;
    // attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<ItemHorizontalRecentQrBinding>inflateInternal(inflater, R.layout.item_horizontal_recent_qr_, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalRecentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRecentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<ItemHorizontalRecentQrBinding>inflateInternal(inflater, R.layout.item_horizontal_recent_qr_, null, false, component);
  }

  public static ItemHorizontalRecentQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalRecentQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_horizontal_recent_qr_, the layout id
    // the library resolves the binding by.
    return (ItemHorizontalRecentQrBinding)bind(component, view, R.layout.item_horizontal_recent_qr_);
  }
}
