/*
 * Declares the typed view fields of the activity_scan data-binding layout: a camera PreviewView, a
 * ScanAreaView, a TrueToolBar and a recent-QR RecyclerView. It also holds the image, text and
 * ConstraintLayout views of the flashlight, choose-photo, favorite and QR-info sections. The class
 * is abstract, and its static inflate and bind methods go through ViewDataBinding, which returns
 * the concrete binding for R.layout.activity_scan. That subclass fills every field by passing the
 * found views to the constructor. Overloads without a component argument supply DataBindingUtil's
 * default component, so only the deprecated overloads let a caller choose one.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.ScanAreaView;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so it takes part in the
 * data-binding cycle of pending bindings, rebind requests and executeBindings.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewChoosePhoto;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewFlashlight;

  @NonNull
  public final ImageView imageViewFlashlightStandAlone;

  @NonNull
  public final ImageView imageViewKHQR;

  @NonNull
  public final ImageView imageViewThaiQR;

  @NonNull
  public final ImageView imageViewTrueQR;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutChoosePhoto;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final ConstraintLayout layoutFlashlight;

  @NonNull
  public final ConstraintLayout layoutFlashlightStandAlone;

  @NonNull
  public final ConstraintLayout layoutQRInfo;

  @NonNull
  public final ConstraintLayout layoutRecentQR;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView recyclerViewRecentQR;

  @NonNull
  public final TextView textViewChoosePhoto;

  @NonNull
  public final TextView textViewFavorite;

  @NonNull
  public final TextView textViewFlashlight;

  @NonNull
  public final TextView textViewFlashlightStandAlone;

  @NonNull
  public final TextView textViewRecentQRTitle;

  @NonNull
  public final TextView textViewScanQROrBarcodeTitle;

  @NonNull
  public final TextView textViewSeeMore;

  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final ScanAreaView viewScanArea;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. A subclass must pass them in exactly this sequence, since many share a type and a swap
   * would compile but bind the wrong view.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root,
      ImageView imageViewChoosePhoto, ImageView imageViewFavorite, ImageView imageViewFlashlight,
      ImageView imageViewFlashlightStandAlone, ImageView imageViewKHQR, ImageView imageViewThaiQR,
      ImageView imageViewTrueQR, ConstraintLayout layoutAction, ConstraintLayout layoutChoosePhoto,
      ConstraintLayout layoutFavorite, ConstraintLayout layoutFlashlight,
      ConstraintLayout layoutFlashlightStandAlone, ConstraintLayout layoutQRInfo,
      ConstraintLayout layoutRecentQR, PreviewView previewView, RecyclerView recyclerViewRecentQR,
      TextView textViewChoosePhoto, TextView textViewFavorite, TextView textViewFlashlight,
      TextView textViewFlashlightStandAlone, TextView textViewRecentQRTitle,
      TextView textViewScanQROrBarcodeTitle, TextView textViewSeeMore, TrueToolBar toolbar,
      ScanAreaView viewScanArea) {
    // The 0 is the count of observable local fields this binding watches, so no field change can
    // trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.imageViewChoosePhoto = imageViewChoosePhoto;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewFlashlight = imageViewFlashlight;
    this.imageViewFlashlightStandAlone = imageViewFlashlightStandAlone;
    this.imageViewKHQR = imageViewKHQR;
    this.imageViewThaiQR = imageViewThaiQR;
    this.imageViewTrueQR = imageViewTrueQR;
    this.layoutAction = layoutAction;
    this.layoutChoosePhoto = layoutChoosePhoto;
    this.layoutFavorite = layoutFavorite;
    this.layoutFlashlight = layoutFlashlight;
    this.layoutFlashlightStandAlone = layoutFlashlightStandAlone;
    this.layoutQRInfo = layoutQRInfo;
    this.layoutRecentQR = layoutRecentQR;
    this.previewView = previewView;
    this.recyclerViewRecentQR = recyclerViewRecentQR;
    this.textViewChoosePhoto = textViewChoosePhoto;
    this.textViewFavorite = textViewFavorite;
    this.textViewFlashlight = textViewFlashlight;
    this.textViewFlashlightStandAlone = textViewFlashlightStandAlone;
    this.textViewRecentQRTitle = textViewRecentQRTitle;
    this.textViewScanQROrBarcodeTitle = textViewScanQROrBarcodeTitle;
    this.textViewSeeMore = textViewSeeMore;
    this.toolbar = toolbar;
    this.viewScanArea = viewScanArea;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is not attached to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_scan and binds the result in one step, with
    // attachToRoot passed through to the inflation.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the ActivityScanBinding subclass; the component
    // argument may be null.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
