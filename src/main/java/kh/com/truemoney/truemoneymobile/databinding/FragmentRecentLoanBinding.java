/*
 * Exposes the views of the fragment_recent_loan layout: a RecyclerView, a SwipeRefreshLayout, two
 * ConstraintLayouts, an ImageView, two TextViews and ten nested bindings of an included item
 * layout, each surfaced as its own ItemRecentAdvanceSkeletonBinding. Instances come only from the
 * static inflate and bind factories, which end in ViewDataBinding and return the concrete
 * subclass; that subclass supplies every view and nested binding to the constructor, which stores
 * them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.truemoney.truemoneymobile.R;

public abstract class FragmentRecentLoanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNoLoanHistory;

  @NonNull
  public final ConstraintLayout layoutNoLoanHistory;

  /**
   * Each shimmer field is a nested binding for one included copy of the item layout rather than a
   * plain view, so that copy's own views are reached through it, for example through
   * layoutShimmer3 and then that binding's fields.
   */
  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer1;

  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer10;

  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer2;

  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer3;

  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer4;

  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer5;

  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer6;

  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer7;

  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer8;

  @NonNull
  public final ItemRecentAdvanceSkeletonBinding layoutShimmer9;

  @NonNull
  public final ConstraintLayout layoutSkeletonBlock;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewNoTransaction;

  @NonNull
  public final TextView textViewNoTransactionDescription;

  /**
   * Parameters arrive in the same order as the fields, where layoutShimmer10 sits between 1 and 2;
   * callers must keep that order, since every shimmer parameter has the same type and a swap would
   * go unnoticed.
   */
  public FragmentRecentLoanBinding(Object _bindingComponent, View _root,
      ImageView imageViewNoLoanHistory, ConstraintLayout layoutNoLoanHistory,
      ItemRecentAdvanceSkeletonBinding layoutShimmer1,
      ItemRecentAdvanceSkeletonBinding layoutShimmer10,
      ItemRecentAdvanceSkeletonBinding layoutShimmer2,
      ItemRecentAdvanceSkeletonBinding layoutShimmer3,
      ItemRecentAdvanceSkeletonBinding layoutShimmer4,
      ItemRecentAdvanceSkeletonBinding layoutShimmer5,
      ItemRecentAdvanceSkeletonBinding layoutShimmer6,
      ItemRecentAdvanceSkeletonBinding layoutShimmer7,
      ItemRecentAdvanceSkeletonBinding layoutShimmer8,
      ItemRecentAdvanceSkeletonBinding layoutShimmer9, ConstraintLayout layoutSkeletonBlock,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView textViewNoTransaction, TextView textViewNoTransactionDescription) {
    // The third argument reserves ten local field slots, a number equal to the ten nested shimmer
    // bindings.
    super(_bindingComponent, _root, 10);
    this.imageViewNoLoanHistory = imageViewNoLoanHistory;
    this.layoutNoLoanHistory = layoutNoLoanHistory;
    this.layoutShimmer1 = layoutShimmer1;
    this.layoutShimmer10 = layoutShimmer10;
    this.layoutShimmer2 = layoutShimmer2;
    this.layoutShimmer3 = layoutShimmer3;
    this.layoutShimmer4 = layoutShimmer4;
    this.layoutShimmer5 = layoutShimmer5;
    this.layoutShimmer6 = layoutShimmer6;
    this.layoutShimmer7 = layoutShimmer7;
    this.layoutShimmer8 = layoutShimmer8;
    this.layoutShimmer9 = layoutShimmer9;
    this.layoutSkeletonBlock = layoutSkeletonBlock;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoTransaction = textViewNoTransaction;
    this.textViewNoTransactionDescription = textViewNoTransactionDescription;
  }

  @NonNull
  public static FragmentRecentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the current default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root-level layout parameters are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRecentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRecentLoanBinding>inflateInternal(inflater, R.layout.fragment_recent_loan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRecentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentLoanBinding>inflateInternal(inflater, R.layout.fragment_recent_loan, null, false, component);
  }

  public static FragmentRecentLoanBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_recent_loan, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind call for this layout id to this type.
    return (FragmentRecentLoanBinding)bind(component, view, R.layout.fragment_recent_loan);
  }
}
