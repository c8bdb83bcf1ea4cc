/*
 * Declares the view fields and factory methods of a data-binding class for the
 * activity_loan_status_viewer layout. The layout has a toolbar area with a close icon, a screen
 * title and a divider, and a scroll view holding the loan status icon, title and description, a
 * reference, a submission date, a tip icon, a second divider and a done button. The class is
 * abstract: a subclass supplies the views through the public constructor. Each static factory ends
 * in ViewDataBinding, either inflating R.layout.activity_loan_status_viewer or binding a view
 * already inflated, and overloads without a component argument use DataBindingUtil's default
 * component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;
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

public abstract class ActivityLoanStatusViewerBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonDone;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewLoanRequestSubmittedTip;

  @NonNull
  public final ImageView imageViewLoanStatus;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewLoanRequestSubmittedDate;

  @NonNull
  public final TextView textViewLoanStatusDescription;

  @NonNull
  public final TextView textViewLoanStatusTitle;

  @NonNull
  public final TextView textViewReference;

  @NonNull
  public final TextView textViewScreenTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  /**
   * Public so a subclass can pass in views it has already resolved. The parameters follow field
   * order rather than layout order, and the subclass must keep exactly that order.
   */
  public ActivityLoanStatusViewerBinding(Object _bindingComponent, View _root,
      TrueButton buttonDone, ImageView imageViewClose,
      ImageView imageViewLoanRequestSubmittedTip, ImageView imageViewLoanStatus,
      ConstraintLayout layoutMain, ConstraintLayout layoutToolBar, NestedScrollView nestedScrollView,
      TextView textViewLoanRequestSubmittedDate, TextView textViewLoanStatusDescription,
      TextView textViewLoanStatusTitle, TextView textViewReference, TextView textViewScreenTitle,
      View viewDivider, View viewDivider1) {
    // The final 0 means no observable local fields are tracked, so no field change triggers a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.buttonDone = buttonDone;
    this.imageViewClose = imageViewClose;
    this.imageViewLoanRequestSubmittedTip = imageViewLoanRequestSubmittedTip;
    this.imageViewLoanStatus = imageViewLoanStatus;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.nestedScrollView = nestedScrollView;
    this.textViewLoanRequestSubmittedDate = textViewLoanRequestSubmittedDate;
    this.textViewLoanStatusDescription = textViewLoanStatusDescription;
    this.textViewLoanStatusTitle = textViewLoanStatusTitle;
    this.textViewReference = textViewReference;
    this.textViewScreenTitle = textViewScreenTitle;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @NonNull
  public static ActivityLoanStatusViewerBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component on each call and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanStatusViewerBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for that layout id.
    return ViewDataBinding.<ActivityLoanStatusViewerBinding>inflateInternal(inflater, R.layout.activity_loan_status_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanStatusViewerBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Fetches the default component and delegates to the two-argument overload, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanStatusViewerBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivityLoanStatusViewerBinding>inflateInternal(inflater, R.layout.activity_loan_status_viewer, null, false, component);
  }

  public static ActivityLoanStatusViewerBinding bind(@NonNull android.view.View view) {
    // Fetches the default component on each call and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanStatusViewerBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated. The cast relies on the view coming
    // from activity_loan_status_viewer.
    return (ActivityLoanStatusViewerBinding) ViewDataBinding.bind(component, view, R.layout.activity_loan_status_viewer);
  }
}
