package kh.com.truemoney.truemoneymobile.banktransfer;

import android.app.Dialog;
import android.view.View;

/**
 * A basic implementation of an onClickListener that just dismisses a dialog when clicked.
 */
class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Dismisses the given dialog on each click, with no other action; the clicked view is ignored.
     */
    private final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
