/*
 * Gives typed access to the views of the activity_personal_loan_dashboard layout: the pay-back
 * button, toolbar, scroll container, the nested ConstraintLayout sections and the text, image and
 * divider views inside them. Callers get an instance through the static inflate or bind factories,
 * which pass this layout's id to ViewDataBinding. The library's mapper then builds the concrete
 * subclass, which hands each view to this class's constructor, where every final field is assigned
 * once. Nothing in this class reads or writes the views after that, so activity code uses the
 * fields directly to set text, visibility and listeners.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

/**
 * Abstract because view lookup and the rebind bookkeeping (invalidateAll, executeBindings) live in
 * the concrete subclass; this type only fixes the set of fields and the factory entry points.
 */
public abstract class ActivityPersonalLoanDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonPayBack;

  @NonNull
  public final ImageView imageViewArrowDown;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final ImageView imageViewLateFeesInfo;

  @NonNull
  public final ImageView imageViewLoanTutorial;

  @NonNull
  public final ImageView imageViewRecentLoan;

  @NonNull
  public final ImageView imageViewRecentLoanArrow;

  @NonNull
  public final ImageView imageViewRepayYourLoanThumbnail;

  @NonNull
  public final ImageView imageViewUPay;

  @NonNull
  public final ConstraintLayout layoutDashboardInfo;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutRecentLoan;

  @NonNull
  public final ConstraintLayout layoutRepayYourLoan;

  @NonNull
  public final ConstraintLayout layoutViewDetail;

  @NonNull
  public final ConstraintLayout layoutViewDetailOfCharges;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewDueDateOrLoanStatus;

  @NonNull
  public final TextView textViewLateFees;

  @NonNull
  public final TextView textViewLateFeesLabel;

  @NonNull
  public final TextView textViewLoanMainDescription;

  @NonNull
  public final TextView textViewLoanTutorial;

  @NonNull
  public final TextView textViewOutstandingAmount;

  @NonNull
  public final TextView textViewOutstandingAmountLabel;

  @NonNull
  public final TextView textViewOutstandingAmountState;

  @NonNull
  public final TextView textViewPaidAmount;

  @NonNull
  public final TextView textViewPaidAmountLabel;

  @NonNull
  public final TextView textViewPayManuallyBeforeYourDueDate;

  @NonNull
  public final TextView textViewPayWithNoInterest;

  @NonNull
  public final TextView textViewRecentLoan;

  @NonNull
  public final TextView textViewRepayYourLoan;

  @NonNull
  public final TextView textViewSalaryAdvanceTip;

  @NonNull
  public final TextView textViewTotalAmountDue;

  @NonNull
  public final TextView textViewTotalAmountDueLabel;

  @NonNull
  public final TextView textViewViewDetailOfCharge;

  @NonNull
  public final TextView textViewViewUpToRecentLoan;

  @NonNull
  public final TextView textViewYourLoan;

  @NonNull
  public final TextView textViewYourLoanLabel;

  @NonNull
  public final TrueToolBar toolBar;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * Parameters are in alphabetical field order, and the subclass supplies them by position from
   * its bindings array. Most of them share the type TextView or ImageView, so swapping two
   * arguments still compiles but points each field at the other view; any reordering here must be
   * mirrored in the subclass's super call.
   */
  public ActivityPersonalLoanDashboardBinding(Object _bindingComponent, View _root,
      TrueButton buttonPayBack, ImageView imageViewArrowDown,
      ImageView imageViewInfo, ImageView imageViewLateFeesInfo, ImageView imageViewLoanTutorial,
      ImageView imageViewRecentLoan, ImageView imageViewRecentLoanArrow,
      ImageView imageViewRepayYourLoanThumbnail, ImageView imageViewUPay,
      ConstraintLayout layoutDashboardInfo, ConstraintLayout layoutMain,
      ConstraintLayout layoutRecentLoan, ConstraintLayout layoutRepayYourLoan,
      ConstraintLayout layoutViewDetail, ConstraintLayout layoutViewDetailOfCharges,
      NestedScrollView nestedScrollView, TextView textViewCurrency,
      TextView textViewDueDateOrLoanStatus, TextView textViewLateFees,
      TextView textViewLateFeesLabel, TextView textViewLoanMainDescription,
      TextView textViewLoanTutorial, TextView textViewOutstandingAmount,
      TextView textViewOutstandingAmountLabel, TextView textViewOutstandingAmountState,
      TextView textViewPaidAmount, TextView textViewPaidAmountLabel,
      TextView textViewPayManuallyBeforeYourDueDate, TextView textViewPayWithNoInterest,
      TextView textViewRecentLoan, TextView textViewRepayYourLoan,
      TextView textViewSalaryAdvanceTip, TextView textViewTotalAmountDue,
      TextView textViewTotalAmountDueLabel, TextView textViewViewDetailOfCharge,
      TextView textViewViewUpToRecentLoan, TextView textViewYourLoan,
      TextView textViewYourLoanLabel, TrueToolBar toolBar, View viewDivider1, View viewDivider2,
      View viewPlaceHolder) {
    // The 0 here matches the implementation, whose onFieldChange() recognises no local field id and always
    // returns false.
    super(_bindingComponent, _root, 0);
    // Each field is final and assigned exactly once here, so the references stay fixed for the
    // life of the binding.
    this.buttonPayBack = buttonPayBack;
    this.imageViewArrowDown = imageViewArrowDown;
    this.imageViewInfo = imageViewInfo;
    this.imageViewLateFeesInfo = imageViewLateFeesInfo;
    this.imageViewLoanTutorial = imageViewLoanTutorial;
    this.imageViewRecentLoan = imageViewRecentLoan;
    this.imageViewRecentLoanArrow = imageViewRecentLoanArrow;
    this.imageViewRepayYourLoanThumbnail = imageViewRepayYourLoanThumbnail;
    this.imageViewUPay = imageViewUPay;
    this.layoutDashboardInfo = layoutDashboardInfo;
    this.layoutMain = layoutMain;
    this.layoutRecentLoan = layoutRecentLoan;
    this.layoutRepayYourLoan = layoutRepayYourLoan;
    this.layoutViewDetail = layoutViewDetail;
    this.layoutViewDetailOfCharges = layoutViewDetailOfCharges;
    this.nestedScrollView = nestedScrollView;
    this.textViewCurrency = textViewCurrency;
    this.textViewDueDateOrLoanStatus = textViewDueDateOrLoanStatus;
    this.textViewLateFees = textViewLateFees;
    this.textViewLateFeesLabel = textViewLateFeesLabel;
    this.textViewLoanMainDescription = textViewLoanMainDescription;
    this.textViewLoanTutorial = textViewLoanTutorial;
    this.textViewOutstandingAmount = textViewOutstandingAmount;
    this.textViewOutstandingAmountLabel = textViewOutstandingAmountLabel;
    this.textViewOutstandingAmountState = textViewOutstandingAmountState;
    this.textViewPaidAmount = textViewPaidAmount;
    this.textViewPaidAmountLabel = textViewPaidAmountLabel;
    this.textViewPayManuallyBeforeYourDueDate = textViewPayManuallyBeforeYourDueDate;
    this.textViewPayWithNoInterest = textViewPayWithNoInterest;
    this.textViewRecentLoan = textViewRecentLoan;
    this.textViewRepayYourLoan = textViewRepayYourLoan;
    this.textViewSalaryAdvanceTip = textViewSalaryAdvanceTip;
    this.textViewTotalAmountDue = textViewTotalAmountDue;
    this.textViewTotalAmountDueLabel = textViewTotalAmountDueLabel;
    this.textViewViewDetailOfCharge = textViewViewDetailOfCharge;
    this.textViewViewUpToRecentLoan = textViewViewUpToRecentLoan;
    this.textViewYourLoan = textViewYourLoan;
    this.textViewYourLoanLabel = textViewYourLoanLabel;
    this.toolBar = toolBar;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  /**
   * Attaches to a view tree already inflated from activity_piersonal_loan_dashboard using
   * DataBindingUtil.getDefaultComponent(), then follows the same path as the two-argument bind
   * below.
   */
  public static ActivityPersonalLoanDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component. As with LayoutInflater, a non-null root with attachToRoot
   * true adds the new tree to root, while attachToRoot false only lets root supply layout
   * parameters.
   */
  @NonNull
  public static ActivityPersonalLoanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id; the library's mapper picks the
   * concrete binding class registered for that id, and the cast to this type relies on that.
   */
  @Deprecated
  public static ActivityPersonalLoanDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalLoanDashboardBinding)ViewDataBinding.bind(component, view, R.layout.activity_personal_loan_dashboard);
  }

  /**
   * Same as the three-argument inflate, but the caller supplies the component in place of
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalLoanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPersonalLoanDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_loan_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is not attached anywhere; the caller must place
   * the root view itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPersonalLoanDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalLoanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout parameters have no parent
    // to resolve against until the caller adds the view somewhere.
    return (ActivityPersonalLoanDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_loan_dashboard, null, false, component);
  }
}
