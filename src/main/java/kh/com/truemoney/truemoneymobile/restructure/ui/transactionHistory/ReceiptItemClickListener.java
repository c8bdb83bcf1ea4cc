/*
 * Routes a tap on a receipt item to one of two static handlers on the fragment, passing the
 * fragment, the receipt captured at construction and the tapped view. Id 0 selects the primary
 * action, and every other value selects the secondary one.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory;

import android.view.View;

public final class ReceiptItemClickListener implements View.OnClickListener {
    public final int listenerId;
    public final TransactionReceiptFragment fragment;
    public final TransactionReceipt receipt;

    /**
     * Both references are final, so pointing a reused view at another receipt needs a new
     * listener.
     */
    public ReceiptItemClickListener(TransactionReceiptFragment transactionReceiptFragment, TransactionReceipt transactionReceipt, int i) {
        this.listenerId = i;
        this.fragment = transactionReceiptFragment;
        this.receipt = transactionReceipt;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        TransactionReceipt transactionReceipt = this.receipt;
        TransactionReceiptFragment transactionReceiptFragment = this.fragment;
        // The id has no range check, so an id of 2 behaves like 1.
        switch (i) {
            case 0:
                TransactionReceiptFragment.onReceiptPrimaryActionClick(transactionReceiptFragment, transactionReceipt, view);
                return;
            default:
                TransactionReceiptFragment.onReceiptSecondaryActionClick(transactionReceiptFragment, transactionReceipt, view);
                return;
        }
    }
}
