/*
 * Declares typed handles for the fourteen views of bottom_sheet_voucher_detail, plus static
 * factories that create or attach the binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads adopt an existing tree. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to a deprecated overload that
 * takes one. That way every path reaches exactly one library call carrying
 * R.layout.bottom_sheet_voucher_detail. The constructor only copies the views it is given into
 * public final fields, and the subclass decides which inflated view fills which field.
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

public abstract class BottomSheetVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewThirdPartyCode;

  @NonNull
  public final ImageView imageViewCopyThirdPartyCode;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final ConstraintLayout layoutThirdPartyCode;

  @NonNull
  public final ConstraintLayout layoutVoucherStatus;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTermConditionTitle;

  @NonNull
  public final TextView textViewTermConditionValue;

  @NonNull
  public final TextView textViewThirdPartyCode;

  @NonNull
  public final TextView textViewThirdPartyCodeTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewDividerTermCondition;

  /**
   * The argument order is alphabetical by field name, not by position in the layout. Callers must
   * pass each view in the slot of its matching field, since nothing here checks the types beyond
   * the declared parameters.
   */
  public BottomSheetVoucherDetailBinding(Object _bindingComponent, View _root,
      MaterialCardView cardViewThirdPartyCode,
      ImageView imageViewCopyThirdPartyCode, ImageView imageViewLogo, ImageView imageViewStatus,
      ConstraintLayout layoutThirdPartyCode, ConstraintLayout layoutVoucherStatus,
      TextView textViewStatus, TextView textViewSubTitle, TextView textViewTermConditionTitle,
      TextView textViewTermConditionValue, TextView textViewThirdPartyCode,
      TextView textViewThirdPartyCodeTitle, TextView textViewTitle, View viewDividerTermCondition) {
    // The 0 declares that no local observable fields are tracked. Property changes therefore never
    // trigger rebinding through this class.
    super(_bindingComponent, _root, 0);
    this.cardViewThirdPartyCode = cardViewThirdPartyCode;
    this.imageViewCopyThirdPartyCode = imageViewCopyThirdPartyCode;
    this.imageViewLogo = imageViewLogo;
    this.imageViewStatus = imageViewStatus;
    this.layoutThirdPartyCode = layoutThirdPartyCode;
    this.layoutVoucherStatus = layoutVoucherStatus;
    this.textViewStatus = textViewStatus;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTermConditionTitle = textViewTermConditionTitle;
    this.textViewTermConditionValue = textViewTermConditionValue;
    this.textViewThirdPartyCode = textViewThirdPartyCode;
    this.textViewThirdPartyCodeTitle = textViewThirdPartyCodeTitle;
    this.textViewTitle = textViewTitle;
    this.viewDividerTermCondition = viewDividerTermCondition;
  }

  @NonNull
  public static BottomSheetVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds. When none has been set,
    // the component passed on is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the voucher detail layout and returns its binding. The method
    // relies on that layout id yielding this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_voucher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The returned root has no parent layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag make this equivalent to inflating a detached tree. The
    // component is passed through as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_voucher_detail, null, false, component);
  }

  public static BottomSheetVoucherDetailBinding bind(@NonNull View view) {
    // Intended for a view already inflated from bottom_sheet_voucher_detail, such as one produced
    // by another inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetVoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic ViewDataBinding for the layout id, and this cast narrows it to
    // the voucher detail type.
    return (BottomSheetVoucherDetailBinding)bind(component, view, R.layout.bottom_sheet_voucher_detail);
  }
}
