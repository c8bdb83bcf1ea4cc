/*
 * Binds a layout whose root is a LinearLayout holding a pay button, an amount field and a shop
 * name text. Inflate creates the tree and hands it to bind; bind searches for three ids in order
 * and takes the fourth view, lnlChayluy, from the root itself. A missing child is reported by
 * resource name in a NullPointerException.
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

public final class ActivityAmazonPayCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TMEditText edAmount;

  /**
   * The same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout lnlChayluy;

  @NonNull
  public final TextView shopName;

  private ActivityAmazonPayCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull TMEditText edAmount, @NonNull LinearLayout lnlChayluy, @NonNull TextView shopName) {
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
  public static ActivityAmazonPayCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmazonPayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_amazon_pay_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmazonPayCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      TMEditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      // No lookup is made here because findChildViewById searches only below the root, and the
      // root itself carries this view's id. The cast fails if the root is not a LinearLayout, and
      // the break label is never used for this field.
      LinearLayout lnlChayluy = (LinearLayout) rootView;

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lnlChayluy.
      return new ActivityAmazonPayCheckBinding((LinearLayout) rootView, btnPay, edAmount,
          lnlChayluy, shopName);
    }
    // Only btn_pay, ed_amount or shopName can be reported here, since lnlChayluy is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
