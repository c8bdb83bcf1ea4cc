/*
 * Typed view holder for the activity_salary_advance_tour layout. Its public final fields refer to
 * that layout's buttons, LinearLayouts and TextViews. Two of the fields are nested bindings, one
 * for the included internet-connection layout and one for the included toolbar. Inflating goes
 * through ViewDataBinding.inflateInternal and wrapping an existing view goes through
 * ViewDataBinding.bind, both keyed on R.layout.activity_salary_advance_tour. A concrete subclass
 * resolves the views and hands them to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivitySalaryAdvanceTourBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStartedSalaryAdvance;

  @NonNull
  public final LayoutInternetConnectionBinding layoutInternetConnection;

  @NonNull
  public final LinearLayout lytEasyApplication;

  @NonNull
  public final LinearLayout lytExclusivelyForTruePayrollUser;

  @NonNull
  public final LinearLayout lytInstantApproval;

  @NonNull
  public final LinearLayout lytSalaryAdvanceTourBanner;

  @NonNull
  public final LinearLayout lytSalaryAdvanceTourCard;

  /**
   * Nested binding for the included action-bar layout, not a view. Toolbar views are reached
   * through its own fields.
   */
  @NonNull
  public final TrueActionBarBinding salaryAdvanceTourToolBar;

  @NonNull
  public final TextView textViewAmountInstantly;

  @NonNull
  public final TextView textViewFlexibleNoHiddenFees;

  @NonNull
  public final TextView textViewNoNeedToWait;

  @NonNull
  public final TextView textViewWhatIsSalaryAdvance;

  @NonNull
  public final TextView tvEasyApplication;

  @NonNull
  public final TextView tvExclusivelyForTruePayrollUser;

  @NonNull
  public final TextView tvFastAndConvenient;

  @NonNull
  public final TextView tvInstantApproval;

  /**
   * Copies each argument into the field of the same name. Thirteen consecutive parameters are
   * LinearLayouts or TextViews, so the order must match what the subclass passes; a swap would
   * compile but bind the wrong views.
   */
  public ActivitySalaryAdvanceTourBinding(Object _bindingComponent, View _root,
      Button btnGetStartedSalaryAdvance,
      LayoutInternetConnectionBinding layoutInternetConnection, LinearLayout lytEasyApplication,
      LinearLayout lytExclusivelyForTruePayrollUser, LinearLayout lytInstantApproval,
      LinearLayout lytSalaryAdvanceTourBanner, LinearLayout lytSalaryAdvanceTourCard,
      TrueActionBarBinding salaryAdvanceTourToolBar, TextView textViewAmountInstantly,
      TextView textViewFlexibleNoHiddenFees, TextView textViewNoNeedToWait,
      TextView textViewWhatIsSalaryAdvance, TextView tvEasyApplication,
      TextView tvExclusivelyForTruePayrollUser, TextView tvFastAndConvenient,
      TextView tvInstantApproval) {
    // The two observed local fields are the two nested bindings. The subclass's onFieldChange
    // dispatches ids 0 and 1 to them.
    super(_bindingComponent, _root, 2);
    this.btnGetStartedSalaryAdvance = btnGetStartedSalaryAdvance;
    this.layoutInternetConnection = layoutInternetConnection;
    this.lytEasyApplication = lytEasyApplication;
    this.lytExclusivelyForTruePayrollUser = lytExclusivelyForTruePayrollUser;
    this.lytInstantApproval = lytInstantApproval;
    this.lytSalaryAdvanceTourBanner = lytSalaryAdvanceTourBanner;
    this.lytSalaryAdvanceTourCard = lytSalaryAdvanceTourCard;
    this.salaryAdvanceTourToolBar = salaryAdvanceTourToolBar;
    this.textViewAmountInstantly = textViewAmountInstantly;
    this.textViewFlexibleNoHiddenFees = textViewFlexibleNoHiddenFees;
    this.textViewNoNeedToWait = textViewNoNeedToWait;
    this.textViewWhatIsSalaryAdvance = textViewWhatIsSalaryAdvance;
    this.tvEasyApplication = tvEasyApplication;
    this.tvExclusivelyForTruePayrollUser = tvExclusivelyForTruePayrollUser;
    this.tvFastAndConvenient = tvFastAndConvenient;
    this.tvInstantApproval = tvInstantApproval;
  }

  /**
   * Inflates with no parent and the default component, through the two-argument overload.
   */
  @NonNull
  public static ActivitySalaryAdvanceTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static ActivitySalaryAdvanceTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAdvanceTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_salary_advance_tour and returns its binding, typed to this class.
    return ViewDataBinding.<ActivitySalaryAdvanceTourBinding>inflateInternal(inflater, R.layout.activity_salary_advance_tour, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAdvanceTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalaryAdvanceTourBinding>inflateInternal(inflater, R.layout.activity_salary_advance_tour, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must come from this layout, because the lookup is
   * keyed on its layout id.
   */
  public static ActivitySalaryAdvanceTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalaryAdvanceTourBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySalaryAdvanceTourBinding) ViewDataBinding.bind(component, view, R.layout.activity_salary_advance_tour);
  }
}
