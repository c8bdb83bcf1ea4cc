/*
 * Forwards button presses from the UpgradeAccount screen's two dialogs to static handlers on that
 * screen, passing the dialog and the which-button index through.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.DialogInterface;

public final class UpgradeAccountDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final UpgradeAccount target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The mapping is not in button order: 0 is the first dialog's positive handler, 1 the
        // second's negative, 2 the second's positive, and every other value the first dialog's
        // negative handler.
        switch (this.type) {
            case 0:
                UpgradeAccount.onFirstDialogPositiveClick(this.target, dialogInterface, i);
                return;
            case 1:
                UpgradeAccount.onSecondDialogNegativeClick(this.target, dialogInterface, i);
                return;
            case 2:
                UpgradeAccount.onSecondDialogPositiveClick(this.target, dialogInterface, i);
                return;
            default:
                UpgradeAccount.onFirstDialogNegativeClick(this.target, dialogInterface, i);
                return;
        }
    }

    public UpgradeAccountDialogClickListener(UpgradeAccount upgradeAccount, int i) {
        this.type = i;
        this.target = upgradeAccount;
    }
}
