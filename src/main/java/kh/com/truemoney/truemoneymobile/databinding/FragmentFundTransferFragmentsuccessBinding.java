/*
 * Binds the views of the fragment_fund_transfer_fragmentsuccess layout: a RelativeLayout root and
 * two LinearLayout children. The two inflate methods inflate that layout and hand its root to
 * bind, which may also be called on a view inflated elsewhere. Because the private constructor is
 * called only from bind, an instance exists only after both children were found.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentFundTransferFragmentsuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDetailTop;

  @NonNull
  public final LinearLayout layoutReportDetail;

  private FragmentFundTransferFragmentsuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDetailTop, @NonNull LinearLayout layoutReportDetail) {
    this.rootView = rootView;
    this.layoutDetailTop = layoutDetailTop;
    this.layoutReportDetail = layoutReportDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundTransferFragmentsuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundTransferFragmentsuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; adding it to parent
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fund_transfer_fragmentsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundTransferFragmentsuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // If layout_detail_top is missing, the second lookup is skipped and the exception names
    // layout_detail_top; if only layout_report_detail is missing, the exception names that one
    // instead.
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

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // element has another type.
      return new FragmentFundTransferFragmentsuccessBinding((RelativeLayout) rootView,
          layoutDetailTop, layoutReportDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
