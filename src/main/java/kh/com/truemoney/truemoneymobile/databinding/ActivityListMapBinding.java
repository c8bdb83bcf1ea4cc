/*
 * Gives typed access to the views of the activity_list_map layout: a search field with search and
 * clear icons, three RecyclerViews, a shimmer placeholder, a no-data panel, a relative layout and
 * two text labels. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which resolves every required child by
 * id once and stores it in a final field. After construction the object only holds references and
 * does no further lookups.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityListMapBinding implements ViewBinding {
  /**
   * Refers to the same ConstraintLayout as the public field all, because bind passes the root view
   * for both arguments; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout all;

  @NonNull
  public final TextView allData;

  @NonNull
  public final EditText edBillpaySearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout list1;

  @NonNull
  public final LinearLayout lytNoData;

  @NonNull
  public final RecyclerView rlvMap;

  @NonNull
  public final RecyclerView rlvMapWu;

  @NonNull
  public final RecyclerView rlvMaps;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView westernUnion;

  /**
   * Private so that instances come only from bind, which has already checked every child for null;
   * the constructor itself checks nothing.
   */
  private ActivityListMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout all,
      @NonNull TextView allData, @NonNull EditText edBillpaySearch, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearch, @NonNull RelativeLayout list1, @NonNull LinearLayout lytNoData,
      @NonNull RecyclerView rlvMap, @NonNull RecyclerView rlvMapWu, @NonNull RecyclerView rlvMaps,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView westernUnion) {
    this.rootView = rootView;
    this.all = all;
    this.allData = allData;
    this.edBillpaySearch = edBillpaySearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.list1 = list1;
    this.lytNoData = lytNoData;
    this.rlvMap = rlvMap;
    this.rlvMapWu = rlvMapWu;
    this.rlvMaps = rlvMaps;
    this.shimmerViewContainer = shimmerViewContainer;
    this.westernUnion = westernUnion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so a given parent still
    // supplies the layout params. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_list_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups see the same tree the caller will use.
    return bind(root);
  }

  @NonNull
  public static ActivityListMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, and id still holds the
    // id that failed so the code after the block can name it. Reaching the return inside the block
    // means all eleven children were found.
    missingId: {
      // The root itself fills the all field. This cast throws ClassCastException before any child
      // lookup if the bound view is not a ConstraintLayout.
      ConstraintLayout all = (ConstraintLayout) rootView;

      id = R.id.all_data;
      // The result takes the declared type, so a view found under this id but of another class
      // fails with ClassCastException rather than returning null.
      TextView allData = ViewBindings.findChildViewById(rootView, id);
      if (allData == null) {
        break missingId;
      }

      id = R.id.ed_billpay_search;
      EditText edBillpaySearch = ViewBindings.findChildViewById(rootView, id);
      if (edBillpaySearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.list1;
      RelativeLayout list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.lyt_no_data;
      LinearLayout lytNoData = ViewBindings.findChildViewById(rootView, id);
      if (lytNoData == null) {
        break missingId;
      }

      id = R.id.rlv_map;
      RecyclerView rlvMap = ViewBindings.findChildViewById(rootView, id);
      if (rlvMap == null) {
        break missingId;
      }

      id = R.id.rlv_map_wu;
      RecyclerView rlvMapWu = ViewBindings.findChildViewById(rootView, id);
      if (rlvMapWu == null) {
        break missingId;
      }

      id = R.id.rlv_maps;
      RecyclerView rlvMaps = ViewBindings.findChildViewById(rootView, id);
      if (rlvMaps == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.western_union;
      TextView westernUnion = ViewBindings.findChildViewById(rootView, id);
      if (westernUnion == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and all hold
      // the same object.
      return new ActivityListMapBinding((ConstraintLayout) rootView, all, allData, edBillpaySearch,
          imgClear, imgSearch, list1, lytNoData, rlvMap, rlvMapWu, rlvMaps, shimmerViewContainer,
          westernUnion);
    }
    // Example: if img_clear is absent, id is R.id.img_clear here, and getResourceName returns the
    // full name in package:type/entry form, so the message names the exact id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
