/*
 * Declares the fields and factories for the favorites screen's data binding, built from
 * R.layout.activity_favorite. The library creates the concrete subclass, which finds the views and
 * passes them to the constructor. The fields cover an empty state made of an image inside a
 * container, a shimmer loading layout, a top bar, two recycler views, a divider and an information
 * block. The inflate and bind overloads route through ViewDataBinding, using the default component
 * when none is given.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNoFavorites;

  @NonNull
  public final ConstraintLayout layoutNoFavorites;

  /**
   * Comes from the Facebook Shimmer library, not the Android framework.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final TrueToolBar layoutTopBar;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewFavorite;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The app's own view type; the library only stores the instance the subclass passes in.
   */
  @NonNull
  public final TopBlockInformationView viewTopInformation;

  public ActivityFavoriteBinding(Object _bindingComponent, View _root,
      ImageView imageViewNoFavorites, ConstraintLayout layoutNoFavorites,
      ShimmerFrameLayout layoutShimmer, TrueToolBar layoutTopBar,
      RecyclerView recyclerViewCategory, RecyclerView recyclerViewFavorite, View viewDivider,
      TopBlockInformationView viewTopInformation) {
    // Zero local field ids are observed, so no field of this binding triggers a rebind by itself.
    super(_bindingComponent, _root, 0);
    this.imageViewNoFavorites = imageViewNoFavorites;
    this.layoutNoFavorites = layoutNoFavorites;
    this.layoutShimmer = layoutShimmer;
    this.layoutTopBar = layoutTopBar;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewFavorite = recyclerViewFavorite;
    this.viewDivider = viewDivider;
    this.viewTopInformation = viewTopInformation;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, builds the binding class that matches the layout id, and
    // returns it as this type.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attach fixed to false.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  public static ActivityFavoriteBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ActivityFavoriteBinding) ViewDataBinding.bind(component, view, R.layout.activity_favorite);
  }
}
