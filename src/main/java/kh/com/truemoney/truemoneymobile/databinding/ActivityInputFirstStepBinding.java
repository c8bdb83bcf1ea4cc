/*
 * Wraps an inflated activity_input_first_step layout in an object with one typed field per
 * required child view, so callers avoid repeated view lookups. Both inflate overloads end in bind.
 * bind looks up six children by id in a fixed order under the root, wraps the error_internet child
 * in its own NoInternetConnectionBinding and casts the root to RelativeLayout. The first id that
 * is not found stops the lookup and is reported in a NullPointerException. Otherwise the private
 * constructor sets every field once, and they never change.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityInputFirstStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnlBilPayment;

  @NonNull
  public final LinearLayout lytLabel;

  @NonNull
  public final ScrollView scvBilpayInput;

  private ActivityInputFirstStepBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPayNow,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull View line,
      @NonNull LinearLayout lnlBilPayment, @NonNull LinearLayout lytLabel,
      @NonNull ScrollView scvBilpayInput) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.errorInternet = errorInternet;
    this.line = line;
    this.lnlBilPayment = lnlBilPayment;
    this.lytLabel = lytLabel;
    this.scvBilpayInput = scvBilpayInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; passing parent still lets its layout params
    // apply, and the view is added by hand only when asked. A null parent with attachToParent true
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_input_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputFirstStepBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Runs only after error_internet was found, so the nested bind always gets a non-null view.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnl_bil_payment;
      LinearLayout lnlBilPayment = ViewBindings.findChildViewById(rootView, id);
      if (lnlBilPayment == null) {
        break missingId;
      }

      id = R.id.lyt_label;
      LinearLayout lytLabel = ViewBindings.findChildViewById(rootView, id);
      if (lytLabel == null) {
        break missingId;
      }

      id = R.id.scv_bilpay_input;
      ScrollView scvBilpayInput = ViewBindings.findChildViewById(rootView, id);
      if (scvBilpayInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityInputFirstStepBinding((RelativeLayout) rootView, btnPayNow,
          binding_errorInternet, line, lnlBilPayment, lytLabel, scvBilpayInput);
    }
    // Turns the numeric id into its full resource name; for example, a missing btn_pay_now is
    // reported with a name ending in id/btn_pay_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
