/*
 * Declares the public view fields of the bottom_sheet_favorite layout: a RecentQRImageView, name
 * and account TextViews, a divider, and three ConstraintLayouts named for pin, edit and remove,
 * each with a matching ImageView and TextView. The constructor only stores the views it receives
 * and tells the base class there are no observable fields. Static inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal and bind overloads pass it to ViewDataBinding.bind.
 * The short forms fill in DataBindingUtil.getDefaultComponent() before delegating to the
 * deprecated forms that take the component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRImageView;

public abstract class BottomSheetFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageRemoveFavorite;

  @NonNull
  public final ImageView imageViewPin;

  /**
   * The layout fields share their suffixes (Edit, Pin, RemoveFavorite) with the image and text
   * fields declared around them.
   */
  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final ConstraintLayout layoutPin;

  @NonNull
  public final ConstraintLayout layoutRemoveFavorite;

  @NonNull
  public final TextView textViewAccountInfo;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewPin;

  @NonNull
  public final TextView textViewRemoveFavorite;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RecentQRImageView viewRecentQrImage;

  /**
   * Apart from the component and root, the parameters run alphabetically by field name, so a
   * caller passing views by position must keep exactly this order.
   */
  public BottomSheetFavoriteBinding(Object _bindingComponent, View _root, ImageView imageEdit,
      ImageView imageRemoveFavorite, ImageView imageViewPin, ConstraintLayout layoutEdit,
      ConstraintLayout layoutPin, ConstraintLayout layoutRemoveFavorite,
      TextView textViewAccountInfo, TextView textViewEdit, TextView textViewFullName,
      TextView textViewPin, TextView textViewRemoveFavorite, View viewDivider,
      RecentQRImageView viewRecentQrImage) {
    // 0 observable local fields, so nothing in this binding triggers onFieldChange.
    super(_bindingComponent, _root, 0);
    this.imageEdit = imageEdit;
    this.imageRemoveFavorite = imageRemoveFavorite;
    this.imageViewPin = imageViewPin;
    this.layoutEdit = layoutEdit;
    this.layoutPin = layoutPin;
    this.layoutRemoveFavorite = layoutRemoveFavorite;
    this.textViewAccountInfo = textViewAccountInfo;
    this.textViewEdit = textViewEdit;
    this.textViewFullName = textViewFullName;
    this.textViewPin = textViewPin;
    this.textViewRemoveFavorite = textViewRemoveFavorite;
    this.viewDivider = viewDivider;
    this.viewRecentQrImage = viewRecentQrImage;
  }

  @NonNull
  public static BottomSheetFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller gets a detached root.
    return (BottomSheetFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_favorite, null, false, component);
  }

  @NonNull
  public static BottomSheetFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater, so when it is true the view is added to root
    // during inflation.
    return (BottomSheetFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_favorite, root, attachToRoot, component);
  }

  public static BottomSheetFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds for view, and the result is
    // cast to this type.
    return (BottomSheetFavoriteBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_favorite);
  }
}
