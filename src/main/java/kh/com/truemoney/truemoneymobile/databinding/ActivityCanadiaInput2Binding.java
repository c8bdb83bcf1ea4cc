/*
 * Gives typed access to a pay button, a NetworkImageView and a ScrollView inside the
 * activity_canadia_input2 layout, whose root is a LinearLayout. Both inflate overloads end in
 * bind, which finds the three children by id and throws on the first one missing. It uses the same
 * ids and checks as ActivityCanadiaInputBinding, so bind accepts a root from either layout.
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

public final class ActivityCanadiaInput2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final NetworkImageView logoCompany;

  @NonNull
  public final ScrollView scvBilpayInput;

  private ActivityCanadiaInput2Binding(@NonNull LinearLayout rootView, @NonNull Button btnPayNow,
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
  public static ActivityCanadiaInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanadiaInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a later separate step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_canadia_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanadiaInput2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the missing view.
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

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new ActivityCanadiaInput2Binding((LinearLayout) rootView, btnPayNow, logoCompany,
          scvBilpayInput);
    }
    // Resolves the missing id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
