/*
 * Typed holder for the personal loan summary layout: a custom call-to-action button, a scroll
 * container and nine text views, each exposed as a public final field. The static inflate methods
 * create the layout, and the bind methods wrap a view already inflated from it; both go through
 * ViewDataBinding, which returns the concrete binding whose constructor supplies every field. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one explicitly.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

public abstract class LayoutRequestPersonalLoanSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonCallToAction;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewAmountLoan;

  @NonNull
  public final TextView textViewAmountLoanLabel;

  @NonNull
  public final TextView textViewAmountToReceive;

  @NonNull
  public final TextView textViewAmountToReceiveLabel;

  @NonNull
  public final TextView textViewFees;

  @NonNull
  public final TextView textViewFeesLabel;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewNoteLabel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Views arrive already cast, in this parameter order, which is alphabetical by field name; two
   * TextViews passed in swapped order would still compile, so any reorder must be matched by the
   * subclass call.
   */
  public LayoutRequestPersonalLoanSummaryBinding(Object _bindingComponent, View _root,
      TrueButton buttonCallToAction, NestedScrollView nestedScrollView,
      TextView textViewAmountLoan, TextView textViewAmountLoanLabel,
      TextView textViewAmountToReceive, TextView textViewAmountToReceiveLabel,
      TextView textViewFees, TextView textViewFeesLabel, TextView textViewNote,
      TextView textViewNoteLabel, TextView textViewTitle) {
    // The 0 registers no observable fields with ViewDataBinding, which is why the subclass's
    // onFieldChange has nothing to handle.
    super(_bindingComponent, _root, 0);
    this.buttonCallToAction = buttonCallToAction;
    this.nestedScrollView = nestedScrollView;
    this.textViewAmountLoan = textViewAmountLoan;
    this.textViewAmountLoanLabel = textViewAmountLoanLabel;
    this.textViewAmountToReceive = textViewAmountToReceive;
    this.textViewAmountToReceiveLabel = textViewAmountToReceiveLabel;
    this.textViewFees = textViewFees;
    this.textViewFeesLabel = textViewFeesLabel;
    this.textViewNote = textViewNote;
    this.textViewNoteLabel = textViewNoteLabel;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutRequestPersonalLoanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRequestPersonalLoanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root unattached, and its XML layout
    // parameters go unapplied because no parent exists to build them.
    return (LayoutRequestPersonalLoanSummaryBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_request_personal_loan_summary, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutRequestPersonalLoanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRequestPersonalLoanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated views
    // are also added to root.
    return ((LayoutRequestPersonalLoanSummaryBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_request_personal_loan_summary, root, attachToRoot, bindingComponent));
  }

  public static LayoutRequestPersonalLoanSummaryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestPersonalLoanSummaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_request_personal_loan_summary.
    return (LayoutRequestPersonalLoanSummaryBinding)ViewDataBinding.bind(bindingComponent, view, kh.com.truemoney.truemoneymobile.R.layout.layout_request_personal_loan_summary);
  }
}
