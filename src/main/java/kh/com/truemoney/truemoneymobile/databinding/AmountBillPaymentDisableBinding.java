/*
 * Binds the amount_bill_payment_disable layout and exposes the same two child views as the bill
 * payment amount binding: an amountTitle TextView and an edTmAmount TMEditText under a
 * LinearLayout root. inflate builds the tree from that layout resource and calls bind, which looks
 * up both children by id. bind either returns an instance with every view found or throws, naming
 * the first missing id. Nothing is shared between instances; each binding owns only the views of
 * its own tree.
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

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMEditText;

public final class AmountBillPaymentDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TMEditText edTmAmount;

  private AmountBillPaymentDisableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTitle, @NonNull TMEditText edTmAmount) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.edTmAmount = edTmAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountBillPaymentDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountBillPaymentDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater only borrows
    // the parent's layout params. The explicit addView below then attaches the root, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.amount_bill_payment_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountBillPaymentDisableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      // Reached only if amount_title was found. If this lookup fails, id keeps R.id.ed_tm_amount,
      // and getResourceName below turns it into the name shown in the exception.
      id = R.id.ed_tm_amount;
      TMEditText edTmAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTmAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new AmountBillPaymentDisableBinding((LinearLayout) rootView, amountTitle, edTmAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
