/*
 * Turns the promotion screen layout into an object holding typed references to its views. It
 * covers three buttons, three RecyclerViews, a Shimmer container, a no-data LinearLayout with its
 * TextView, and a tab LinearLayout. Either inflate overload inflates R.layout.activity_promotion
 * and passes the root to bind, which finds ten child views by id in a fixed order and builds the
 * instance. If any lookup returns null, bind stops and throws a NullPointerException carrying that
 * id's resource name. The layout and this class must therefore keep the same ids and compatible
 * view types.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Instances come only from bind through the private constructor, and every public field is a final
 * reference into the inflated tree.
 */
public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnCategory;

  @NonNull
  public final Button btnMyFavorite;

  @NonNull
  public final LinearLayout lytNoData;

  @NonNull
  public final RecyclerView recyclerViewFavourite;

  @NonNull
  public final RecyclerView recyclerViewPromoAll;

  @NonNull
  public final RecyclerView recyclerViewPromoCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView txvNoData;

  /**
   * Receives the views in the order bind finds them. Each has already been checked for null, so
   * they are stored as given.
   */
  private ActivityPromotionBinding(@NonNull FrameLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnCategory, @NonNull Button btnMyFavorite, @NonNull LinearLayout lytNoData,
      @NonNull RecyclerView recyclerViewFavourite, @NonNull RecyclerView recyclerViewPromoAll,
      @NonNull RecyclerView recyclerViewPromoCategory,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout tab,
      @NonNull TextView txvNoData) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCategory = btnCategory;
    this.btnMyFavorite = btnMyFavorite;
    this.lytNoData = lytNoData;
    this.recyclerViewFavourite = recyclerViewFavourite;
    this.recyclerViewPromoAll = recyclerViewPromoAll;
    this.recyclerViewPromoCategory = recyclerViewPromoCategory;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tab = tab;
    this.txvNoData = txvNoData;
  }

  /**
   * Narrows ViewBinding's View return to the layout's FrameLayout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against a container.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root; the addView below
    // does the attaching. Passing parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root is already inside parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Each typed local receives findChildViewById's generic result, so a view with the right id but
   * the wrong class fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If recycler_view_promo_all is missing, the five lookups before it succeed and the block
    // breaks with id set to R.id.recycler_view_promo_all. The last four ids are then never
    // searched.
    missingId: {
      id = R.id.btnAll;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnCategory;
      Button btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btnMyFavorite;
      Button btnMyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFavorite == null) {
        break missingId;
      }

      id = R.id.lyt_no_data;
      LinearLayout lytNoData = ViewBindings.findChildViewById(rootView, id);
      if (lytNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view_favourite;
      RecyclerView recyclerViewFavourite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavourite == null) {
        break missingId;
      }

      id = R.id.recycler_view_promo_all;
      RecyclerView recyclerViewPromoAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromoAll == null) {
        break missingId;
      }

      id = R.id.recycler_view_promo_category;
      RecyclerView recyclerViewPromoCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromoCategory == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The element with this id must be a ShimmerFrameLayout or a subclass of it, to match this
      // local's type.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.txv_no_data;
      TextView txvNoData = ViewBindings.findChildViewById(rootView, id);
      if (txvNoData == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so bind only succeeds on a root of that class or a
      // subclass.
      return new ActivityPromotionBinding((FrameLayout) rootView, btnAll, btnCategory,
          btnMyFavorite, lytNoData, recyclerViewFavourite, recyclerViewPromoAll,
          recyclerViewPromoCategory, shimmerViewContainer, tab, txvNoData);
    }
    // getResourceName gives the full package, type and entry name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
