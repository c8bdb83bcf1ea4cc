/*
 * Wraps the view tree of the fragment_success_fund_out layout in one object that holds a typed
 * reference to each required child view, so callers read fields instead of looking views up. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, which
 * stores every reference once in a final field. bind resolves the children by ID in a fixed order
 * and either returns a complete instance or throws, so a returned instance never has a null field.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentSuccessFundOutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final TextView tvCrossCurrency;

  @NonNull
  public final TextView tvRecieveAmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTxn;

  @NonNull
  public final TextView txvDiscount;

  @NonNull
  public final TextView txvFee;

  private FragmentSuccessFundOutBinding(@NonNull RelativeLayout rootView, @NonNull View layoutLine,
      @NonNull TextView tvCrossCurrency, @NonNull TextView tvRecieveAmount,
      @NonNull TextView tvTotal, @NonNull TextView tvTxn, @NonNull TextView txvDiscount,
      @NonNull TextView txvFee) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.tvCrossCurrency = tvCrossCurrency;
    this.tvRecieveAmount = tvRecieveAmount;
    this.tvTotal = tvTotal;
    this.tvTxn = tvTxn;
    this.txvDiscount = txvDiscount;
    this.txvFee = txvFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentSuccessFundOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessFundOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false makes
    // inflate return the layout root rather than parent; attaching is done by hand below, and that
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_success_fund_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessFundOutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.tv_cross_currency;
      TextView tvCrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossCurrency == null) {
        break missingId;
      }

      id = R.id.tv_recieve_amount;
      TextView tvRecieveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecieveAmount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_txn;
      TextView tvTxn = ViewBindings.findChildViewById(rootView, id);
      if (tvTxn == null) {
        break missingId;
      }

      id = R.id.txv_discount;
      TextView txvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txvDiscount == null) {
        break missingId;
      }

      id = R.id.txv_fee;
      TextView txvFee = ViewBindings.findChildViewById(rootView, id);
      if (txvFee == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSuccessFundOutBinding((RelativeLayout) rootView, layoutLine,
          tvCrossCurrency, tvRecieveAmount, tvTotal, tvTxn, txvDiscount, txvFee);
    }
    // Example: if layout_line, tv_cross_currency and tv_recieve_amount are found but tv_total is
    // not, id still holds R.id.tv_total, so the message ends with that view's full resource name
    // in package:id/tv_total form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
