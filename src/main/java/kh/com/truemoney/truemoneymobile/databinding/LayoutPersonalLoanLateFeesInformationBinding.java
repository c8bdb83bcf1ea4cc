/*
 * Holds typed references to the views of layout_personal_loan_late_fees_information and creates
 * the binding either by inflating that layout or by binding a view that is already inflated. The
 * constructor sets each of the 21 public fields once. They cover a call-to-action TrueButton, four
 * ConstraintLayout containers, a NestedScrollView, nine TextViews and six plain Views. The short
 * bind and inflate overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding and cast the result.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

public abstract class LayoutPersonalLoanLateFeesInformationBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonCallToAction;

  /**
   * The four container fields are typed as ConstraintLayout, so callers get that class's API
   * rather than only that of a plain View.
   */
  @NonNull
  public final ConstraintLayout layoutLoanReceiver;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutOverdueOf;

  @NonNull
  public final ConstraintLayout layoutRepaymentOf;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewAmountDueOn;

  @NonNull
  public final TextView textViewAutoDebit;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDue;

  @NonNull
  public final TextView textViewExample;

  @NonNull
  public final TextView textViewLoanReceiver;

  @NonNull
  public final TextView textViewOverdueOf;

  @NonNull
  public final TextView textViewRepaymentOf;

  @NonNull
  public final TextView textViewTitle;

  /**
   * These six fields are typed only as View, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View viewLoanReceiver;

  @NonNull
  public final View viewOverdueOf;

  @NonNull
  public final View viewPlaceHolder1;

  @NonNull
  public final View viewPlaceHolder2;

  @NonNull
  public final View viewPlaceHolder3;

  @NonNull
  public final View viewRepaymentOf;

  /**
   * The arguments arrive in alphabetical field order. With nine TextView and six View parameters,
   * a swapped pair would still compile but point the fields at the wrong views, so the order must
   * match the implementation's slot mapping.
   */
  public LayoutPersonalLoanLateFeesInformationBinding(Object _bindingComponent, View _root,
      TrueButton buttonCallToAction, ConstraintLayout layoutLoanReceiver,
      ConstraintLayout layoutMain, ConstraintLayout layoutOverdueOf,
      ConstraintLayout layoutRepaymentOf, NestedScrollView nestedScrollView,
      TextView textViewAmountDueOn, TextView textViewAutoDebit, TextView textViewDescription,
      TextView textViewDue, TextView textViewExample, TextView textViewLoanReceiver,
      TextView textViewOverdueOf, TextView textViewRepaymentOf, TextView textViewTitle,
      View viewLoanReceiver, View viewOverdueOf, View viewPlaceHolder1, View viewPlaceHolder2,
      View viewPlaceHolder3, View viewRepaymentOf) {
    // Zero local observable fields, so no property change in this layout is observed or routed to
    // onFieldChange.
    super(_bindingComponent, _root, 0);
    this.buttonCallToAction = buttonCallToAction;
    this.layoutLoanReceiver = layoutLoanReceiver;
    this.layoutMain = layoutMain;
    this.layoutOverdueOf = layoutOverdueOf;
    this.layoutRepaymentOf = layoutRepaymentOf;
    this.nestedScrollView = nestedScrollView;
    this.textViewAmountDueOn = textViewAmountDueOn;
    this.textViewAutoDebit = textViewAutoDebit;
    this.textViewDescription = textViewDescription;
    this.textViewDue = textViewDue;
    this.textViewExample = textViewExample;
    this.textViewLoanReceiver = textViewLoanReceiver;
    this.textViewOverdueOf = textViewOverdueOf;
    this.textViewRepaymentOf = textViewRepaymentOf;
    this.textViewTitle = textViewTitle;
    this.viewLoanReceiver = viewLoanReceiver;
    this.viewOverdueOf = viewOverdueOf;
    this.viewPlaceHolder1 = viewPlaceHolder1;
    this.viewPlaceHolder2 = viewPlaceHolder2;
    this.viewPlaceHolder3 = viewPlaceHolder3;
    this.viewRepaymentOf = viewRepaymentOf;
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  public static LayoutPersonalLoanLateFeesInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPersonalLoanLateFeesInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the layout params, and attachToRoot decides whether the inflated root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonalLoanLateFeesInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPersonalLoanLateFeesInformationBinding)ViewDataBinding.bind(component, view, R.layout.layout_personal_loan_late_fees_information);
  }

  @Deprecated
  @NonNull
  public static LayoutPersonalLoanLateFeesInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit component is passed to the new binding in place of the default one.
    return (LayoutPersonalLoanLateFeesInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_loan_late_fees_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonalLoanLateFeesInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPersonalLoanLateFeesInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout params and comes back detached for
    // the caller to attach.
    return (LayoutPersonalLoanLateFeesInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_loan_late_fees_information, null, false, component);
  }
}
