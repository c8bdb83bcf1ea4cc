/*
 * Routes a click from a view to one of four static handlers on TransactionBottomSheet. The handler
 * is chosen by an integer fixed at construction, so one listener class can serve several buttons
 * on the same sheet.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory;

import android.view.View;

public final class SheetActionListener implements View.OnClickListener {
    public final int actionId;
    public final TransactionBottomSheet sheet;

    public SheetActionListener(TransactionBottomSheet transactionBottomSheet, int id) {
        this.actionId = id;
        this.sheet = transactionBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        TransactionBottomSheet bottomSheet = this.sheet;
        // Dispatches the click to the sheet handler selected by actionId
        switch (actionId) {
            case 0:
                TransactionBottomSheet.onShareESlipClick(bottomSheet, view);
                return;
            case 1:
                TransactionBottomSheet.onViewDetailClick(bottomSheet, view);
                return;
            case 2:
                TransactionBottomSheet.onRepeatTransactionClick(bottomSheet, view);
                return;
            // Any id other than 0, 1 or 2, for example 3 or -1, falls through to the add-favorite
            // handler, so an unexpected id still triggers an action instead of being ignored.
            default:
                TransactionBottomSheet.onAddFavoriteClick(bottomSheet, view);
                return;
        }
    }
}
