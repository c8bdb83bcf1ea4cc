/*
 * Declares the view fields and factory methods of a data-binding class for the
 * activity_loan_request_submitted layout. The layout shows a loan status icon and title, a
 * reference, a submission date, a tip with its icon, a divider, a toolbar and a done button inside
 * a scroll view. The class is abstract: a subclass fills in the view references through the public
 * constructor, and every static factory routes to ViewDataBinding, which inflates or looks up the
 * layout and returns the binding for it. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityLoanRequestSubmittedBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonDone;

  @NonNull
  public final ImageView imageViewLoanRequestSubmittedTip;

  @NonNull
  public final ImageView imageViewLoanStatus;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewLoanRequestSubmittedDate;

  @NonNull
  public final TextView textViewLoanRequestSubmittedTip;

  @NonNull
  public final TextView textViewLoanStatusTitle;

  @NonNull
  public final TextView textViewReference;

  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final View viewDivider1;

  /**
   * Public so a subclass can pass in views it has already resolved. The order of the parameters is
   * the contract that the subclass must follow.
   */
  public ActivityLoanRequestSubmittedBinding(Object _bindingComponent, View _root,
      TrueButton buttonDone, ImageView imageViewLoanRequestSubmittedTip,
      ImageView imageViewLoanStatus, ConstraintLayout layoutMain, NestedScrollView nestedScrollView,
      TextView textViewLoanRequestSubmittedDate, TextView textViewLoanRequestSubmittedTip,
      TextView textViewLoanStatusTitle, TextView textViewReference, TrueToolBar toolbar,
      View viewDivider1) {
    // The final 0 is the number of observable local fields, so this binding watches no field
    // changes.
    super(_bindingComponent, _root, 0);
    this.buttonDone = buttonDone;
    this.imageViewLoanRequestSubmittedTip = imageViewLoanRequestSubmittedTip;
    this.imageViewLoanStatus = imageViewLoanStatus;
    this.layoutMain = layoutMain;
    this.nestedScrollView = nestedScrollView;
    this.textViewLoanRequestSubmittedDate = textViewLoanRequestSubmittedDate;
    this.textViewLoanRequestSubmittedTip = textViewLoanRequestSubmittedTip;
    this.textViewLoanStatusTitle = textViewLoanStatusTitle;
    this.textViewReference = textViewReference;
    this.toolbar = toolbar;
    this.viewDivider1 = viewDivider1;
  }

  @NonNull
  public static ActivityLoanRequestSubmittedBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default binding component on each call and passes it on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanRequestSubmittedBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_loan_request_submitted into root with the given
    // attach flag and returns the binding for that layout. The type argument casts the result to
    // this class.
    return ViewDataBinding.<ActivityLoanRequestSubmittedBinding>inflateInternal(inflater, R.layout.activity_loan_request_submitted, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanRequestSubmittedBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Fetches the default component and delegates to the two-argument overload, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanRequestSubmittedBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivityLoanRequestSubmittedBinding>inflateInternal(inflater, R.layout.activity_loan_request_submitted, null, false, component);
  }

  public static ActivityLoanRequestSubmittedBinding bind(@NonNull android.view.View view) {
    // Fetches the default component on each call and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanRequestSubmittedBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps a view that is already inflated to this layout's binding. The cast
    // relies on the view coming from activity_loan_request_submitted.
    return (ActivityLoanRequestSubmittedBinding) ViewDataBinding.bind(component, view, R.layout.activity_loan_request_submitted);
  }
}
