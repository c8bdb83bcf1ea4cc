/*
 * Binds the bill payment input layout. Its RelativeLayout root holds a pay button, a scroll view,
 * a fragment container, label and divider views, and an included no-internet block. inflate
 * creates the hierarchy and delegates to bind, which finds the seven required children by id in
 * order. For the included block it also builds that block's own binding from the found view. Any
 * id that is not found ends binding with a NullPointerException naming that id.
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

public final class ActivityInputBillpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayNow;

  /**
   * A nested binding for the included block with id error_internet rather than a raw view; the
   * block's own views are reached through this object.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnlBilPayment;

  @NonNull
  public final LinearLayout lytLabel;

  @NonNull
  public final ScrollView scvBilpayInput;

  private ActivityInputBillpayBinding(@NonNull RelativeLayout rootView,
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
    // This is the RelativeLayout passed to bind, not a container the binding was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityInputBillpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBillpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_input_billpay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBillpayBinding bind(@NonNull View rootView) {
    // Any required child view that is missing leaves the block and ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // Looked up as a plain View because it is handed on to the nested binding instead of being
      // stored directly.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Any exception from the nested bind is thrown here, before the remaining ids are checked.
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

      // Stores the nested binding rather than the errorInternet view; the cast requires rootView
      // to be a RelativeLayout.
      return new ActivityInputBillpayBinding((RelativeLayout) rootView, btnPayNow,
          binding_errorInternet, fragmentContainerView, line, lnlBilPayment, lytLabel,
          scvBilpayInput);
    }
    // id still holds the last id tried; for example, it is R.id.scv_bilpay_input when every other
    // view was found and only the scroll view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
