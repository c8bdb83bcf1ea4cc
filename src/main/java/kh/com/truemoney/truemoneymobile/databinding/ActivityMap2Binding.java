/*
 * Wraps the activity_map2 layout in an object whose final typed fields hold its RelativeLayout
 * root and fifteen required child views. Both inflate overloads end in bind, which is where the
 * views are looked up; bind can also wrap a hierarchy that was inflated some other way. The
 * constructor is private, so an instance exists only after every child has been found, and its
 * fields never change after that. If a child is missing, bind throws a NullPointerException that
 * names the resource, so no partly filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidmapsextensions.MapView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

public final class ActivityMap2Binding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it is given to RelativeLayout, so the layout
   * must have a RelativeLayout at its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout all3;

  @NonNull
  public final TextView direction;

  @NonNull
  public final EditText edBillpaySearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lnlDirection;

  @NonNull
  public final LinearLayout lytPromotion;

  @NonNull
  public final TextView mapAll;

  @NonNull
  public final TMView srec;

  /**
   * Its type is the com.androidmapsextensions MapView. findChildViewById returns an unchecked
   * generic cast, so if the layout declared a different class, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final MapView testMap;

  @NonNull
  public final TextView txvContact3;

  @NonNull
  public final TextView txvPromotionTitle;

  @NonNull
  public final TextView txvShopName;

  @NonNull
  public final CardView windowinfo;

  private ActivityMap2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout all3,
      @NonNull TextView direction, @NonNull EditText edBillpaySearch, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearch, @NonNull LinearLayout line, @NonNull LinearLayout lnlDirection,
      @NonNull LinearLayout lytPromotion, @NonNull TextView mapAll, @NonNull TMView srec,
      @NonNull MapView testMap, @NonNull TextView txvContact3, @NonNull TextView txvPromotionTitle,
      @NonNull TextView txvShopName, @NonNull CardView windowinfo) {
    this.rootView = rootView;
    this.all3 = all3;
    this.direction = direction;
    this.edBillpaySearch = edBillpaySearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.line = line;
    this.lnlDirection = lnlDirection;
    this.lytPromotion = lytPromotion;
    this.mapAll = mapAll;
    this.srec = srec;
    this.testMap = testMap;
    this.txvContact3 = txvContact3;
    this.txvPromotionTitle = txvPromotionTitle;
    this.txvShopName = txvShopName;
    this.windowinfo = windowinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMap2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from that
    // parent without adding the view. Attaching is done by hand below, so bind always gets the
    // layout's own root and never the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_map2, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException, so callers that attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMap2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each successful lookup falls through toward the return. A break skips past it with id still
    // set to the resource that failed. Because the order is fixed, if img_clear and line were both
    // absent, only img_clear would be reported.
    missingId: {
      id = R.id.all3;
      RelativeLayout all3 = ViewBindings.findChildViewById(rootView, id);
      if (all3 == null) {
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

      id = R.id.map_all;
      TextView mapAll = ViewBindings.findChildViewById(rootView, id);
      if (mapAll == null) {
        break missingId;
      }

      id = R.id.srec;
      TMView srec = ViewBindings.findChildViewById(rootView, id);
      if (srec == null) {
        break missingId;
      }

      id = R.id.test_map;
      MapView testMap = ViewBindings.findChildViewById(rootView, id);
      if (testMap == null) {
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

      id = R.id.windowinfo;
      CardView windowinfo = ViewBindings.findChildViewById(rootView, id);
      if (windowinfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout. It runs only
      // after all fifteen lookups have succeeded.
      return new ActivityMap2Binding((RelativeLayout) rootView, all3, direction, edBillpaySearch,
          imgClear, imgSearch, line, lnlDirection, lytPromotion, mapAll, srec, testMap,
          txvContact3, txvPromotionTitle, txvShopName, windowinfo);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing card shows up as
    // something like <package>:id/windowinfo rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
