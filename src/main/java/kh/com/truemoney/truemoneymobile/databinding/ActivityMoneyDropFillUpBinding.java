/*
 * Gives typed access to the money drop fill-up form: a back button and a continue button, the
 * custom amount input, inputs for the number of money boxes and for a gift message, their titles
 * and error text views, a banner and a toolbar. Unlike the confirmation screen, the toolbar here
 * is a plain Toolbar view, not a nested binding, so nothing is observed. Static factories bind an
 * existing view or inflate the layout by id. Overloads without a component fetch DataBindingUtil's
 * default one and delegate to the deprecated component variants, which cast the result to this
 * type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.components.EditTextAmountMoneyDrop;

public abstract class ActivityMoneyDropFillUpBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinueMoneyDropFillUp;

  /**
   * Typed as the app's EditTextAmountMoneyDrop, so the layout must use that class at this id or
   * the implementation's cast fails.
   */
  @NonNull
  public final EditTextAmountMoneyDrop edtAmountMoneyDrop;

  @NonNull
  public final EditText edtGiftMessage;

  @NonNull
  public final EditText edtNoOfMoneyBox;

  @NonNull
  public final TextView lblActionBarMoneyDropFillUp;

  /**
   * The container around the money box count input, exposed apart from the EditText inside it.
   */
  @NonNull
  public final RelativeLayout lytEdtNoOfMoneyBox;

  @NonNull
  public final ImageView moneyDropFillUpBanner;

  /**
   * A plain androidx Toolbar view; the back button and title label come as separate fields.
   */
  @NonNull
  public final Toolbar moneyDropFillUpToolBar;

  @NonNull
  public final TextView tvDistributedMoneyBox;

  @NonNull
  public final TextView tvErrorGiftMessage;

  @NonNull
  public final TextView tvErrorNoMoneyBox;

  @NonNull
  public final TextView tvGiftMessageTitle;

  @NonNull
  public final TextView tvHistoryMoneyDropFillUp;

  @NonNull
  public final TextView tvNoOfMoneyBoxTitle;

  /**
   * Parameters run in alphabetical field order; the implementation supplies each one from its
   * mapped slot.
   */
  public ActivityMoneyDropFillUpBinding(Object _bindingComponent, View _root, ImageView btnBack,
      Button btnContinueMoneyDropFillUp, EditTextAmountMoneyDrop edtAmountMoneyDrop,
      EditText edtGiftMessage, EditText edtNoOfMoneyBox, TextView lblActionBarMoneyDropFillUp,
      RelativeLayout lytEdtNoOfMoneyBox, ImageView moneyDropFillUpBanner,
      Toolbar moneyDropFillUpToolBar, TextView tvDistributedMoneyBox,
      TextView tvErrorGiftMessage, TextView tvErrorNoMoneyBox, TextView tvGiftMessageTitle,
      TextView tvHistoryMoneyDropFillUp, TextView tvNoOfMoneyBoxTitle) {
    // 0 observed local fields. No part of this layout is watched for changes, so the
    // implementation's onFieldChange() returns false.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnContinueMoneyDropFillUp = btnContinueMoneyDropFillUp;
    this.edtAmountMoneyDrop = edtAmountMoneyDrop;
    this.edtGiftMessage = edtGiftMessage;
    this.edtNoOfMoneyBox = edtNoOfMoneyBox;
    this.lblActionBarMoneyDropFillUp = lblActionBarMoneyDropFillUp;
    this.lytEdtNoOfMoneyBox = lytEdtNoOfMoneyBox;
    this.moneyDropFillUpBanner = moneyDropFillUpBanner;
    this.moneyDropFillUpToolBar = moneyDropFillUpToolBar;
    this.tvDistributedMoneyBox = tvDistributedMoneyBox;
    this.tvErrorGiftMessage = tvErrorGiftMessage;
    this.tvErrorNoMoneyBox = tvErrorNoMoneyBox;
    this.tvGiftMessageTitle = tvGiftMessageTitle;
    this.tvHistoryMoneyDropFillUp = tvHistoryMoneyDropFillUp;
    this.tvNoOfMoneyBoxTitle = tvNoOfMoneyBoxTitle;
  }

  /**
   * For a view that is already inflated; the default component is fetched here, not passed in.
   */
  public static ActivityMoneyDropFillUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoneyDropFillUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyDropFillUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the generated binding class, which is what makes this cast hold.
    return (ActivityMoneyDropFillUpBinding) ViewDataBinding.bind(component, view, R.layout.activity_money_drop_fill_up);
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyDropFillUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fill-up layout and maps its views in one step, returning the typed binding.
    return (ActivityMoneyDropFillUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_drop_fill_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyDropFillUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyDropFillUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller attaches
    // it.
    return (ActivityMoneyDropFillUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_drop_fill_up, null, false, component);
  }
}
