/*
 * Binds the views of the activity_bank_check_second_step layout: a RelativeLayout root holding
 * btn_next, an included error_internet layout and lyt_dynamic_fund_transfer. The inflate methods
 * feed bind, which resolves the three children in that order and builds the instance only when all
 * are present, throwing NullPointerException otherwise.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityBankCheckSecondStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final LinearLayout lytDynamicFundTransfer;

  private ActivityBankCheckSecondStepBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull LinearLayout lytDynamicFundTransfer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.errorInternet = errorInternet;
    this.lytDynamicFundTransfer = lytDynamicFundTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCheckSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCheckSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params suited to that parent
    // while bind still receives the inflated root itself; adding happens only after inflation and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_check_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCheckSecondStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The included view is bound before lyt_dynamic_fund_transfer is looked up, so whatever
      // NoInternetConnectionBinding.bind raises for the included layout comes before the remaining
      // lookup.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.lyt_dynamic_fund_transfer;
      LinearLayout lytDynamicFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lytDynamicFundTransfer == null) {
        break missingId;
      }

      return new ActivityBankCheckSecondStepBinding((RelativeLayout) rootView, btnNext,
          binding_errorInternet, lytDynamicFundTransfer);
    }
    // Reached only through a break, with id still holding the missing view's resource;
    // getResourceName gives it in package:id/entry form, e.g. a missing btn_next yields a message
    // ending in :id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
