/*
 * Holds typed references to the amount_bill_payment layout: its root LinearLayout, the amountTitle
 * label and the edTmAmount input of the project's TMEditText type. inflate creates the tree from
 * the layout resource and hands it to bind, which resolves each child by id. A caller that already
 * owns an inflated tree can call bind on it directly. All fields are final and set once in the
 * private constructor, so the binding always refers to the same view objects.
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

public final class AmountBillPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TMEditText edTmAmount;

  private AmountBillPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTitle,
      @NonNull TMEditText edTmAmount) {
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
  public static AmountBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout params to the
    // root. Attaching is done separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.amount_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountBillPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      // Lookups run in field order. If amount_title is found but ed_tm_amount is not, id still
      // holds R.id.ed_tm_amount when the block is left, so the exception message names that id.
      id = R.id.ed_tm_amount;
      TMEditText edTmAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTmAmount == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new AmountBillPaymentBinding((LinearLayout) rootView, amountTitle, edTmAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
