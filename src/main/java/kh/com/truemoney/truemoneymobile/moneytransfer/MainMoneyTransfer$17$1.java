/*
 * Confirm button of the exchange-rate dialog built by MainMoneyTransfer$17. It calls
 * requestTrueToTrueCheck(true) again, and a JSONException is only printed.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.DialogInterface;

import org.json.JSONException;

class MainMoneyTransfer$17$1 implements DialogInterface.OnClickListener {
    private final MainMoneyTransfer$17 this$1;

    MainMoneyTransfer$17$1(MainMoneyTransfer$17 this$1) {
        this.this$1 = this$1;
    }

    public void onClick(DialogInterface dialog, int id) {
        try {
            this.this$1.this$0.requestTrueToTrueCheck(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
