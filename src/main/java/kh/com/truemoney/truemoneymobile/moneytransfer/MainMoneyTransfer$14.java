/*
 * Dialog button listener that finishes the MainMoneyTransfer activity on any click, whichever
 * button it is attached to.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.DialogInterface;

class MainMoneyTransfer$14 implements DialogInterface.OnClickListener {
    private final MainMoneyTransfer this$0;

    MainMoneyTransfer$14(MainMoneyTransfer this$0) {
        this.this$0 = this$0;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.this$0.finish();
    }
}
