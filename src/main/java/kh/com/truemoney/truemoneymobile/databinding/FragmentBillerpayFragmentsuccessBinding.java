/*
 * Binds one inflated layout with a RelativeLayout root to six typed child views: two linear
 * layouts, one relative layout and three text views, one of them named viewLine. Both inflate
 * methods funnel into bind. bind resolves the children by id in the order the fields are declared
 * and builds the object only once every lookup succeeds. The first missing id ends the search and
 * becomes a NullPointerException. Each instance holds nothing but these references, none of which
 * change after construction.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentBillerpayFragmentsuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDetailTop;

  @NonNull
  public final LinearLayout layoutReportDetail;

  @NonNull
  public final RelativeLayout layoutTotal;

  @NonNull
  public final TextView tvKeyTotalPayment;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView viewLine;

  /**
   * Several parameters share a type, so the argument order in bind must match this list exactly;
   * swapping two TextViews or two LinearLayouts would still compile but bind the wrong views.
   */
  private FragmentBillerpayFragmentsuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDetailTop, @NonNull LinearLayout layoutReportDetail,
      @NonNull RelativeLayout layoutTotal, @NonNull TextView tvKeyTotalPayment,
      @NonNull TextView tvTotalPayment, @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.layoutDetailTop = layoutDetailTop;
    this.layoutReportDetail = layoutReportDetail;
    this.layoutTotal = layoutTotal;
    this.tvKeyTotalPayment = tvKeyTotalPayment;
    this.tvTotalPayment = tvTotalPayment;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillerpayFragmentsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflater has no
    // parent to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillerpayFragmentsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater returns the inflated root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_billerpay_fragmentsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillerpayFragmentsuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // For example, if layout_detail_top and layout_report_detail are found but layout_total is
    // not, the break happens with id equal to R.id.layout_total, and the three later lookups are
    // never made.
    missingId: {
      id = R.id.layout_detail_top;
      LinearLayout layoutDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailTop == null) {
        break missingId;
      }

      id = R.id.layout_report_detail;
      LinearLayout layoutReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportDetail == null) {
        break missingId;
      }

      id = R.id.layout_total;
      RelativeLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.tv_key_total_payment;
      TextView tvKeyTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTotalPayment == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.view_line;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentBillerpayFragmentsuccessBinding((RelativeLayout) rootView, layoutDetailTop,
          layoutReportDetail, layoutTotal, tvKeyTotalPayment, tvTotalPayment, viewLine);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
