/*
 * Binds the fragment_success_fund_in_second layout's three text views and its RelativeLayout root
 * to typed final fields. inflate builds the tree and passes it to bind. bind either returns a
 * complete binding or throws naming the first missing ID.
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

public final class FragmentSuccessFundInSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTxn;

  @NonNull
  public final TextView txvReceiverIdcard;

  @NonNull
  public final TextView txvReceiverName;

  private FragmentSuccessFundInSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTxn, @NonNull TextView txvReceiverIdcard,
      @NonNull TextView txvReceiverName) {
    this.rootView = rootView;
    this.tvTxn = tvTxn;
    this.txvReceiverIdcard = txvReceiverIdcard;
    this.txvReceiverName = txvReceiverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessFundInSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessFundInSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_success_fund_in_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessFundInSecondBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order. The first null result jumps past the return to the
    // error path.
    missingId: {
      id = R.id.tv_txn;
      TextView tvTxn = ViewBindings.findChildViewById(rootView, id);
      if (tvTxn == null) {
        break missingId;
      }

      id = R.id.txv_receiver_idcard;
      TextView txvReceiverIdcard = ViewBindings.findChildViewById(rootView, id);
      if (txvReceiverIdcard == null) {
        break missingId;
      }

      id = R.id.txv_receiver_name;
      TextView txvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txvReceiverName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FragmentSuccessFundInSecondBinding((RelativeLayout) rootView, tvTxn,
          txvReceiverIdcard, txvReceiverName);
    }
    // Converts the failed ID to its resource name, so the message names the view. For example, if
    // all three are absent, it names tv_txn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
