/*
 * Binds the second transaction detail row variant, rooted in a LinearLayout, to four text views
 * and one LinearLayout. The text views hold a PIN heading, two notes and the PIN code; the
 * LinearLayout is for sharing the PIN. Both inflate overloads go through the three-argument one,
 * which inflates the layout and calls bind. bind requires every child, checks them in field order
 * and throws on the first missing one, so a returned binding has all five references set.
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

public final class TransactionDetailRowType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionHistoryHereYourPin;

  @NonNull
  public final TextView transactionHistoryNote1;

  @NonNull
  public final TextView transactionHistoryNote2;

  @NonNull
  public final TextView transactionHistoryPinCode;

  @NonNull
  public final LinearLayout transactionHistorySharePin;

  private TransactionDetailRowType2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionHistoryHereYourPin,
      @NonNull TextView transactionHistoryNote1, @NonNull TextView transactionHistoryNote2,
      @NonNull TextView transactionHistoryPinCode,
      @NonNull LinearLayout transactionHistorySharePin) {
    this.rootView = rootView;
    this.transactionHistoryHereYourPin = transactionHistoryHereYourPin;
    this.transactionHistoryNote1 = transactionHistoryNote1;
    this.transactionHistoryNote2 = transactionHistoryNote2;
    this.transactionHistoryPinCode = transactionHistoryPinCode;
    this.transactionHistorySharePin = transactionHistorySharePin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailRowType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailRowType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root fitting layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.transaction_detail_row_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailRowType2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every check share one error path, since a break leaves id set to the
    // failing ID. The two note IDs are spelled differently, transaction_history_note1 and
    // transaction_history_note_2, and the layout must use exactly these.
    missingId: {
      id = R.id.transaction_history_here_your_pin;
      TextView transactionHistoryHereYourPin = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryHereYourPin == null) {
        break missingId;
      }

      id = R.id.transaction_history_note1;
      TextView transactionHistoryNote1 = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryNote1 == null) {
        break missingId;
      }

      id = R.id.transaction_history_note_2;
      TextView transactionHistoryNote2 = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryNote2 == null) {
        break missingId;
      }

      id = R.id.transaction_history_pin_code;
      TextView transactionHistoryPinCode = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryPinCode == null) {
        break missingId;
      }

      id = R.id.transaction_history_share_pin;
      LinearLayout transactionHistorySharePin = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistorySharePin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TransactionDetailRowType2Binding((LinearLayout) rootView,
          transactionHistoryHereYourPin, transactionHistoryNote1, transactionHistoryNote2,
          transactionHistoryPinCode, transactionHistorySharePin);
    }
    // For example, if only the PIN code view is missing, id is R.id.transaction_history_pin_code
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
