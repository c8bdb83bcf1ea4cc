/*
 * Declares the typed view fields of the transaction screen for data binding, without doing the
 * view lookup itself. The static inflate and bind methods hand off to ViewDataBinding and
 * DataBindingUtil. Those pick the concrete binding registered for R.layout.activity_transaction,
 * which maps the views and calls this constructor. Overloads without a component argument fill one
 * in from DataBindingUtil.getDefaultComponent(). layoutShimmer is a nested binding for an included
 * layout, not a view, so its views are reached through it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eightbitlab.com.blurview.BlurView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;

public abstract class ActivityTransactionBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final LayoutGiftHistoryItemSkeletonBinding layoutShimmer;

  @NonNull
  public final TopBlockInformationView layoutTopAlert;

  @NonNull
  public final RecyclerView recyclerViewTransactionHistory;

  @NonNull
  public final TrueToolBar toolbar;

  public ActivityTransactionBinding(Object _bindingComponent, View _root,
      BlurView blurView, FragmentContainerView fragmentContainer, ConstraintLayout layoutMain,
      SwipeRefreshLayout layoutRefresh, LayoutGiftHistoryItemSkeletonBinding layoutShimmer,
      TopBlockInformationView layoutTopAlert, RecyclerView recyclerViewTransactionHistory,
      TrueToolBar toolbar) {
    // The 1 tells ViewDataBinding how many observable local fields to track. Here that one field
    // is the included layoutShimmer binding, watched under local field id 0.
    super(_bindingComponent, _root, 1);
    this.blurView = blurView;
    this.fragmentContainer = fragmentContainer;
    this.layoutMain = layoutMain;
    this.layoutRefresh = layoutRefresh;
    this.layoutShimmer = layoutShimmer;
    this.layoutTopAlert = layoutTopAlert;
    this.recyclerViewTransactionHistory = recyclerViewTransactionHistory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument call with a null parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id.
    // Which class it builds is decided by the data binding registry, not here.
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached.
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, null, false, component);
  }

  public static ActivityTransactionBinding bind(@NonNull View view) {
    // Uses the default component, so callers that set none get the same result as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding looks up the binding for this layout id and this view.
    // The cast assumes the registered binding is this type.
    return (ActivityTransactionBinding)bind(component, view, R.layout.activity_transaction);
  }
}
