/*
 * Click handler that only dismisses the dialog it was given; TrueToTrueResponse attaches it to the
 * cross-currency dialog's close icon.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
