/*
 * Click handler that only dismisses its dialog; ScanToPayCheck attaches it to the
 * insufficient-balance dialog's close icon.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.view.View;

class InsufficientCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public InsufficientCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
