/*
 * Typed view holder for the activity_salary_advance_request layout. Each public final field refers
 * to one view in that layout, or to a nested binding for each of the two included layouts, so
 * callers reach views without findViewById. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads end in
 * ViewDataBinding.bind on a view that is already inflated. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The class is abstract: its constructor
 * receives every view already resolved, so a concrete subclass must look the views up and pass
 * them in parameter order.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivitySalaryAdvanceRequestBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView NestedScrollViewAdvanceRequest;

  @NonNull
  public final Button btnReviewRequest;

  @NonNull
  public final View dashLineLytPaySalaryAdvance;

  @NonNull
  public final EditText editTextEnterAmount;

  @NonNull
  public final ImageView imageViewCheckBox;

  @NonNull
  public final ImageView imageViewUPay;

  @NonNull
  public final ConstraintLayout layoutCheckBoxRequestSalaryAdvance;

  @NonNull
  public final ConstraintLayout layoutInputAmount;

  /**
   * Nested binding for the included internet-connection layout, not a plain view. Its own fields
   * expose that layout's views, and the concrete subclass forwards invalidation, lifecycle and
   * execution to it.
   */
  @NonNull
  public final LayoutInternetConnectionBinding layoutInternetConnection;

  /**
   * Nested binding for the included error-page layout. It is declared among the early fields but
   * filled from the last constructor parameter.
   */
  @NonNull
  public final LayoutErrorPageBinding layoutErrorPage;

  @NonNull
  public final RecyclerView recyclerViewRequestAmount;

  @NonNull
  public final TrueToolBar salaryAdvanceRequestToolBar;

  @NonNull
  public final TextView textViewConfirmRequest;

  @NonNull
  public final TextView textViewEnterAmount;

  @NonNull
  public final TextView textViewErrorMessageEditText;

  @NonNull
  public final TextView textViewErrorMsg;

  @NonNull
  public final TextView textViewIAgreeTnc;

  @NonNull
  public final TextView textViewNoteAdvanceLimit;

  @NonNull
  public final TextView textViewRequestAmount;

  @NonNull
  public final TextView textViewRequestAmountDollarSign;

  @NonNull
  public final TextView textViewStartingAmount;

  @NonNull
  public final TextView textViewTrueMoneyRecommendation;

  @NonNull
  public final TextView tvHowMuchAreLookingFor;

  @NonNull
  public final ShimmerFrameLayout shimmerViewRequestAmount;

  @NonNull
  public final TextView textViewMaxAmount;

  @NonNull
  public final TextView textViewAdvanceLimit;

  @NonNull
  public final TextView textViewShowAmount;

  @NonNull
  public final TextView textViewHideAmount;

  /**
   * Each argument is stored in the field of the same name. Callers must keep this exact parameter
   * order. Many neighbouring parameters share a type, such as the runs of TextViews, so a swapped
   * pair would still compile but would point fields at the wrong views. layoutErrorPage comes
   * last, after textViewHideAmount.
   */
  public ActivitySalaryAdvanceRequestBinding(Object _bindingComponent, View _root,
      NestedScrollView NestedScrollViewAdvanceRequest, Button btnReviewRequest,
      View dashLineLytPaySalaryAdvance, EditText editTextEnterAmount, ImageView imageViewCheckBox,
      ImageView imageViewUPay, ConstraintLayout layoutCheckBoxRequestSalaryAdvance,
      ConstraintLayout layoutInputAmount,
      LayoutInternetConnectionBinding layoutInternetConnection, RecyclerView recyclerViewRequestAmount,
      TrueToolBar salaryAdvanceRequestToolBar, TextView textViewConfirmRequest,
      TextView textViewEnterAmount, TextView textViewErrorMessageEditText, TextView textViewErrorMsg,
      TextView textViewIAgreeTnc, TextView textViewNoteAdvanceLimit, TextView textViewRequestAmount,
      TextView textViewRequestAmountDollarSign, TextView textViewStartingAmount,
      TextView textViewTrueMoneyRecommendation, TextView tvHowMuchAreLookingFor,
      ShimmerFrameLayout shimmerViewRequestAmount, TextView textViewMaxAmount,
      TextView textViewAdvanceLimit, TextView textViewShowAmount, TextView textViewHideAmount, LayoutErrorPageBinding layoutErrorPage) {
    // The third argument is the number of local fields this binding observes for changes. It sizes
    // the listener slots that onFieldChange ids index into, here a single slot.
    super(_bindingComponent, _root, 1);
    // layoutErrorPage is assigned first even though it is the last parameter. Assignment order has
    // no effect here because every field is simply copied from its argument.
    this.layoutErrorPage = layoutErrorPage;
    this.NestedScrollViewAdvanceRequest = NestedScrollViewAdvanceRequest;
    this.btnReviewRequest = btnReviewRequest;
    this.dashLineLytPaySalaryAdvance = dashLineLytPaySalaryAdvance;
    this.editTextEnterAmount = editTextEnterAmount;
    this.imageViewCheckBox = imageViewCheckBox;
    this.imageViewUPay = imageViewUPay;
    this.layoutCheckBoxRequestSalaryAdvance = layoutCheckBoxRequestSalaryAdvance;
    this.layoutInputAmount = layoutInputAmount;
    this.layoutInternetConnection = layoutInternetConnection;
    this.recyclerViewRequestAmount = recyclerViewRequestAmount;
    this.salaryAdvanceRequestToolBar = salaryAdvanceRequestToolBar;
    this.textViewConfirmRequest = textViewConfirmRequest;
    this.textViewEnterAmount = textViewEnterAmount;
    this.textViewErrorMessageEditText = textViewErrorMessageEditText;
    this.textViewErrorMsg = textViewErrorMsg;
    this.textViewIAgreeTnc = textViewIAgreeTnc;
    this.textViewNoteAdvanceLimit = textViewNoteAdvanceLimit;
    this.textViewRequestAmount = textViewRequestAmount;
    this.textViewRequestAmountDollarSign = textViewRequestAmountDollarSign;
    this.textViewStartingAmount = textViewStartingAmount;
    this.textViewTrueMoneyRecommendation = textViewTrueMoneyRecommendation;
    this.tvHowMuchAreLookingFor = tvHowMuchAreLookingFor;
    this.shimmerViewRequestAmount = shimmerViewRequestAmount;
    this.textViewMaxAmount = textViewMaxAmount;
    this.textViewAdvanceLimit = textViewAdvanceLimit;
    this.textViewShowAmount = textViewShowAmount;
    this.textViewHideAmount = textViewHideAmount;
  }

  /**
   * Inflates the layout with no parent, using the default binding component, through the
   * two-argument overload below.
   */
  @NonNull
  public static ActivitySalaryAdvanceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For inflating inside a parent. root supplies layout params, and attachToRoot decides whether
   * the new view is added to root, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySalaryAdvanceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAdvanceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_salary_advance_request and returns the binding
    // created for it, typed to this class.
    return ViewDataBinding.<ActivitySalaryAdvanceRequestBinding>inflateInternal(inflater, R.layout.activity_salary_advance_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAdvanceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached and without parent layout
    // params.
    return ViewDataBinding.<ActivitySalaryAdvanceRequestBinding>inflateInternal(inflater, R.layout.activity_salary_advance_request, null, false, component);
  }

  /**
   * Wraps a view that was already inflated elsewhere. The view must come from
   * activity_salary_advance_request, because the lookup below is keyed on that layout id.
   */
  public static ActivitySalaryAdvanceRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalaryAdvanceRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type; the object actually returned is the concrete
    // subclass.
    return (ActivitySalaryAdvanceRequestBinding) ViewDataBinding.bind(component, view, R.layout.activity_salary_advance_request);
  }
}
