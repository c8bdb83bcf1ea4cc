/*
 * Dialog button listener with an empty onClick; InputField's two-button dialog uses it so the
 * negative button only closes the dialog.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
