/*
 * Forwards a click to one of five static handlers, each given the stored bottom sheet dialog and
 * the clicked view, with the handler picked by an action code fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, int n) {
        this.action = n;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 to 3 go to the current-loan, late-fee and short-information handlers, 0 falls
        // through to the completed-loan close handler, and every other value goes to the due-date
        // handler.
        switch (this.action) {
            default: {
                PersonalLoanDashboardActivity.dismissDueDateDialog(this.dialog, view);
                return;
            }
            case 3: {
                PersonalLoanDashboardActivity.dismissShortInformationDialog(this.dialog, view);
                return;
            }
            case 2: {
                PersonalLoanDashboardActivity.dismissLateFeeDialog(this.dialog, view);
                return;
            }
            case 1: {
                CurrentLoanFragment.dismissBottomSheetDialog(this.dialog, view);
                return;
            }
            case 0: 
        }
        CompletedLoanFragment.onBottomSheetCloseClick(this.dialog, view);
    }
}
