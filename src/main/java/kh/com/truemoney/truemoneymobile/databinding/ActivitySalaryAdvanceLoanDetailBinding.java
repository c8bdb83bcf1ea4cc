/*
 * Gives typed access to every named view in the salary advance loan detail screen layout, plus the
 * nested binding for its internet connection banner, as public final fields. The static bind and
 * inflate methods either inflate the layout resource or attach to an existing view. Each of them
 * ends in a ViewDataBinding helper that builds the matching concrete subclass, which fills these
 * fields through the constructor. The single-argument bind and three-argument inflate forms pass
 * the default binding component. The forms that take a component directly are deprecated.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract, so instances come only from bind or inflate, which return the concrete subclass. Every
 * field is assigned once in the constructor and never changes afterwards.
 */
public abstract class ActivitySalaryAdvanceLoanDetailBinding extends ViewDataBinding {

  @NonNull public final ImageView btnBack;

  @NonNull public final ImageView imageViewServiceTutorial;

  @NonNull public final ImageView imageViewUPay;

  @NonNull public final ImageView imgArrowDropDownLoanDetail;

  @NonNull public final ImageView imgLateFeeHelp;

  @NonNull public final ImageView imgWillDebitedOnHelp;

  /**
   * Unlike the other fields this holds a child binding rather than a view, so its own fields are
   * reached through it. The subclass observes it as local field 0.
   */
  @NonNull public final LayoutInternetConnectionBinding layoutInternetConnection;

  @NonNull public final LinearLayout layoutNextPayDayLoanDetail;

  @NonNull public final TextView lblActionBarSalaryAdvanceLoanDetail;

  @NonNull public final View longBarSalaryAdvanceLoanDetail;

  @NonNull public final LinearLayout lytDetailOfCharges;

  @NonNull public final LinearLayout lytDropDownDetailOfCharges;

  @NonNull public final LinearLayout lytMyWalletBalanceSalaryAdvanceLoanDetail;

  @NonNull public final RelativeLayout lytRecentAdvanceSalaryAdvanceLoanDetail;

  @NonNull public final LinearLayout lytSalaryAdvanceLoanDetailTop;

  @NonNull public final LinearLayout lytTotalLateFeeSalaryAdvanceLoanDetail;

  @NonNull public final TextView textViewAmountLoanSalaryAdvance;

  @NonNull public final TextView textViewAmountLoanSalaryAdvanceDollar;

  @NonNull public final TextView textViewHowToRequestMoney;

  @NonNull public final TextView textViewOverdue;

  @NonNull public final TextView textViewSalaryAdvanceTip;

  @NonNull public final TextView tvDebitedOnSalaryAdvanceLoanDetail;

  @NonNull public final TextView tvLateFeeDetailDis;

  @NonNull public final TextView tvLateFeeDetailVal;

  @NonNull public final TextView tvLateFeeSalaryAdvanceLoanDetail;

  @NonNull public final TextView tvMyWalletBalanceLblKhr;

  @NonNull public final TextView tvMyWalletBalanceLblUsd;

  @NonNull public final TextView tvMyWalletBalanceSalaryAdvanceLoanDetail;

  @NonNull public final TextView tvMyWalletBalanceValueKhr;

  @NonNull public final TextView tvMyWalletBalanceValueUsd;

  @NonNull public final TextView tvNewRequestSalaryAdvanceLoanDetail;

  @NonNull public final TextView tvPaidAdvanceDis;

  @NonNull public final TextView tvPaidAdvanceVal;

  @NonNull public final TextView tvSalaryAdvanceDis;

  @NonNull public final TextView tvSalaryAdvanceVal;

  @NonNull public final TextView tvTotalAmountDueDis;

  @NonNull public final TextView tvTotalAmountDueVal;

  @NonNull public final TextView tvTotalForAdvanceSalaryAdvanceLoanDetail;

  @NonNull public final TextView tvViewDetailOfCharges;

  @NonNull public final View viewDivider;

