/*
 * Binds the third transaction detail row variant, rooted in a LinearLayout, to two TextViews for
 * the transaction date and the transaction ID. inflate produces the view tree and passes the root
 * to bind. bind finds both children by ID and, rather than returning a partial binding, throws
 * with the resource name of the first missing one.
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

public final class TransactionDetailRowType3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowTypeTransactionDate;

  @NonNull
  public final TextView rowTypeTransactionId;

  private TransactionDetailRowType3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView rowTypeTransactionDate, @NonNull TextView rowTypeTransactionId) {
    this.rootView = rootView;
    this.rowTypeTransactionDate = rowTypeTransactionDate;
    this.rowTypeTransactionId = rowTypeTransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailRowType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailRowType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout params. Attaching is done by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.transaction_detail_row_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailRowType3Binding bind(@NonNull View rootView) {
    int id;
    // The date is checked before the ID, so when both are missing the message names
    // row_type_transaction_date.
    missingId: {
      id = R.id.row_type_transaction_date;
      TextView rowTypeTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (rowTypeTransactionDate == null) {
        break missingId;
      }

      id = R.id.row_type_transaction_id;
      TextView rowTypeTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (rowTypeTransactionId == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new TransactionDetailRowType3Binding((LinearLayout) rootView, rowTypeTransactionDate,
          rowTypeTransactionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
