/*
 * Click listener that dismisses the dialog given to its constructor; InputField attaches it to the
 * close icon of the insufficient-balance dialog.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
