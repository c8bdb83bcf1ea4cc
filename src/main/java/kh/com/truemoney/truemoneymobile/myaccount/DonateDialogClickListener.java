/*
 * Click listener for the caution dialog's buttons that passes the CloseAccountDonate screen and
 * the dialog to a static handler chosen by index.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.app.Dialog;
import android.view.View;

public final class DonateDialogClickListener implements View.OnClickListener {
    public final int index;
    public final CloseAccountDonate donate;
    public final Dialog dialog;

    public DonateDialogClickListener(CloseAccountDonate closeAccountDonate, Dialog dialog, int i) {
        this.index = i;
        this.donate = closeAccountDonate;
        this.dialog = dialog;
    }

    // Dispatches to the dialog button handler selected by index.
    @Override
    public final void onClick(View view) {
        // Only index 0 cancels; every other value, such as 1, runs continueCautionPopup.
        switch (this.index) {
            case 0:
                CloseAccountDonate.cancelCautionPopup(this.donate, this.dialog, view);
                return;
            default:
                CloseAccountDonate.continueCautionPopup(this.donate, this.dialog, view);
                return;
        }
    }
}
