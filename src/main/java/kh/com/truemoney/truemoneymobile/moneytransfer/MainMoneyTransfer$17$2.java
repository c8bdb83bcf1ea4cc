/*
 * Cancel button of the exchange-rate dialog from MainMoneyTransfer$17; its empty body means a
 * click only closes the dialog and sends nothing.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.DialogInterface;

class MainMoneyTransfer$17$2 implements DialogInterface.OnClickListener {
    private final MainMoneyTransfer$17 this$1;

    MainMoneyTransfer$17$2(MainMoneyTransfer$17 this$1) {
        this.this$1 = this$1;
    }

    public void onClick(DialogInterface dialog, int id) {
    }
}
