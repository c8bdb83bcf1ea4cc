/*
 * Forwards a click on a dialog control to one of seven static handlers, each given the stored
 * dialog and the clicked view, picked by an action code fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int n) {
        this.action = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 to 5 go to completed-loan close, current-loan error, current-loan server error,
        // repay-input dismiss and requesting-loan dismiss. Code 0 falls through to completed-loan
        // dismiss below, and any other value goes to requesting-loan close.
        switch (this.action) {
            default: {
                RequestingLoanActivity.onCloseClick(this.dialog, view);
                return;
            }
            case 5: {
                RequestingLoanActivity.onDismissClick(this.dialog, view);
                return;
            }
            case 4: {
                RepayLoanInputActivity.dismissDialog(this.dialog, view);
                return;
            }
            case 3: {
                CurrentLoanFragment.dismissServerErrorDialog(this.dialog, view);
                return;
            }
            case 2: {
                CurrentLoanFragment.dismissErrorDialog(this.dialog, view);
                return;
            }
            case 1: {
                CompletedLoanFragment.onCloseButtonClick(this.dialog, view);
                return;
            }
            case 0: 
        }
        CompletedLoanFragment.onDismissButtonClick(this.dialog, view);
    }
}
