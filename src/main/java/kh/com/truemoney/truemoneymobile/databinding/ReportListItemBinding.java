/*
 * Binds the report_list_item layout, a RelativeLayout holding four text views and an ImageView,
 * named lbAmount, lbDate, lbServiceName, lbTxn and logo. inflate creates the tree, optionally adds
 * it to a parent, then calls bind, which finds the five children in order and throws on the first
 * one absent. Once bound, setting the text and image needs no further id lookups.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ReportListItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lbAmount;

  @NonNull
  public final TextView lbDate;

  @NonNull
  public final TextView lbServiceName;

  @NonNull
  public final TextView lbTxn;

  @NonNull
  public final ImageView logo;

  private ReportListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView lbAmount,
      @NonNull TextView lbDate, @NonNull TextView lbServiceName, @NonNull TextView lbTxn,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.lbAmount = lbAmount;
    this.lbDate = lbDate;
    this.lbServiceName = lbServiceName;
    this.lbTxn = lbTxn;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached, leaving the caller to add it
    // later.
    View root = inflater.inflate(R.layout.report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run amount, date, service name, txn, logo; if lb_date and logo are both missing, id
      // still holds lb_date when the break fires, so only lb_date is reported.
      id = R.id.lb_amount;
      TextView lbAmount = ViewBindings.findChildViewById(rootView, id);
      if (lbAmount == null) {
        break missingId;
      }

      id = R.id.lb_date;
      TextView lbDate = ViewBindings.findChildViewById(rootView, id);
      if (lbDate == null) {
        break missingId;
      }

      id = R.id.lb_service_name;
      TextView lbServiceName = ViewBindings.findChildViewById(rootView, id);
      if (lbServiceName == null) {
        break missingId;
      }

      id = R.id.lb_txn;
      TextView lbTxn = ViewBindings.findChildViewById(rootView, id);
      if (lbTxn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ReportListItemBinding((RelativeLayout) rootView, lbAmount, lbDate, lbServiceName,
          lbTxn, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carrying the resource name, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
