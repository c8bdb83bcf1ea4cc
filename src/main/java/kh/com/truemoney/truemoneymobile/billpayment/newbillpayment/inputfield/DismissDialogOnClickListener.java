/*
 * Click listener that dismisses the dialog passed at construction; InputField uses it on the close
 * icon of the cross-currency exchange dialog.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield;

import android.app.Dialog;
import android.view.View;

class DismissDialogOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
