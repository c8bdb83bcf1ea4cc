/*
 * Exposes fourteen typed view handles for the voucher card layout: two VoucherViewLeft and two
 * ViewVoucherRight views, a CardView, a ConstraintLayout, two images and six text views. Instances
 * come only from the inflate and bind factories. These factories hand the layout id to the data
 * binding library, which builds the concrete subclass that fills the fields. The overloads without
 * a component argument use DataBindingUtil's default component and forward to the variants that
 * take one, and those variants make the library call.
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
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.voucher.customView.ViewVoucherRight;
import kh.com.truemoney.truemoneymobile.restructure.voucher.customView.VoucherViewLeft;

public abstract class LayoutVoucherViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewUnlock;

  @NonNull
  public final ConstraintLayout layoutBackgroundUseNow;

  /**
   * layoutLeft and layoutLeftOverlay share a type but come from different ids, so each must be
   * addressed separately.
   */
  @NonNull
  public final VoucherViewLeft layoutLeft;

  @NonNull
  public final VoucherViewLeft layoutLeftOverlay;

  @NonNull
  public final ViewVoucherRight layoutRight;

  @NonNull
  public final ViewVoucherRight layoutRightOverlay;

  @NonNull
  public final CardView layoutUseNow;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnlock;

  @NonNull
  public final TextView textViewUseNow;

  @NonNull
  public final TextView textViewValidity;

  /**
   * Arguments come in alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position. The same-typed left and right pairs would still compile if
   * swapped, silently binding the wrong views.
   */
  public LayoutVoucherViewBinding(Object _bindingComponent, View _root,
      ImageView imageViewLogo, ImageView imageViewUnlock, ConstraintLayout layoutBackgroundUseNow,
      VoucherViewLeft layoutLeft, VoucherViewLeft layoutLeftOverlay, ViewVoucherRight layoutRight,
      ViewVoucherRight layoutRightOverlay, CardView layoutUseNow, TextView textViewRemove,
      TextView textViewSubTitle, TextView textViewTitle, TextView textViewUnlock,
      TextView textViewUseNow, TextView textViewValidity) {
    // Zero observable fields are tracked, so this binding never rebinds on data changes by itself.
    super(_bindingComponent, _root, 0);
    this.imageViewLogo = imageViewLogo;
    this.imageViewUnlock = imageViewUnlock;
    this.layoutBackgroundUseNow = layoutBackgroundUseNow;
    this.layoutLeft = layoutLeft;
    this.layoutLeftOverlay = layoutLeftOverlay;
    this.layoutRight = layoutRight;
    this.layoutRightOverlay = layoutRightOverlay;
    this.layoutUseNow = layoutUseNow;
    this.textViewRemove = textViewRemove;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.textViewUnlock = textViewUnlock;
    this.textViewUseNow = textViewUseNow;
    this.textViewValidity = textViewValidity;
  }

  @NonNull
  public static LayoutVoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller attaches getRoot() to a parent later.
    return (LayoutVoucherViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_voucher_view, null, false, component);
  }

  @NonNull
  public static LayoutVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return (LayoutVoucherViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_voucher_view, root, attachToRoot, component);
  }

  public static LayoutVoucherViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoucherViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for an existing view from this layout.
    return (LayoutVoucherViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_voucher_view);
  }
}
