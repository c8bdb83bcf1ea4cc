/*
 * Routes a click on a terms and conditions dialog button to the accept or the cancel handler. It
 * passes along the activity, the dialog and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc;

import android.app.Dialog;
import android.view.View;

public final class VirtualCardDialogClickListener implements View.OnClickListener {
    public final int listenerId;
    public final VirtualCardActivity activity;
    public final Dialog dialog;

    public VirtualCardDialogClickListener(VirtualCardActivity virtualCardActivity, Dialog dialog, int i) {
        this.listenerId = i;
        this.activity = virtualCardActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        Dialog dialog = this.dialog;
        VirtualCardActivity virtualCardActivity = this.activity;
        switch (i) {
            case 0:
                VirtualCardActivity.onTermAndConditionAcceptClick(virtualCardActivity, dialog, view);
                return;
            // Only id 0 accepts; every other id, not just 1, cancels.
            default:
                VirtualCardActivity.onTermAndConditionCancelClick(virtualCardActivity, dialog, view);
                return;
        }
    }
}
