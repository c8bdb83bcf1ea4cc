package kh.com.truemoney.truemoneymobile.banktransfer;

import android.app.Dialog;
import android.view.View;

/**
 * A basic implementation of an onClickListener that just dismisses a dialog when clicked.
 */
class CloseDialogClickListener implements View.OnClickListener {
    /**
     * The dialog passed in is the one dismissed on every click; the clicked view is ignored.
     */
    private final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
