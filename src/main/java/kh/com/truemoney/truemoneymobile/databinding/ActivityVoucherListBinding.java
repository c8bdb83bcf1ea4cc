/*
 * Declares the public view references for the voucher list screen, plus the static factories that
 * produce them; a concrete subclass supplies the views found in the inflated layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_voucher_list. The bind
 * overloads look up the binding for a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

/**
 * Each field is final and is set once in the constructor; callers read the fields directly after
 * inflate or bind.
 */
public abstract class ActivityVoucherListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewEmptyVoucher;

  @NonNull
  public final ConstraintLayout layoutEmptyVoucher;

  @NonNull
  public final FrameLayout layoutProgressBar;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewCategorySticky;

  @NonNull
  public final RecyclerView recyclerViewVoucher;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewEmptyVoucherTitle;

  @NonNull
  public final TrueToolBar toolbar;

  public ActivityVoucherListBinding(Object _bindingComponent, View _root,
      ImageView imageViewBanner, ImageView imageViewEmptyVoucher,
      ConstraintLayout layoutEmptyVoucher, FrameLayout layoutProgressBar,
      ShimmerFrameLayout layoutShimmer, ProgressBar progressBar, RecyclerView recyclerViewCategory,
      RecyclerView recyclerViewCategorySticky, RecyclerView recyclerViewVoucher,
      NestedScrollView scrollView, TextView textViewEmptyVoucherTitle, TrueToolBar toolbar) {
    // The 0 tells the base class that there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.imageViewBanner = imageViewBanner;
    this.imageViewEmptyVoucher = imageViewEmptyVoucher;
    this.layoutEmptyVoucher = layoutEmptyVoucher;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutShimmer = layoutShimmer;
    this.progressBar = progressBar;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewCategorySticky = recyclerViewCategorySticky;
    this.recyclerViewVoucher = recyclerViewVoucher;
    this.scrollView = scrollView;
    this.textViewEmptyVoucherTitle = textViewEmptyVoucherTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root can be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library creates; the result is returned typed as
    // this abstract class.
    return ViewDataBinding.<ActivityVoucherListBinding>inflateInternal(inflater, R.layout.activity_voucher_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityVoucherListBinding>inflateInternal(inflater, R.layout.activity_voucher_list, null, false, component);
  }

  public static ActivityVoucherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_voucher_list layout; the returned binding
    // is cast to this type.
    return (ActivityVoucherListBinding)ViewDataBinding.bind(component, view, R.layout.activity_voucher_list);
  }
}
