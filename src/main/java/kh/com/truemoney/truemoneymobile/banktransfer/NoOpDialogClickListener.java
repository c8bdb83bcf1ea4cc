package kh.com.truemoney.truemoneymobile.banktransfer;

import android.content.DialogInterface;

/**
 * A basic implementation of an onClickListener that simply ignores the dialog click, defaulting back to the dialog's internal dismissal.
 */
class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Does nothing itself; the AlertDialog button still closes the dialog after this listener
     * runs.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
