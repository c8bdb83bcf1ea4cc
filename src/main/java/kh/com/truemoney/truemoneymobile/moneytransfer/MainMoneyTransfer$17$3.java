/*
 * Show listener that colours the buttons of the exchange-rate dialog from MainMoneyTransfer$17 as
 * soon as it appears.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;

class MainMoneyTransfer$17$3 implements DialogInterface.OnShowListener {
    private final MainMoneyTransfer$17 this$1;

    MainMoneyTransfer$17$3(MainMoneyTransfer$17 this$1) {
        this.this$1 = this$1;
    }

    public void onShow(DialogInterface dialog) {
        // The buttons can be reached only after show, hence this listener. Button -1 is the
        // positive (confirm) button and gets second_active_color.
        this.this$1.this$0.dialog1.getButton(-1).setTextColor(ContextCompat.getColor(this.this$1.this$0.context, R.color.second_active_color));
        // Button -2 is the negative (cancel) button and gets error_message_color.
        this.this$1.this$0.dialog1.getButton(-2).setTextColor(ContextCompat.getColor(this.this$1.this$0.context, R.color.error_message_color));
    }
}
