/*
 * Declares typed fields for twenty-one views of the activity_repay_loan_success layout, plus
 * static helpers that inflate or bind that layout through the data binding library. The views are
 * five ImageViews, six ConstraintLayouts, a NestedScrollView, a RecyclerView, six TextViews and
 * two plain Views, all public final fields assigned once by the constructor. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID and cast the result
 * to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract: instances come only from a concrete subclass that supplies the located views to the
 * constructor.
 */
public abstract class ActivityRepayLoanSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewSuccess;

  @NonNull
  public final ImageView imageViewTrueLogo;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSave;

  @NonNull
  public final ConstraintLayout layoutScreenShot;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewPaymentSuccessItem;

  @NonNull
  public final TextView textViewExchangeSuccessful;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final TextView textViewScreenTitle;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTransactionDate;

  @NonNull
  public final TextView textViewTransactionId;

  /**
   * Typed as plain View like viewDivider2, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Takes the views in the same order the fields are declared. A subclass must pass them in
   * exactly this order, since many parameters share a type and a swap would still compile.
   */
  public ActivityRepayLoanSuccessBinding(Object _bindingComponent, View _root,
      ImageView imageViewClose, ImageView imageViewSave,
      ImageView imageViewShare, ImageView imageViewSuccess, ImageView imageViewTrueLogo,
      ConstraintLayout layoutBottom, ConstraintLayout layoutMain, ConstraintLayout layoutSave,
      ConstraintLayout layoutScreenShot, ConstraintLayout layoutShare,
      ConstraintLayout layoutToolBar, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewPaymentSuccessItem, TextView textViewExchangeSuccessful,
      TextView textViewSave, TextView textViewScreenTitle, TextView textViewShare,
      TextView textViewTransactionDate, TextView textViewTransactionId, View viewDivider1,
      View viewDivider2) {
    // Zero observable local fields, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.imageViewClose = imageViewClose;
    this.imageViewSave = imageViewSave;
    this.imageViewShare = imageViewShare;
    this.imageViewSuccess = imageViewSuccess;
    this.imageViewTrueLogo = imageViewTrueLogo;
    this.layoutBottom = layoutBottom;
    this.layoutMain = layoutMain;
    this.layoutSave = layoutSave;
    this.layoutScreenShot = layoutScreenShot;
    this.layoutShare = layoutShare;
    this.layoutToolBar = layoutToolBar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewPaymentSuccessItem = recyclerViewPaymentSuccessItem;
    this.textViewExchangeSuccessful = textViewExchangeSuccessful;
    this.textViewSave = textViewSave;
    this.textViewScreenTitle = textViewScreenTitle;
    this.textViewShare = textViewShare;
    this.textViewTransactionDate = textViewTransactionDate;
    this.textViewTransactionId = textViewTransactionId;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static ActivityRepayLoanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepayLoanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepayLoanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library creates a subclass of this type for this layout ID; any other
    // mapping would throw ClassCastException.
    return (ActivityRepayLoanSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repay_loan_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepayLoanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRepayLoanSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repay_loan_success, null, false, component);
  }

  public static ActivityRepayLoanSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepayLoanSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return (ActivityRepayLoanSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_repay_loan_success);
  }
}
