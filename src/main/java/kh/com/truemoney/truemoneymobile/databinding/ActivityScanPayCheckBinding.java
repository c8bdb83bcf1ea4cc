/*
 * Binds the activity_scan_pay_check layout, a LinearLayout root with a pay button, a TMEditText
 * amount field and a shop-name text view, to typed fields. inflate hands the new root to bind.
 * bind looks up the three children by id and throws an exception naming the first one that is
 * absent.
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
import kh.com.truemoney.truemoneymobile.component.TMEditText;

public final class ActivityScanPayCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TMEditText edAmount;

  @NonNull
  public final LinearLayout lnlChayluy;

  @NonNull
  public final TextView shopName;

  private ActivityScanPayCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull TMEditText edAmount, @NonNull LinearLayout lnlChayluy,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.edAmount = edAmount;
    this.lnlChayluy = lnlChayluy;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPayCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params. Attaching then happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_pay_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPayCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      // findChildViewById takes its return type from the target variable, so a view with this id
      // of another class causes a ClassCastException at this assignment.
      TMEditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      // lnlChayluy is the root itself rather than a child, so it needs no lookup and id is left
      // unchanged. The lnlChayluy field and getRoot() therefore refer to the same LinearLayout.
      LinearLayout lnlChayluy = (LinearLayout) rootView;

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      return new ActivityScanPayCheckBinding((LinearLayout) rootView, btnPay, edAmount, lnlChayluy,
          shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
