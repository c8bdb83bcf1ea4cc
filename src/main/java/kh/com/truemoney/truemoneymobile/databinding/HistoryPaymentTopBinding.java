/*
 * Binds the history_payment_top layout, exposing its LinearLayout root, a CircleImageView for the
 * service image, and TextViews for the service title and the amount. The inflate overloads inflate
 * the layout, optionally add it to a parent, then call bind. bind resolves the three children by
 * id in a fixed order and fails with the name of the first missing one.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class HistoryPaymentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView historyDetailServiceImage;

  @NonNull
  public final TextView historyDetailServiceTitle;

  @NonNull
  public final TextView phoneTopupAmount;

  private HistoryPaymentTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView historyDetailServiceImage,
      @NonNull TextView historyDetailServiceTitle, @NonNull TextView phoneTopupAmount) {
    this.rootView = rootView;
    this.historyDetailServiceImage = historyDetailServiceImage;
    this.historyDetailServiceTitle = historyDetailServiceTitle;
    this.phoneTopupAmount = phoneTopupAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPaymentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPaymentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the view is attached only through addView when
    // attachToParent is true. Passing parent still gives the inflater its layout parameters.
    View root = inflater.inflate(R.layout.history_payment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPaymentTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing id behind. If only
    // phone_topup_amount is missing, the first two lookups succeed and the error names
    // phone_topup_amount.
    missingId: {
      id = R.id.history_detail_service_image;
      CircleImageView historyDetailServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailServiceImage == null) {
        break missingId;
      }

      id = R.id.history_detail_service_title;
      TextView historyDetailServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailServiceTitle == null) {
        break missingId;
      }

      id = R.id.phone_topup_amount;
      TextView phoneTopupAmount = ViewBindings.findChildViewById(rootView, id);
      if (phoneTopupAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. All three children are known to be non-null
      // here, which matches the @NonNull fields.
      return new HistoryPaymentTopBinding((LinearLayout) rootView, historyDetailServiceImage,
          historyDetailServiceTitle, phoneTopupAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout without the
    // expected id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
