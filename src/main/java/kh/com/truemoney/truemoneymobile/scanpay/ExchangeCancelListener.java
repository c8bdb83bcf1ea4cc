/*
 * Negative-button handler for the exchange-rate dialog. Pressing cancel closes the dialog through
 * standard AlertDialog button handling and starts no PIN entry.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.content.DialogInterface;

class ExchangeCancelListener implements DialogInterface.OnClickListener {
    private ConfirmClickListener clickListener;

    ExchangeCancelListener(ConfirmClickListener o) {
        clickListener = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
