/*
 * Typed holder for the salary advance summary layout: one Button, eight LinearLayout containers
 * and twenty TextViews, exposed as public final fields that are set once in the constructor. Views
 * are never looked up here; the concrete subclass finds them and passes them in. The static
 * inflate methods create the layout, and the bind methods wrap a view already inflated from it,
 * both through ViewDataBinding. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSalaryAdvanceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSalaryAdvance;

  @NonNull
  public final LinearLayout layoutAmountToReceive;

  @NonNull
  public final LinearLayout layoutPaidDate;

  @NonNull
  public final LinearLayout lytAmountBorrowed;

  @NonNull
  public final LinearLayout lytBorrowingDate;

  @NonNull
  public final LinearLayout lytFees;

  @NonNull
  public final LinearLayout lytReference;

  @NonNull
  public final LinearLayout lytSalaryAdvanceSummaryContent;

  @NonNull
  public final LinearLayout lytSalaryAdvanceSummaryTitle;

  @NonNull
  public final TextView salaryAdvanceTitle;

  @NonNull
  public final TextView textViewAmountToRepay;

  @NonNull
  public final TextView textViewAmountToRepayTitle;

  @NonNull
  public final TextView textViewPaidDate;

  @NonNull
  public final TextView textViewPaidDateTitle;

  @NonNull
  public final TextView textViewPartiallyPaid;

  @NonNull
  public final TextView textViewPartiallyPaidTitle;

  @NonNull
  public final TextView tvAmountBorrowed;

  @NonNull
  public final TextView tvAmountBorrowedTitle;

  @NonNull
  public final TextView tvAmountToReceive;

  @NonNull
  public final TextView tvAmountToReceiveTitle;

  @NonNull
  public final TextView tvAutoDebitDate;

  @NonNull
  public final TextView tvAutoDebitDateTitle;

  @NonNull
  public final TextView tvBorrowingDate;

  @NonNull
  public final TextView tvBorrowingDateTitle;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvFeesTitle;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvReferenceTitle;

  /**
   * Twenty-nine views arrive already cast, in this parameter order, which is alphabetical by field
   * name and unrelated to the subclass's slot numbers. For example, btnSalaryAdvance comes first
   * but is slot 29. Two TextViews passed in swapped order would still compile, so any reorder here
   * must be mirrored in the subclass call.
   */
  public LayoutSalaryAdvanceSummaryBinding(Object _bindingComponent, View _root,
      Button btnSalaryAdvance, LinearLayout layoutAmountToReceive, LinearLayout layoutPaidDate,
      LinearLayout lytAmountBorrowed, LinearLayout lytBorrowingDate, LinearLayout lytFees,
      LinearLayout lytReference, LinearLayout lytSalaryAdvanceSummaryContent,
      LinearLayout lytSalaryAdvanceSummaryTitle, TextView salaryAdvanceTitle,
      TextView textViewAmountToRepay, TextView textViewAmountToRepayTitle, TextView textViewPaidDate,
      TextView textViewPaidDateTitle, TextView textViewPartiallyPaid,
      TextView textViewPartiallyPaidTitle, TextView tvAmountBorrowed,
      TextView tvAmountBorrowedTitle, TextView tvAmountToReceive, TextView tvAmountToReceiveTitle,
      TextView tvAutoDebitDate, TextView tvAutoDebitDateTitle, TextView tvBorrowingDate,
      TextView tvBorrowingDateTitle, TextView tvFees, TextView tvFeesTitle, TextView tvOverdue,
      TextView tvReference, TextView tvReferenceTitle) {
    // Zero observable fields are registered, so no field change on a model ever schedules a rebind
    // for this layout.
    super(_bindingComponent, _root, 0);
    this.btnSalaryAdvance = btnSalaryAdvance;
    this.layoutAmountToReceive = layoutAmountToReceive;
    this.layoutPaidDate = layoutPaidDate;
    this.lytAmountBorrowed = lytAmountBorrowed;
    this.lytBorrowingDate = lytBorrowingDate;
    this.lytFees = lytFees;
    this.lytReference = lytReference;
    this.lytSalaryAdvanceSummaryContent = lytSalaryAdvanceSummaryContent;
    this.lytSalaryAdvanceSummaryTitle = lytSalaryAdvanceSummaryTitle;
    this.salaryAdvanceTitle = salaryAdvanceTitle;
    this.textViewAmountToRepay = textViewAmountToRepay;
    this.textViewAmountToRepayTitle = textViewAmountToRepayTitle;
    this.textViewPaidDate = textViewPaidDate;
    this.textViewPaidDateTitle = textViewPaidDateTitle;
    this.textViewPartiallyPaid = textViewPartiallyPaid;
    this.textViewPartiallyPaidTitle = textViewPartiallyPaidTitle;
    this.tvAmountBorrowed = tvAmountBorrowed;
    this.tvAmountBorrowedTitle = tvAmountBorrowedTitle;
    this.tvAmountToReceive = tvAmountToReceive;
    this.tvAmountToReceiveTitle = tvAmountToReceiveTitle;
    this.tvAutoDebitDate = tvAutoDebitDate;
    this.tvAutoDebitDateTitle = tvAutoDebitDateTitle;
    this.tvBorrowingDate = tvBorrowingDate;
    this.tvBorrowingDateTitle = tvBorrowingDateTitle;
    this.tvFees = tvFees;
    this.tvFeesTitle = tvFeesTitle;
    this.tvOverdue = tvOverdue;
    this.tvReference = tvReference;
    this.tvReferenceTitle = tvReferenceTitle;
  }

  @NonNull
  public static LayoutSalaryAdvanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSalaryAdvanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root unattached, and its XML layout
    // parameters go unapplied because no parent exists to build them.
    return (LayoutSalaryAdvanceSummaryBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_salary_advance_summary, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutSalaryAdvanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the same way the single-argument overload does.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSalaryAdvanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root; with
    // true, the inflated views are also added to root.
    return ((LayoutSalaryAdvanceSummaryBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_salary_advance_summary, root, attachToRoot, bindingComponent));
  }

  public static LayoutSalaryAdvanceSummaryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSalaryAdvanceSummaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast to this type assumes the view was inflated from layout_salary_advance_summary.
    return (LayoutSalaryAdvanceSummaryBinding)ViewDataBinding.bind(bindingComponent, view, kh.com.truemoney.truemoneymobile.R.layout.layout_salary_advance_summary);
  }
}
