/*
 * Wraps the activity_map_view_kit layout in an object whose final typed fields hold its
 * ConstraintLayout root and the views below it. inflate creates the hierarchy and hands it to
 * bind, which also accepts a view tree inflated elsewhere. bind casts the root once for the all
 * field, then finds seventeen children by id in a fixed order. It calls the private constructor
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find, so callers get either a complete binding or none.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

public final class ActivityMapViewKitBinding implements ViewBinding {
  /**
   * The value returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout
   * with a different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it from the root itself instead of looking
   * it up among the children.
   */
  @NonNull
  public final ConstraintLayout all;

  @NonNull
  public final TextView allData;

  @NonNull
  public final TextView direction;

  @NonNull
  public final EditText edBillpaySearch;

  @NonNull
  public final LinearLayout haveWu;

  /**
   * This is the Material Components floating action button. Its class in the layout must match
   * this type, or the unchecked assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton icGps;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RelativeLayout list1;

  @NonNull
  public final LinearLayout lnlDirection;

  @NonNull
  public final LinearLayout lytPromotion;

  /**
   * Its type is the app's own TMView component, so the layout must declare that class at this id.
   */
  @NonNull
  public final TMView srec;

  @NonNull
  public final TextView txvContact3;

  @NonNull
  public final TextView txvPromotionTitle;

  @NonNull
  public final TextView txvShopName;

  @NonNull
  public final TextView westernUnion;

  @NonNull
  public final CardView windowinfo;

  private ActivityMapViewKitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout all, @NonNull TextView allData, @NonNull TextView direction,
      @NonNull EditText edBillpaySearch, @NonNull LinearLayout haveWu,
      @NonNull FloatingActionButton icGps, @NonNull ImageView imgClear, @NonNull ImageView imgSearch,
      @NonNull LinearLayout line, @NonNull RelativeLayout list1, @NonNull LinearLayout lnlDirection,
      @NonNull LinearLayout lytPromotion, @NonNull TMView srec, @NonNull TextView txvContact3,
      @NonNull TextView txvPromotionTitle, @NonNull TextView txvShopName,
      @NonNull TextView westernUnion, @NonNull CardView windowinfo) {
    this.rootView = rootView;
    this.all = all;
    this.allData = allData;
    this.direction = direction;
    this.edBillpaySearch = edBillpaySearch;
    this.haveWu = haveWu;
    this.icGps = icGps;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.line = line;
    this.list1 = list1;
    this.lnlDirection = lnlDirection;
    this.lytPromotion = lytPromotion;
    this.srec = srec;
    this.txvContact3 = txvContact3;
    this.txvPromotionTitle = txvPromotionTitle;
    this.txvShopName = txvShopName;
    this.westernUnion = westernUnion;
    this.windowinfo = windowinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewKitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Because attachToRoot is
    // false, this call returns the layout's own root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_map_view_kit, parent, false);
    // Attaching is done here instead. It requires a non-null parent, because a true flag with a
    // null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewKitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Within this labeled block, each found view falls through to the next lookup and each missing
    // one breaks to the error code. id always holds the resource being looked up, so after a break
    // it names the one that failed.
    missingId: {
      // The root is used for all directly, not looked up among the children. This cast runs before
      // any lookup, so a root of the wrong type fails with ClassCastException before any id is
      // checked.
      ConstraintLayout all = (ConstraintLayout) rootView;

      // Lookups start from this point. If both have_wu and list1 were absent, only have_wu would
      // be reported, because it is checked first.
      id = R.id.all_data;
      TextView allData = ViewBindings.findChildViewById(rootView, id);
      if (allData == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.ed_billpay_search;
      EditText edBillpaySearch = ViewBindings.findChildViewById(rootView, id);
      if (edBillpaySearch == null) {
        break missingId;
      }

      id = R.id.have_wu;
      LinearLayout haveWu = ViewBindings.findChildViewById(rootView, id);
      if (haveWu == null) {
        break missingId;
      }

      id = R.id.ic_gps;
      FloatingActionButton icGps = ViewBindings.findChildViewById(rootView, id);
      if (icGps == null) {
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

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list1;
      RelativeLayout list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.lnl_direction;
      LinearLayout lnlDirection = ViewBindings.findChildViewById(rootView, id);
      if (lnlDirection == null) {
        break missingId;
      }

      id = R.id.lyt_promotion;
      LinearLayout lytPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lytPromotion == null) {
        break missingId;
      }

      id = R.id.srec;
      TMView srec = ViewBindings.findChildViewById(rootView, id);
      if (srec == null) {
        break missingId;
      }

      id = R.id.txv_contact3;
      TextView txvContact3 = ViewBindings.findChildViewById(rootView, id);
      if (txvContact3 == null) {
        break missingId;
      }

      id = R.id.txv_promotion_title;
      TextView txvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.txv_shop_name;
      TextView txvShopName = ViewBindings.findChildViewById(rootView, id);
      if (txvShopName == null) {
        break missingId;
      }

      id = R.id.western_union;
      TextView westernUnion = ViewBindings.findChildViewById(rootView, id);
      if (westernUnion == null) {
        break missingId;
      }

      id = R.id.windowinfo;
      CardView windowinfo = ViewBindings.findChildViewById(rootView, id);
      if (windowinfo == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. all and rootView therefore refer to the
      // same ConstraintLayout.
      return new ActivityMapViewKitBinding((ConstraintLayout) rootView, all, allData, direction,
          edBillpaySearch, haveWu, icGps, imgClear, imgSearch, line, list1, lnlDirection,
          lytPromotion, srec, txvContact3, txvPromotionTitle, txvShopName, westernUnion, windowinfo);
    }
    // getResourceName gives the qualified name, such as <package>:id/western_union, which is more
    // readable in the message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exit other than the return above. It runs after the first failed lookup, so
    // no views after that one are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
