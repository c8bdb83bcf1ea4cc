/*
 * Declares typed handles for the twelve views of the bottom_sheet_recent_qr layout, together with
 * the static factories that produce them. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was already inflated from
 * that layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so every path ends in
 * one of two calls keyed by R.layout.bottom_sheet_recent_qr. The subclass that receives those
 * calls supplies the actual views to the constructor, which only stores them.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRImageView;

public abstract class BottomSheetRecentQrBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTag;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final TextView textViewAccountInfo;

  @NonNull
  public final TextView textViewAddToFavorite;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RecentQRImageView viewRecentQrImage;

  /**
   * The parameters follow the alphabetical field order, not the order of the views in the layout.
   * The subclass does the reordering when it casts entries from its mapped array.
   */
  public BottomSheetRecentQrBinding(Object _bindingComponent, View _root,
      CardView cardViewTag, ImageView imageDelete, ImageView imageViewFavorite,
      ConstraintLayout layoutDelete, ConstraintLayout layoutFavorite, TextView textViewAccountInfo,
      TextView textViewAddToFavorite, TextView textViewDelete, TextView textViewFullName,
      TextView textViewTag, View viewDivider, RecentQRImageView viewRecentQrImage) {
    // The final argument 0 tells ViewDataBinding that this binding observes no local fields. That
    // is consistent with the subclass's onFieldChange returning false for every call.
    super(_bindingComponent, _root, 0);
    this.cardViewTag = cardViewTag;
    this.imageDelete = imageDelete;
    this.imageViewFavorite = imageViewFavorite;
    this.layoutDelete = layoutDelete;
    this.layoutFavorite = layoutFavorite;
    this.textViewAccountInfo = textViewAccountInfo;
    this.textViewAddToFavorite = textViewAddToFavorite;
    this.textViewDelete = textViewDelete;
    this.textViewFullName = textViewFullName;
    this.textViewTag = textViewTag;
    this.viewDivider = viewDivider;
    this.viewRecentQrImage = viewRecentQrImage;
  }

  @NonNull
  public static BottomSheetRecentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root has to be a real parent, because the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRecentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it. The
    // declared return type therefore depends on this layout id producing a
    // BottomSheetRecentQrBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_recent_qr, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRecentQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the new root is neither attached nor given layout params from a
    // parent. The caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRecentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false matches the single-argument overload, and the component is handed
    // through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_recent_qr, null, false, component);
  }

  public static BottomSheetRecentQrBinding bind(@NonNull View view) {
    // Use this overload when the view hierarchy already exists, for example one inflated elsewhere
    // from bottom_sheet_recent_qr.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRecentQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id. The cast relies on that id mapping to
    // this class.
    return (BottomSheetRecentQrBinding)bind(component, view, R.layout.bottom_sheet_recent_qr);
  }
}
