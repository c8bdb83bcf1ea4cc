/*
 * Binds a LinearLayout row with a button and five text views. inflate creates the row and hands it
 * to bind. bind resolves the six children in a fixed order. It either returns a binding holding
 * all of them or throws, naming the first id it could not find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ListItemBuyPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyplan;

  @NonNull
  public final TextView txvNamePackage;

  @NonNull
  public final TextView txvPackageCost;

  @NonNull
  public final TextView txvPromotion;

  @NonNull
  public final TextView txvShortdescription;

  @NonNull
  public final TextView txvValidityDate;

  private ListItemBuyPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyplan,
      @NonNull TextView txvNamePackage, @NonNull TextView txvPackageCost,
      @NonNull TextView txvPromotion, @NonNull TextView txvShortdescription,
      @NonNull TextView txvValidityDate) {
    this.rootView = rootView;
    this.btnBuyplan = btnBuyplan;
    this.txvNamePackage = txvNamePackage;
    this.txvPackageCost = txvPackageCost;
    this.txvPromotion = txvPromotion;
    this.txvShortdescription = txvShortdescription;
    this.txvValidityDate = txvValidityDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true it is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_buy_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBuyPlanBinding bind(@NonNull View rootView) {
    // Tracks the view id last looked up, so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed and the first null ends the block, so later views are not
    // searched and only one missing id is ever reported.
    missingId: {
      id = R.id.btn_buyplan;
      // Matches descendants of rootView, not rootView itself.
      Button btnBuyplan = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyplan == null) {
        break missingId;
      }

      id = R.id.txv_namePackage;
      TextView txvNamePackage = ViewBindings.findChildViewById(rootView, id);
      if (txvNamePackage == null) {
        break missingId;
      }

      id = R.id.txv_packageCost;
      TextView txvPackageCost = ViewBindings.findChildViewById(rootView, id);
      if (txvPackageCost == null) {
        break missingId;
      }

      id = R.id.txv_promotion;
      TextView txvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txvPromotion == null) {
        break missingId;
      }

      id = R.id.txv_shortdescription;
      TextView txvShortdescription = ViewBindings.findChildViewById(rootView, id);
      if (txvShortdescription == null) {
        break missingId;
      }

      id = R.id.txv_validityDate;
      TextView txvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (txvValidityDate == null) {
        break missingId;
      }

      // Reached only when all six views were found; arguments follow the constructor's order, and
      // the cast needs a LinearLayout root.
      return new ListItemBuyPlanBinding((LinearLayout) rootView, btnBuyplan, txvNamePackage,
          txvPackageCost, txvPromotion, txvShortdescription, txvValidityDate);
    }
    // Example: if btn_buyplan and txv_namePackage exist but txv_packageCost does not, id is
    // R.id.txv_packageCost here and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
