/*
 * Binds a transaction detail row layout, rooted in a LinearLayout, to one nested LinearLayout with
 * the ID transaction_detail_row. inflate creates the tree and calls bind, which needs that child
 * to be present and casts the root to LinearLayout.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class TransactionDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transactionDetailRow;

  private TransactionDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transactionDetailRow) {
    this.rootView = rootView;
    this.transactionDetailRow = transactionDetailRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root correct layout params. addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailRowBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block. The single null check throws
    // directly, with that child's resource name in the message.
    LinearLayout transactionDetailRow =
        ViewBindings.findChildViewById(rootView, R.id.transaction_detail_row);
    if (transactionDetailRow == null) {
      String missingId = rootView.getResources().getResourceName(R.id.transaction_detail_row);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TransactionDetailRowBinding((LinearLayout) rootView, transactionDetailRow);
  }
}
