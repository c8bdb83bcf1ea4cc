/*
 * Declares the views of a bottom sheet that shows a close button, a container for amount and fee,
 * and label and value text pairs for amount received, fee, source code, sender phone number and
 * receiver phone number. It also declares an included loading-button layout, which is exposed as
 * its own binding rather than as a view. Static inflate and bind overloads create or attach this
 * binding by the layout's resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class LayoutConfirmTrueCodeOrIrThBottomSheetBinding extends ViewDataBinding {
  /**
   * An ImageView, not a Button. Nothing in this class attaches a click handler to it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout layoutAmountToReceiveAndFee;

  /**
   * This is the nested binding of the included loading-button layout. Its views are reached
   * through its own fields, for example layoutButtonContinue.btnLoadingLayoutProgressbar.
   */
  @NonNull
  public final LayoutBtnLoadingLayoutBinding layoutButtonContinue;

  /**
   * Each value field has a matching Label field. They are separate views, so setting a value
   * leaves its label unchanged.
   */
  @NonNull
  public final TextView textViewAmountReceived;

  @NonNull
  public final TextView textViewAmountReceivedLabel;

  @NonNull
  public final TextView textViewConfirmRedemption;

  @NonNull
  public final TextView textViewFee;

  @NonNull
  public final TextView textViewFeeLabel;

  @NonNull
  public final TextView textViewFromCode;

  @NonNull
  public final TextView textViewFromCodeLabel;

  @NonNull
  public final TextView textViewReceiverPhoneNumber;

  @NonNull
  public final TextView textViewReceiverPhoneNumberLabel;

  @NonNull
  public final TextView textViewSenderPhoneNumber;

  @NonNull
  public final TextView textViewSenderPhoneNumberLabel;

  public LayoutConfirmTrueCodeOrIrThBottomSheetBinding(Object _bindingComponent, View _root,
      ImageView btnClose, ConstraintLayout layoutAmountToReceiveAndFee,
      LayoutBtnLoadingLayoutBinding layoutButtonContinue, TextView textViewAmountReceived,
      TextView textViewAmountReceivedLabel, TextView textViewConfirmRedemption,
      TextView textViewFee, TextView textViewFeeLabel, TextView textViewFromCode,
      TextView textViewFromCodeLabel, TextView textViewReceiverPhoneNumber,
      TextView textViewReceiverPhoneNumberLabel, TextView textViewSenderPhoneNumber,
      TextView textViewSenderPhoneNumberLabel) {
    // The 1 reserves one observable local field, which the concrete binding uses for the included
    // button binding.
    super(_bindingComponent, _root, 1);
    this.btnClose = btnClose;
    this.layoutAmountToReceiveAndFee = layoutAmountToReceiveAndFee;
    // Stored exactly as received. Its lifecycle and rebinding are driven by the concrete binding,
    // not here.
    this.layoutButtonContinue = layoutButtonContinue;
    this.textViewAmountReceived = textViewAmountReceived;
    this.textViewAmountReceivedLabel = textViewAmountReceivedLabel;
    this.textViewConfirmRedemption = textViewConfirmRedemption;
    this.textViewFee = textViewFee;
    this.textViewFeeLabel = textViewFeeLabel;
    this.textViewFromCode = textViewFromCode;
    this.textViewFromCodeLabel = textViewFromCodeLabel;
    this.textViewReceiverPhoneNumber = textViewReceiverPhoneNumber;
    this.textViewReceiverPhoneNumberLabel = textViewReceiverPhoneNumberLabel;
    this.textViewSenderPhoneNumber = textViewSenderPhoneNumber;
    this.textViewSenderPhoneNumberLabel = textViewSenderPhoneNumberLabel;
  }

  @NonNull
  public static LayoutConfirmTrueCodeOrIrThBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmTrueCodeOrIrThBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id. The library decides which binding instance is built, and this method
    // only fixes the static type.
    return ViewDataBinding.<LayoutConfirmTrueCodeOrIrThBottomSheetBinding>inflateInternal(inflater, R.layout.layout_confirm_true_code_or_ir_th_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmTrueCodeOrIrThBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmTrueCodeOrIrThBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the sheet with no parent and without attaching it anywhere.
    return ViewDataBinding.<LayoutConfirmTrueCodeOrIrThBottomSheetBinding>inflateInternal(inflater, R.layout.layout_confirm_true_code_or_ir_th_bottom_sheet, null, false, component);
  }

  public static LayoutConfirmTrueCodeOrIrThBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmTrueCodeOrIrThBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view inflated elsewhere from this same layout. The result is cast to this type.
    return (LayoutConfirmTrueCodeOrIrThBottomSheetBinding)bind(component, view, R.layout.layout_confirm_true_code_or_ir_th_bottom_sheet);
  }
}
