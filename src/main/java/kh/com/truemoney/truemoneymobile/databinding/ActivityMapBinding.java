/*
 * Wraps the activity_map layout in an object whose final typed fields hold its RelativeLayout root
 * and fourteen required children: a map, a toolbar, two buttons, a floating action button, a tab
 * container and several text and card views. inflate creates the hierarchy and passes it to bind,
 * which finds each child by id and builds the object through the private constructor. bind also
 * works on a view tree that already exists. The first child that cannot be found stops the process
 * with a NullPointerException that names its resource.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidmapsextensions.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from a cast of the view handed to bind, so the layout's root
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgent;

  @NonNull
  public final Button btnMerchant;

  @NonNull
  public final FloatingActionButton icGps;

  @NonNull
  public final LinearLayout lytPromotion;

  /**
   * This is the androidx appcompat Toolbar, not the framework android.widget.Toolbar. The layout
   * must declare a compatible class, or the unchecked assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar mrToolbar;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final MapView testMap;

  @NonNull
  public final TextView txvAddress;

  @NonNull
  public final TextView txvContact;

  @NonNull
  public final TextView txvContact2;

  @NonNull
  public final TextView txvContact3;

  @NonNull
  public final TextView txvPromotionTitle;

  @NonNull
  public final TextView txvShopName;

  @NonNull
  public final CardView windowinfo;

  /**
   * Only bind constructs this, and only after every argument has been found non-null, so no field
   * can hold null.
   */
  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgent,
      @NonNull Button btnMerchant, @NonNull FloatingActionButton icGps,
      @NonNull LinearLayout lytPromotion, @NonNull Toolbar mrToolbar, @NonNull LinearLayout tab,
      @NonNull MapView testMap, @NonNull TextView txvAddress, @NonNull TextView txvContact,
      @NonNull TextView txvContact2, @NonNull TextView txvContact3,
      @NonNull TextView txvPromotionTitle, @NonNull TextView txvShopName,
      @NonNull CardView windowinfo) {
    this.rootView = rootView;
    this.btnAgent = btnAgent;
    this.btnMerchant = btnMerchant;
    this.icGps = icGps;
    this.lytPromotion = lytPromotion;
    this.mrToolbar = mrToolbar;
    this.tab = tab;
    this.testMap = testMap;
    this.txvAddress = txvAddress;
    this.txvContact = txvContact;
    this.txvContact2 = txvContact2;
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
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root and not the
    // parent. The parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // This step needs a non-null parent. A true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is updated before each lookup so that, after a break, it holds exactly the resource that
    // was missing. For example, if tab is absent, the toolbar and everything before it were found,
    // and test_map onward is never checked.
    missingId: {
      id = R.id.btnAgent;
      Button btnAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAgent == null) {
        break missingId;
      }

      id = R.id.btnMerchant;
      Button btnMerchant = ViewBindings.findChildViewById(rootView, id);
      if (btnMerchant == null) {
        break missingId;
      }

      id = R.id.ic_gps;
      FloatingActionButton icGps = ViewBindings.findChildViewById(rootView, id);
      if (icGps == null) {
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

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.test_map;
      MapView testMap = ViewBindings.findChildViewById(rootView, id);
      if (testMap == null) {
        break missingId;
      }

      id = R.id.txv_address;
      TextView txvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvAddress == null) {
        break missingId;
      }

      id = R.id.txv_contact;
      TextView txvContact = ViewBindings.findChildViewById(rootView, id);
      if (txvContact == null) {
        break missingId;
      }

      id = R.id.txv_contact2;
      TextView txvContact2 = ViewBindings.findChildViewById(rootView, id);
      if (txvContact2 == null) {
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

      // This cast assumes the layout root is a RelativeLayout. If it is not, ClassCastException is
      // raised here, after all fourteen lookups.
      return new ActivityMapBinding((RelativeLayout) rootView, btnAgent, btnMerchant, icGps,
          lytPromotion, mrToolbar, tab, testMap, txvAddress, txvContact, txvContact2, txvContact3,
          txvPromotionTitle, txvShopName, windowinfo);
    }
    // Turns the failing integer id into its qualified resource name for the message, such as
    // <package>:id/txv_address.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never get an object with unresolved views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
