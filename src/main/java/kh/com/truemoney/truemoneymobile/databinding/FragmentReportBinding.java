/*
 * Binds the report fragment layout with view binding. inflate builds the view tree from
 * fragment_report, and bind looks up six required child views by id and wraps them, with the root,
 * in a new instance whose fields are final. A missing view stops binding with a
 * NullPointerException that names its id.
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

public final class FragmentReportBinding implements ViewBinding {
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

  private FragmentReportBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent and no attaching, so no parent layout params are applied to the root.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets that parent's layout params, but attaches it only
    // through addView below. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order inside the labeled block. Each one stores its id in id first, so
   * when a view is not found the break leaves that id for the error message. An instance is
   * returned only if all six views are found.
   */
  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentReportBinding((RelativeLayout) rootView, layoutDetailTop,
          layoutReportDetail, layoutTotal, tvKeyTotalPayment, tvTotalPayment, viewLine);
    }
    // Turns the saved id into its resource name, so the message says which view is absent. For
    // example, a missing layout_total gives a name ending in id/layout_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
