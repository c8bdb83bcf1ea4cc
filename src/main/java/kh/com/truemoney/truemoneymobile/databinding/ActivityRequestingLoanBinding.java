/*
 * Declares typed references for the activity_requesting_loan layout under the data binding
 * library. The fields span the app's own button, input and toolbar types, a RecyclerView, a
 * SwitchCompat, a NestedScrollView, three ConstraintLayout containers, twelve TextViews, two
 * ImageViews, a plain View, and one included-layout binding. Every inflate and bind overload
 * delegates to ViewDataBinding, which uses the layout ID to create the concrete subclass that
 * fills these fields. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

/**
 * Abstract, so instances come only from the concrete subclass the library creates for this layout;
 * every field is final and set once in the constructor.
 */
public abstract class ActivityRequestingLoanBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonReviewRequest;

  @NonNull
  public final ImageView imageViewCheckBox;

  @NonNull
  public final ImageView imageViewUPay;

  @NonNull
  public final TrueInput inputAmount;

  @NonNull
  public final ConstraintLayout layoutAreYouRelatedToOrbEmployee;

  @NonNull
  public final ConstraintLayout layoutCheckBoxRequest;

  @NonNull
  public final ConstraintLayout layoutInputAmount;

  /**
   * Included layout's own binding object rather than a View; its views are reached through its
   * getRoot or its fields.
   */
  @NonNull
  public final LayoutInternetConnectionBinding layoutInternetConnection;

  @NonNull
  public final NestedScrollView nestedScrollViewAdvanceRequest;

  /**
   * Only the view is held here; its adapter and layout manager must be set by the code using this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewRequestAmount;

  @NonNull
  public final SwitchCompat switchAreYouRelatedToOrbEmployee;

  @NonNull
  public final TextView textViewAreYouRelatedToOrbEmployee;

  @NonNull
  public final TextView textViewConfirmRequest;

  @NonNull
  public final TextView textViewConfirmRequestErrorMessage;

  @NonNull
  public final TextView textViewIAgreeTermCondition;

  @NonNull
  public final TextView textViewNo;

  @NonNull
  public final TextView textViewNoteLoanLimit;

  @NonNull
  public final TextView textViewRequestAmount;

  @NonNull
  public final TextView textViewRequestAmountDollarSign;

  @NonNull
  public final TextView textViewStartingAmount;

  @NonNull
  public final TextView textViewTrueMoneyRecommendation;

  @NonNull
  public final TextView textViewYes;

  @NonNull
  public final TrueToolBar toolBar;

  @NonNull
  public final TextView tvHowMuchAreLookingFor;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider2;

  /**
   * Public for the concrete subclass, which passes the views it mapped from the inflated tree in
   * this parameter order.
   */
  public ActivityRequestingLoanBinding(Object _bindingComponent, View _root,
      TrueButton buttonReviewRequest, ImageView imageViewCheckBox,
      ImageView imageViewUPay, TrueInput inputAmount,
      ConstraintLayout layoutAreYouRelatedToOrbEmployee, ConstraintLayout layoutCheckBoxRequest,
      ConstraintLayout layoutInputAmount, LayoutInternetConnectionBinding layoutInternetConnection,
      NestedScrollView nestedScrollViewAdvanceRequest, RecyclerView recyclerViewRequestAmount,
      SwitchCompat switchAreYouRelatedToOrbEmployee, TextView textViewAreYouRelatedToOrbEmployee,
      TextView textViewConfirmRequest, TextView textViewConfirmRequestErrorMessage,
      TextView textViewIAgreeTermCondition, TextView textViewNo, TextView textViewNoteLoanLimit,
      TextView textViewRequestAmount, TextView textViewRequestAmountDollarSign,
      TextView textViewStartingAmount, TextView textViewTrueMoneyRecommendation,
      TextView textViewYes, TrueToolBar toolBar, TextView tvHowMuchAreLookingFor,
      View viewDivider2) {
    // The 1 is the number of observable local fields the base class tracks, matching the single
    // included binding; the approved-request binding passes 2 for its two includes.
    super(_bindingComponent, _root, 1);
    this.buttonReviewRequest = buttonReviewRequest;
    this.imageViewCheckBox = imageViewCheckBox;
    this.imageViewUPay = imageViewUPay;
    this.inputAmount = inputAmount;
    this.layoutAreYouRelatedToOrbEmployee = layoutAreYouRelatedToOrbEmployee;
    this.layoutCheckBoxRequest = layoutCheckBoxRequest;
    this.layoutInputAmount = layoutInputAmount;
    this.layoutInternetConnection = layoutInternetConnection;
    this.nestedScrollViewAdvanceRequest = nestedScrollViewAdvanceRequest;
    this.recyclerViewRequestAmount = recyclerViewRequestAmount;
    this.switchAreYouRelatedToOrbEmployee = switchAreYouRelatedToOrbEmployee;
    this.textViewAreYouRelatedToOrbEmployee = textViewAreYouRelatedToOrbEmployee;
    this.textViewConfirmRequest = textViewConfirmRequest;
    this.textViewConfirmRequestErrorMessage = textViewConfirmRequestErrorMessage;
    this.textViewIAgreeTermCondition = textViewIAgreeTermCondition;
    this.textViewNo = textViewNo;
    this.textViewNoteLoanLimit = textViewNoteLoanLimit;
    this.textViewRequestAmount = textViewRequestAmount;
    this.textViewRequestAmountDollarSign = textViewRequestAmountDollarSign;
    this.textViewStartingAmount = textViewStartingAmount;
    this.textViewTrueMoneyRecommendation = textViewTrueMoneyRecommendation;
    this.textViewYes = textViewYes;
    this.toolBar = toolBar;
    this.tvHowMuchAreLookingFor = tvHowMuchAreLookingFor;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static ActivityRequestingLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which keeps callers off the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestingLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the root stays detached and its XML layout params are not
    // applied against a container.
    return ViewDataBinding.<ActivityRequestingLoanBinding>inflateInternal(inflater, R.layout.activity_requesting_loan, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRequestingLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with DataBindingUtil's default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestingLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityRequestingLoanBinding>inflateInternal(inflater, R.layout.activity_requesting_loan, root, attachToRoot, bindingComponent);
  }

  public static ActivityRequestingLoanBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestingLoanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID tells the base class which concrete binding to create for the view; the result
    // is then cast down to this type.
    return (ActivityRequestingLoanBinding)bind(bindingComponent, view, R.layout.activity_requesting_loan);
  }
}
