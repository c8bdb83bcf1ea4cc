/*
 * Close button handler for a dialog: it dismisses the dialog it was built with and changes nothing
 * else on the screen.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.view.View;

class ScanpayActivitySetAmountCloseListener implements View.OnClickListener {
    private ScanpayActivity activity;
    private Dialog dialog;
    ScanpayActivitySetAmountCloseListener(ScanpayActivity activity, Dialog dialog) { 
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
