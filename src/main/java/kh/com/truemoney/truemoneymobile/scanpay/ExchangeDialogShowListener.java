/*
 * Colours the exchange dialog's confirm and cancel buttons when it is shown; the buttons can be
 * fetched only after the dialog has been shown.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;

class ExchangeDialogShowListener implements DialogInterface.OnShowListener {
    private ConfirmClickListener clickListener;

    ExchangeDialogShowListener(ConfirmClickListener o) {
        clickListener = o;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Reads dialog1 from the activity rather than the dialog argument; both are the same
        // instance because ConfirmClickListener sets this listener on dialog1 just before showing
        // it.
        clickListener.confirm.dialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(clickListener.confirm.context, R.color.blue_900));
        clickListener.confirm.dialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(clickListener.confirm.context, R.color.black));
    }
}
