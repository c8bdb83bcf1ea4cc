/*
 * Declares the typed view holder for the voucher apply layout as an abstract ViewDataBinding, with
 * one final field for each child view that has an id. The children cover three areas: an
 * applied-voucher section with its icon and texts and a VoucherView, a MaterialCardView for
 * applying a voucher, and a use-voucher action. The static inflate and bind methods all resolve
 * through ViewDataBinding with R.layout.fragment_voucher_apply. When the caller omits a component,
 * they fall back to DataBindingUtil.getDefaultComponent(). FragmentVoucherApplyBindingImpl extends
 * this class and fills the fields.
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

import com.google.android.material.card.MaterialCardView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.voucher.customView.VoucherView;

public abstract class FragmentVoucherApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewActionUseVoucher;

  @NonNull
  public final ImageView imageViewApplyVoucher;

  @NonNull
  public final ImageView imageViewVoucherApplied;

  @NonNull
  public final ConstraintLayout layoutAppliedVoucher;

  @NonNull
  public final MaterialCardView layoutApplyVoucher;

  @NonNull
  public final ConstraintLayout layoutUseVoucher;

  @NonNull
  public final ConstraintLayout layoutVoucherApplied;

  @NonNull
  public final TextView textViewApplyVoucherSubTitle;

  @NonNull
  public final TextView textViewTitleApplyVoucher;

  @NonNull
  public final TextView textViewTitleVoucherApplied;

  @NonNull
  public final TextView textViewVoucherAppliedSubTitle;

  @NonNull
  public final VoucherView voucherView;

  /**
   * Keeps each view as the subclass passes it. The order of the parameters is what the subclass
   * must follow when it hands over views from its bindings array.
   */
  public FragmentVoucherApplyBinding(Object _bindingComponent, View _root,
      ImageView imageViewActionUseVoucher, ImageView imageViewApplyVoucher,
      ImageView imageViewVoucherApplied, ConstraintLayout layoutAppliedVoucher,
      MaterialCardView layoutApplyVoucher, ConstraintLayout layoutUseVoucher,
      ConstraintLayout layoutVoucherApplied, TextView textViewApplyVoucherSubTitle,
      TextView textViewTitleApplyVoucher, TextView textViewTitleVoucherApplied,
      TextView textViewVoucherAppliedSubTitle, VoucherView voucherView) {
    // Passing 0 tells ViewDataBinding there are no observable local fields, so no listeners are
    // registered for field changes.
    super(_bindingComponent, _root, 0);
    this.imageViewActionUseVoucher = imageViewActionUseVoucher;
    this.imageViewApplyVoucher = imageViewApplyVoucher;
    this.imageViewVoucherApplied = imageViewVoucherApplied;
    this.layoutAppliedVoucher = layoutAppliedVoucher;
    this.layoutApplyVoucher = layoutApplyVoucher;
    this.layoutUseVoucher = layoutUseVoucher;
    this.layoutVoucherApplied = layoutVoucherApplied;
    this.textViewApplyVoucherSubTitle = textViewApplyVoucherSubTitle;
    this.textViewTitleApplyVoucher = textViewTitleApplyVoucher;
    this.textViewTitleVoucherApplied = textViewTitleVoucherApplied;
    this.textViewVoucherAppliedSubTitle = textViewVoucherAppliedSubTitle;
    this.voucherView = voucherView;
  }

  /**
   * Delegates to the deprecated four-argument overload with the default component; parent and
   * attach flag pass through unchanged.
   */
  @NonNull
  public static FragmentVoucherApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoucherApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoucherApplyBinding bind(@NonNull View view) {
    // For a view already inflated from the voucher apply layout; the default component is supplied
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoucherApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are marked Deprecated. inflateInternal
    // inflates the voucher layout and returns the binding the data binding library builds for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoucherApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentVoucherApplyBinding>inflateInternal(inflater, R.layout.fragment_voucher_apply, null, false, component);
  }

  @Deprecated
  public static FragmentVoucherApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id given, and the result is cast to
    // this type.
    return (FragmentVoucherApplyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_voucher_apply);
  }
}
