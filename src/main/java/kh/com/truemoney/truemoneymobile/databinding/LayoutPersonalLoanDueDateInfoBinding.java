/*
 * Holds typed references to the views of layout_personal_loan_due_date_info: a TrueButton, a
 * NestedScrollView and four TextViews for the due-date and next-pay-day text. The binding is
 * created either by inflating the layout or by binding a view that is already inflated. The short
 * overloads supply DataBindingUtil's default component, and the deprecated ones pass the layout id
 * to ViewDataBinding and cast the result.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

public abstract class LayoutPersonalLoanDueDateInfoBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonCallToAction;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewDueDate;

  @NonNull
  public final TextView textViewDueDateDescription;

  @NonNull
  public final TextView textViewNextPayDay;

  @NonNull
  public final TextView textViewNextPayDayDescription;

  /**
   * The parameters are in alphabetical order by field name and must line up with the slots the
   * implementation passes in. Swapping two TextView arguments would still compile but would point
   * the fields at the wrong views.
   */
  public LayoutPersonalLoanDueDateInfoBinding(Object _bindingComponent, View _root,
      TrueButton buttonCallToAction, NestedScrollView nestedScrollView,
      TextView textViewDueDate, TextView textViewDueDateDescription, TextView textViewNextPayDay,
      TextView textViewNextPayDayDescription) {
    // Zero local observable fields: nothing in this layout is observed, so field change callbacks
    // have no ids to route.
    super(_bindingComponent, _root, 0);
    this.buttonCallToAction = buttonCallToAction;
    this.nestedScrollView = nestedScrollView;
    this.textViewDueDate = textViewDueDate;
    this.textViewDueDateDescription = textViewDueDateDescription;
    this.textViewNextPayDay = textViewNextPayDay;
    this.textViewNextPayDayDescription = textViewNextPayDayDescription;
  }

  public static LayoutPersonalLoanDueDateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPersonalLoanDueDateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the layout params, and attachToRoot decides whether the inflated root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonalLoanDueDateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPersonalLoanDueDateInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_personal_loan_due_date_info);
  }

  @Deprecated
  @NonNull
  public static LayoutPersonalLoanDueDateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPersonalLoanDueDateInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_loan_due_date_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonalLoanDueDateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPersonalLoanDueDateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the root view gets no parent layout params and
    // the caller must attach it.
    return (LayoutPersonalLoanDueDateInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_loan_due_date_info, null, false, component);
  }
}
