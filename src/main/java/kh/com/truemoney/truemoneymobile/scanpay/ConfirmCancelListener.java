/*
 * Registered by ScanPayConfirm.Comfirmscanpay on the progress dialog of the confirm request, so
 * cancelling that dialog reaches this listener's onCancel callback.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.content.DialogInterface;

class ConfirmCancelListener implements DialogInterface.OnCancelListener {
    private ScanPayConfirm activity;

    ConfirmCancelListener(ScanPayConfirm activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