  /**
   * The arguments must arrive in exactly this order, because the subclass passes views by position
   * from its bindings array. Swapping two arguments of the same type compiles but wires the wrong
   * view to a field.
   */
  public ActivitySalaryAdvanceLoanDetailBinding(Object _bindingComponent, View _root,
      ImageView btnBack, ImageView imageViewServiceTutorial,
      ImageView imageViewUPay, ImageView imgArrowDropDownLoanDetail, ImageView imgLateFeeHelp,
      ImageView imgWillDebitedOnHelp, LayoutInternetConnectionBinding layoutInternetConnection,
      LinearLayout layoutNextPayDayLoanDetail, TextView lblActionBarSalaryAdvanceLoanDetail,
      View longBarSalaryAdvanceLoanDetail, LinearLayout lytDetailOfCharges,
      LinearLayout lytDropDownDetailOfCharges, LinearLayout lytMyWalletBalanceSalaryAdvanceLoanDetail,
      RelativeLayout lytRecentAdvanceSalaryAdvanceLoanDetail,
      LinearLayout lytSalaryAdvanceLoanDetailTop,
      LinearLayout lytTotalLateFeeSalaryAdvanceLoanDetail, TextView textViewAmountLoanSalaryAdvance,
      TextView textViewAmountLoanSalaryAdvanceDollar, TextView textViewHowToRequestMoney,
      TextView textViewOverdue, TextView textViewSalaryAdvanceTip,
      TextView tvDebitedOnSalaryAdvanceLoanDetail, TextView tvLateFeeDetailDis,
      TextView tvLateFeeDetailVal, TextView tvLateFeeSalaryAdvanceLoanDetail,
      TextView tvMyWalletBalanceLblKhr, TextView tvMyWalletBalanceLblUsd,
      TextView tvMyWalletBalanceSalaryAdvanceLoanDetail, TextView tvMyWalletBalanceValueKhr,
      TextView tvMyWalletBalanceValueUsd, TextView tvNewRequestSalaryAdvanceLoanDetail,
      TextView tvPaidAdvanceDis, TextView tvPaidAdvanceVal, TextView tvSalaryAdvanceDis,
      TextView tvSalaryAdvanceVal, TextView tvTotalAmountDueDis, TextView tvTotalAmountDueVal,
      TextView tvTotalForAdvanceSalaryAdvanceLoanDetail, TextView tvViewDetailOfCharges,
      View viewDivider) {
    // The 1 reserves one observable local-field slot. That slot is the one the subclass uses to
    // track changes in layoutInternetConnection; raising or lowering it without matching the
    // subclass breaks that tracking.
    super(_bindingComponent, _root, 1);
    this.btnBack = btnBack;
    this.imageViewServiceTutorial = imageViewServiceTutorial;
    this.imageViewUPay = imageViewUPay;
    this.imgArrowDropDownLoanDetail = imgArrowDropDownLoanDetail;
    this.imgLateFeeHelp = imgLateFeeHelp;
    this.imgWillDebitedOnHelp = imgWillDebitedOnHelp;
    this.layoutInternetConnection = layoutInternetConnection;
    this.layoutNextPayDayLoanDetail = layoutNextPayDayLoanDetail;
    this.lblActionBarSalaryAdvanceLoanDetail = lblActionBarSalaryAdvanceLoanDetail;
    this.longBarSalaryAdvanceLoanDetail = longBarSalaryAdvanceLoanDetail;
    this.lytDetailOfCharges = lytDetailOfCharges;
    this.lytDropDownDetailOfCharges = lytDropDownDetailOfCharges;
    this.lytMyWalletBalanceSalaryAdvanceLoanDetail = lytMyWalletBalanceSalaryAdvanceLoanDetail;
    this.lytRecentAdvanceSalaryAdvanceLoanDetail = lytRecentAdvanceSalaryAdvanceLoanDetail;
    this.lytSalaryAdvanceLoanDetailTop = lytSalaryAdvanceLoanDetailTop;
    this.lytTotalLateFeeSalaryAdvanceLoanDetail = lytTotalLateFeeSalaryAdvanceLoanDetail;
    this.textViewAmountLoanSalaryAdvance = textViewAmountLoanSalaryAdvance;
    this.textViewAmountLoanSalaryAdvanceDollar = textViewAmountLoanSalaryAdvanceDollar;
    this.textViewHowToRequestMoney = textViewHowToRequestMoney;
    this.textViewOverdue = textViewOverdue;
    this.textViewSalaryAdvanceTip = textViewSalaryAdvanceTip;
    this.tvDebitedOnSalaryAdvanceLoanDetail = tvDebitedOnSalaryAdvanceLoanDetail;
    this.tvLateFeeDetailDis = tvLateFeeDetailDis;
    this.tvLateFeeDetailVal = tvLateFeeDetailVal;
    this.tvLateFeeSalaryAdvanceLoanDetail = tvLateFeeSalaryAdvanceLoanDetail;
    this.tvMyWalletBalanceLblKhr = tvMyWalletBalanceLblKhr;
    this.tvMyWalletBalanceLblUsd = tvMyWalletBalanceLblUsd;
    this.tvMyWalletBalanceSalaryAdvanceLoanDetail = tvMyWalletBalanceSalaryAdvanceLoanDetail;
    this.tvMyWalletBalanceValueKhr = tvMyWalletBalanceValueKhr;
    this.tvMyWalletBalanceValueUsd = tvMyWalletBalanceValueUsd;
    this.tvNewRequestSalaryAdvanceLoanDetail = tvNewRequestSalaryAdvanceLoanDetail;
    this.tvPaidAdvanceDis = tvPaidAdvanceDis;
    this.tvPaidAdvanceVal = tvPaidAdvanceVal;
    this.tvSalaryAdvanceDis = tvSalaryAdvanceDis;
    this.tvSalaryAdvanceVal = tvSalaryAdvanceVal;
    this.tvTotalAmountDueDis = tvTotalAmountDueDis;
    this.tvTotalAmountDueVal = tvTotalAmountDueVal;
    this.tvTotalForAdvanceSalaryAdvanceLoanDetail = tvTotalForAdvanceSalaryAdvanceLoanDetail;
    this.tvViewDetailOfCharges = tvViewDetailOfCharges;
    this.viewDivider = viewDivider;
  }

  /**
   * Binds to a view tree that was already inflated from activity_salary_advance_loan_detail. It
   * uses the default component set in DataBindingUtil, which may be null.
   */
  public static ActivitySalaryAdvanceLoanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh copy of the layout; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivitySalaryAdvanceLoanDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalaryAdvanceLoanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast assumes the view really came
    // from that layout, so binding an unrelated view fails here or returns no binding.
    return (ActivitySalaryAdvanceLoanDetailBinding)bind(component, view, R.layout.activity_salary_advance_loan_detail);
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAdvanceLoanDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end in inflateInternal with this layout id. The cast is sound only
    // because the layout id maps to this binding type.
    return (ActivitySalaryAdvanceLoanDetailBinding)inflateInternal(inflater, R.layout.activity_salary_advance_loan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalaryAdvanceLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view yet, such as an activity setting its content view from the
    // binding root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAdvanceLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the inflated views get no parent and no layout parameters
    // from a container.
    return (ActivitySalaryAdvanceLoanDetailBinding)inflateInternal(inflater, R.layout.activity_salary_advance_loan_detail, null, false, component);
  }
}
