/*
 * Binds the activity_billpay_input_second_step layout, whose root is a RelativeLayout, to typed
 * fields: a pay button, a fragment container, a divider View, two LinearLayouts, a ScrollView, and
 * a nested binding for an included section. inflate builds the tree and delegates to bind. bind
 * looks up each child by id and wraps the included section in its own binding before constructing
 * the object. Callers reach the included section's views through errorInternet instead of finding
 * them directly.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityBillpayInputSecondStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayNow;

  /**
   * Holds a child binding, not a view; its root is the view found under R.id.error_internet.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnlBilPayment;

  @NonNull
  public final LinearLayout lytLabel;

  @NonNull
  public final ScrollView scvBilpayInput;

  private ActivityBillpayInputSecondStepBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayNow, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull View line,
      @NonNull LinearLayout lnlBilPayment, @NonNull LinearLayout lytLabel,
      @NonNull ScrollView scvBilpayInput) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.errorInternet = errorInternet;
    this.fragmentContainerView = fragmentContainerView;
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
  public static ActivityBillpayInputSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpayInputSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching happens below when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_billpay_input_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpayInputSecondStepBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // Fetched as a plain View because only its presence is checked here; typing its inner views
      // is left to NoInternetConnectionBinding.bind.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; it also runs
      // before the remaining lookups, so it is reached even when a later id is missing.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the inflated layout's root is not a RelativeLayout.
      return new ActivityBillpayInputSecondStepBinding((RelativeLayout) rootView, btnPayNow,
          binding_errorInternet, fragmentContainerView, line, lnlBilPayment, lytLabel,
          scvBilpayInput);
    }
    // Example: a missing fragmentContainerView leaves id at R.id.fragmentContainerView, and the
    // thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
