/*
 * Wraps the views of the maps screen layout in one object with a typed field per view, so callers
 * reach each view without doing their own lookups. Both inflate overloads end in bind, which finds
 * every required child by id and hands them all to the private constructor, where the final fields
 * are set once. bind fails fast: the first id that resolves to no view stops the search and
 * becomes a NullPointerException naming that id, so a partly filled binding is never returned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

/**
 * Holds final references to 23 views plus the root; instances come only from bind, since the
 * constructor is private and bind is its only caller.
 */
public final class ActivityMapsActivitysBinding implements ViewBinding {
  /**
   * Refers to the same view as the public field all, because bind passes the one rootView for
   * both; getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout all;

  @NonNull
  public final TextView allData;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView direction;

  @NonNull
  public final EditText edBillpaySearch;

  @NonNull
  public final LinearLayout haveWu;

  @NonNull
  public final FloatingActionButton icGps;

  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final LinearLayout iconColse;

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

  @NonNull
  public final Toolbar mrToolbar;

  @NonNull
  public final TMView srec;

  @NonNull
  public final TextView tittle;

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

  /**
   * Stores each argument as given; callers must pass views already checked for null, which bind
   * does for every child before calling.
   */
  private ActivityMapsActivitysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout all, @NonNull TextView allData, @NonNull LinearLayout cancel,
      @NonNull TextView direction, @NonNull EditText edBillpaySearch,
      @NonNull LinearLayout haveWu, @NonNull FloatingActionButton icGps,
      @NonNull LinearLayout iconBack, @NonNull LinearLayout iconColse, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearch, @NonNull LinearLayout line, @NonNull RelativeLayout list1,
      @NonNull LinearLayout lnlDirection, @NonNull LinearLayout lytPromotion,
      @NonNull Toolbar mrToolbar, @NonNull TMView srec, @NonNull TextView tittle,
      @NonNull TextView txvContact3, @NonNull TextView txvPromotionTitle,
      @NonNull TextView txvShopName, @NonNull TextView westernUnion,
      @NonNull CardView windowinfo) {
    this.rootView = rootView;
    this.all = all;
    this.allData = allData;
    this.cancel = cancel;
    this.direction = direction;
    this.edBillpaySearch = edBillpaySearch;
    this.haveWu = haveWu;
    this.icGps = icGps;
    this.iconBack = iconBack;
    this.iconColse = iconColse;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.line = line;
    this.list1 = list1;
    this.lnlDirection = lnlDirection;
    this.lytPromotion = lytPromotion;
    this.mrToolbar = mrToolbar;
    this.srec = srec;
    this.tittle = tittle;
    this.txvContact3 = txvContact3;
    this.txvPromotionTitle = txvPromotionTitle;
    this.txvShopName = txvShopName;
    this.westernUnion = westernUnion;
    this.windowinfo = windowinfo;
  }

  /**
   * Returns the same view object as the field all.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root takes no layout params from a container and
   * is not added to one.
   */
  @NonNull
  public static ActivityMapsActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the inflated view; passing parent still lets the root take
    // its layout params from it.
    View root = inflater.inflate(R.layout.activity_maps_activitys, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of this layout. Children are looked up one
   * at a time in a fixed order, and id always holds the id currently being searched, so the
   * failure path can name it.
   */
  @NonNull
  public static ActivityMapsActivitysBinding bind(@NonNull View rootView) {
    // The root view itself is bound as "all"; every other view is looked up among its children.
    int id;
    // Labeled block used as a single exit for missing views: any break skips the return and falls
    // through to the exception below. For example, if ed_billpay_search is absent, the first three
    // lookups succeed, id is left at R.id.ed_billpay_search, and the message names that resource.
    missingId: {
      // id is reassigned before every lookup; it is the only local read after the block exits.
      id = R.id.all_data;
      TextView allData = ViewBindings.findChildViewById(rootView, id);
      if (allData == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.icon_back;
      LinearLayout iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_colse;
      LinearLayout iconColse = ViewBindings.findChildViewById(rootView, id);
      if (iconColse == null) {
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

      id = R.id.mr_toolbar;
      Toolbar mrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mrToolbar == null) {
        break missingId;
      }

      id = R.id.srec;
      TMView srec = ViewBindings.findChildViewById(rootView, id);
      if (srec == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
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

      // A root of another type throws ClassCastException here, after all children were already
      // found.
      ConstraintLayout all = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as all, so getRoot() and the field all return
      // the same view.
      return new ActivityMapsActivitysBinding((ConstraintLayout) rootView, all, allData, cancel,
          direction, edBillpaySearch, haveWu, icGps, iconBack, iconColse, imgClear, imgSearch, line,
          list1, lnlDirection, lytPromotion, mrToolbar, srec, tittle, txvContact3,
          txvPromotionTitle, txvShopName, westernUnion, windowinfo);
    }
    // Turns the numeric id into its resource name (package, type and entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
