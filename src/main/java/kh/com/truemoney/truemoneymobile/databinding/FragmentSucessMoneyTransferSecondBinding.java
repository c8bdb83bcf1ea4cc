/*
 * Gives typed access to the six required TextViews of the fragment_sucess_money_transfer_second
 * layout through one object built around its root. The inflate overloads produce the root and call
 * bind. bind finds each TextView by ID in a fixed order and passes all of them to the private
 * constructor, which sets the final fields once. A missing view makes bind throw, so every field
 * of a returned instance is non-null.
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

public final class FragmentSucessMoneyTransferSecondBinding implements ViewBinding {
  /**
   * Layout root kept private; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvReceiveCard;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView txvLabelRecelverCard;

  @NonNull
  public final TextView txvLabelRecelverName;

  @NonNull
  public final TextView txvLabelTxn;

  private FragmentSucessMoneyTransferSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvReceiveCard, @NonNull TextView tvReceiveName, @NonNull TextView tvTax,
      @NonNull TextView txvLabelRecelverCard, @NonNull TextView txvLabelRecelverName,
      @NonNull TextView txvLabelTxn) {
    this.rootView = rootView;
    this.tvReceiveCard = tvReceiveCard;
    this.tvReceiveName = tvReceiveName;
    this.tvTax = tvTax;
    this.txvLabelRecelverCard = txvLabelRecelverCard;
    this.txvLabelRecelverName = txvLabelRecelverName;
    this.txvLabelTxn = txvLabelTxn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so no container layout params are applied to
   * the root.
   */
  @NonNull
  public static FragmentSucessMoneyTransferSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucessMoneyTransferSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater supplies the root's layout params, and false keeps the
    // return value the layout root instead of parent. Attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sucess_money_transfer_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucessMoneyTransferSecondBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // tv_receive_card is checked first, so a layout with none of the required children reports
      // that ID.
      id = R.id.tv_receive_card;
      TextView tvReceiveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCard == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.txv_label_recelver_card;
      TextView txvLabelRecelverCard = ViewBindings.findChildViewById(rootView, id);
      if (txvLabelRecelverCard == null) {
        break missingId;
      }

      id = R.id.txv_label_recelver_name;
      TextView txvLabelRecelverName = ViewBindings.findChildViewById(rootView, id);
      if (txvLabelRecelverName == null) {
        break missingId;
      }

      id = R.id.txv_label_txn;
      TextView txvLabelTxn = ViewBindings.findChildViewById(rootView, id);
      if (txvLabelTxn == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws ClassCastException on
      // this cast.
      return new FragmentSucessMoneyTransferSecondBinding((RelativeLayout) rootView, tvReceiveCard,
          tvReceiveName, tvTax, txvLabelRecelverCard, txvLabelRecelverName, txvLabelTxn);
    }
    // Example: if tv_receive_card, tv_receive_name and tv_tax resolve but txv_label_recelver_card
    // does not, id holds R.id.txv_label_recelver_card, and the message ends with
    // package:id/txv_label_recelver_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
