/*
 * Dialog button listener that calls closeApp on the owning activity, whichever dialog or button
 * fired it.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.DialogInterface;

class MainMoneyTransfer$11 implements DialogInterface.OnClickListener {
    private final MainMoneyTransfer this$0;

    MainMoneyTransfer$11(MainMoneyTransfer this$0) {
        this.this$0 = this$0;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.this$0.closeApp();
    }
}
