/*
 * Typed view holder for the activity_personal_loan_onboarding layout. It covers the get-started
 * button, the toolbar and status-bar placeholders, the scroll view, and the image and text views
 * of its benefit and partnership sections. An instance comes from the static inflate or bind
 * factories, which give ViewDataBinding this layout's id and let the library's mapper build the
 * concrete subclass. That subclass passes each view to this class's constructor, which assigns
 * every final field once. Callers then work on the fields directly, since this class declares no
 * variables and no update logic of its own.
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
 * Abstract: the concrete subclass does the view lookup and rebind bookkeeping, while this type
 * fixes the set of fields and the public factories.
 */
public abstract class ActivityPersonalLoanOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonGetStarted;

  @NonNull
  public final ImageView imageViewExclusiveForTrueMoneyPayroll;

  @NonNull
  public final ImageView imageViewFlexiblyRepay;

  @NonNull
  public final ImageView imageViewOnboardingBackground;

  @NonNull
  public final ImageView imageViewPartnerLogo;

  @NonNull
  public final ImageView imageViewQuickApproval;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPartnershipBlock;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View nestedScrollViewStatusBarPlaceholder;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final TextView textViewExclusiveForTrueMoneyPayroll;

  @NonNull
  public final TextView textViewFlexiblyRepay;

  @NonNull
  public final TextView textViewPartnershipWith;

  @NonNull
  public final TextView textViewPersonalLoanTip;

  @NonNull
  public final TextView textViewQuickApproval;

  @NonNull
  public final TextView textViewRepayWithinTheDueDateAndAutoDebitFromYourSalaryAndNoHiddenFees;

  @NonNull
  public final TextView textViewRequestWithoutWaitingForYourNextPaycheck;

  @NonNull
  public final TextView textViewSpecialBenefitFromYourCompany;

  @NonNull
  public final TextView textViewYouCanRequestUpTo;

  @NonNull
  public final TextView textViewYouCanRequestUpToAmount;

  @NonNull
  public final TrueToolBar toolBar;

  @NonNull
  public final View viewToolBarPlaceholder;

  /**
   * Arguments arrive in alphabetical field order and are assigned one to one. Most of them are
   * TextView, ImageView or plain View, so a subclass that passes two in the wrong order still
   * compiles but ties each field to the other view.
   */
  public ActivityPersonalLoanOnboardingBinding(Object _bindingComponent, View _root,
      TrueButton buttonGetStarted,
      ImageView imageViewExclusiveForTrueMoneyPayroll, ImageView imageViewFlexiblyRepay,
      ImageView imageViewOnboardingBackground, ImageView imageViewPartnerLogo,
      ImageView imageViewQuickApproval, ConstraintLayout layoutMain,
      ConstraintLayout layoutPartnershipBlock, NestedScrollView nestedScrollView,
      View nestedScrollViewStatusBarPlaceholder, View statusBarPlaceholder,
      TextView textViewExclusiveForTrueMoneyPayroll, TextView textViewFlexiblyRepay,
      TextView textViewPartnershipWith, TextView textViewPersonalLoanTip,
      TextView textViewQuickApproval,
      TextView textViewRepayWithinTheDueDateAndAutoDebitFromYourSalaryAndNoHiddenFees,
      TextView textViewRequestWithoutWaitingForYourNextPaycheck,
      TextView textViewSpecialBenefitFromYourCompany, TextView textViewYouCanRequestUpTo,
      TextView textViewYouCanRequestUpToAmount, TrueToolBar toolBar, View viewToolBarPlaceholder) {
    // Zero local fields: no observable objects are tracked, so there is nothing for onFieldChange
    // to react to.
    super(_bindingComponent, _root, 0);
    this.buttonGetStarted = buttonGetStarted;
    this.imageViewExclusiveForTrueMoneyPayroll = imageViewExclusiveForTrueMoneyPayroll;
    this.imageViewFlexiblyRepay = imageViewFlexiblyRepay;
    this.imageViewOnboardingBackground = imageViewOnboardingBackground;
    this.imageViewPartnerLogo = imageViewPartnerLogo;
    this.imageViewQuickApproval = imageViewQuickApproval;
    this.layoutMain = layoutMain;
    this.layoutPartnershipBlock = layoutPartnershipBlock;
    this.nestedScrollView = nestedScrollView;
    this.nestedScrollViewStatusBarPlaceholder = nestedScrollViewStatusBarPlaceholder;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.textViewExclusiveForTrueMoneyPayroll = textViewExclusiveForTrueMoneyPayroll;
    this.textViewFlexiblyRepay = textViewFlexiblyRepay;
    this.textViewPartnershipWith = textViewPartnershipWith;
    this.textViewPersonalLoanTip = textViewPersonalLoanTip;
    this.textViewQuickApproval = textViewQuickApproval;
    this.textViewRepayWithinTheDueDateAndAutoDebitFromYourSalaryAndNoHiddenFees = textViewRepayWithinTheDueDateAndAutoDebitFromYourSalaryAndNoHiddenFees;
    this.textViewRequestWithoutWaitingForYourNextPaycheck = textViewRequestWithoutWaitingForYourNextPaycheck;
    this.textViewSpecialBenefitFromYourCompany = textViewSpecialBenefitFromYourCompany;
    this.textViewYouCanRequestUpTo = textViewYouCanRequestUpTo;
    this.textViewYouCanRequestUpToAmount = textViewYouCanRequestUpToAmount;
    this.toolBar = toolBar;
    this.viewToolBarPlaceholder = viewToolBarPlaceholder;
  }

  /**
   * Binds an already inflated tree using DataBindingUtil.getDefaultComponent(), which is null
   * unless the app has set a default component.
   */
  public static ActivityPersonalLoanOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, attachToRoot decides whether the new tree is added to root or root only
   * lends its layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPersonalLoanOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library's mapper returning the concrete binding registered for this
   * layout's id.
   */
  @Deprecated
  public static ActivityPersonalLoanOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalLoanOnboardingBinding)ViewDataBinding.bind(component, view, R.layout.activity_personal_loan_onboarding);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalLoanOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPersonalLoanOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_loan_onboarding, root, attachToRoot, component);
  }

  /**
   * Variant with no parent: the returned binding's root is detached, so the caller attaches it,
   * for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPersonalLoanOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalLoanOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the no-parent inflate above but with the caller's
    // component.
    return (ActivityPersonalLoanOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_loan_onboarding, null, false, component);
  }
}
