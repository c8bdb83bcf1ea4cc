/*
 * Lets one DialogInterface.OnClickListener class stand in for dialog-button handlers on several
 * screens. It forwards the dialog and the clicked button to a static method picked by the kind
 * given at construction.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.content.DialogInterface;

import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity;
import kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted.RegistrationCompletedActivity;
import kh.com.truemoney.truemoneymobile.ui.main.profile.ProfileFragment;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickDispatcher(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0, 1 and 2 each map to their own screen's handler; every other value, negatives
        // included, falls through to ProfileFragment.onNoOpClick.
        switch (this.kind) {
            case 0:
                ConfirmBillPayment.onEmptyDialogClick(dialogInterface, i);
                return;
            case 1:
                ScanActivity.dismissDialog(dialogInterface, i);
                return;
            case 2:
                RegistrationCompletedActivity.onNoFingerprintDialogClick(dialogInterface, i);
                return;
            default:
                ProfileFragment.onNoOpClick(dialogInterface, i);
                return;
        }
    }
}
