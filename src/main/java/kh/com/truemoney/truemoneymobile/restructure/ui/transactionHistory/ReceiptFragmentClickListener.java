/*
 * One listener class serves two controls of the receipt fragment, told apart by the id fixed at
 * construction. Id 0 asks the fragment's receipt view model to add a favourite. Any other id runs
 * the fragment's dismiss callback if one is set.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class ReceiptFragmentClickListener implements View.OnClickListener {
    public final int listenerId;
    public final TransactionReceiptFragment fragment;

    public ReceiptFragmentClickListener(TransactionReceiptFragment transactionReceiptFragment, int i) {
        this.listenerId = i;
        this.fragment = transactionReceiptFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        TransactionReceiptFragment transactionReceiptFragment = this.fragment;
        // Only 0 is matched exactly, so 1, 5 or -1 all take the dismiss path.
        switch (i) {
            case 0:
                // The add-to-favourites button, on the view model the fragment's by viewModels() holds.
                new ViewModelProvider(transactionReceiptFragment).get(TransactionReceiptViewModel.class).addFavorite();
                return;
            default:
                // A tap outside the receipt.
                Function0 onDismiss = transactionReceiptFragment.getOnDismiss();
                // With no callback set, the tap does nothing instead of throwing.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return;
        }
    }
}
