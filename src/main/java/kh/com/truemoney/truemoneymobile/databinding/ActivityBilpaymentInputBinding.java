/*
 * Binds the three required views of the activity_bilpayment_input layout, a button, a Volley
 * NetworkImageView and a ScrollView, under a LinearLayout root. inflate hands the layout root to
 * bind, which resolves each ID in turn and builds the binding only if none is missing.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityBilpaymentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayNow;

  /**
   * bind only finds this view; loading an image requires setImageUrl with an ImageLoader, which
   * nothing here calls.
   */
  @NonNull
  public final NetworkImageView logoCompany;

  @NonNull
  public final ScrollView scvBilpayInput;

  private ActivityBilpaymentInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayNow,
      @NonNull NetworkImageView logoCompany, @NonNull ScrollView scvBilpayInput) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.logoCompany = logoCompany;
    this.scvBilpayInput = scvBilpayInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilpaymentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilpaymentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's LinearLayout. Attachment happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bilpayment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilpaymentInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // There are three lookups, and the first null breaks to the exception below with id naming
    // that view.
    missingId: {
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.logo_company;
      NetworkImageView logoCompany = ViewBindings.findChildViewById(rootView, id);
      if (logoCompany == null) {
        break missingId;
      }

      id = R.id.scv_bilpay_input;
      ScrollView scvBilpayInput = ViewBindings.findChildViewById(rootView, id);
      if (scvBilpayInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityBilpaymentInputBinding((LinearLayout) rootView, btnPayNow, logoCompany,
          scvBilpayInput);
    }
    // For example, without scv_bilpay_input both earlier lookups pass, id holds
    // R.id.scv_bilpay_input, and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
