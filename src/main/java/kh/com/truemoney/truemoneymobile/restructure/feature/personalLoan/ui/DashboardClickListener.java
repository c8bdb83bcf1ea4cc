/*
 * Dispatches clicks on the personal loan dashboard to one of seven static handlers on
 * PersonalLoanDashboardActivity, each given the stored activity and the clicked view. The
 * constructor sets the action code once, so one instance always serves the same control.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
    public final PersonalLoanDashboardActivity activity;
    public final int action;

    public DashboardClickListener(PersonalLoanDashboardActivity personalLoanDashboardActivity, int n) {
        this.action = n;
        this.activity = personalLoanDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // For example, code 4 goes to the overdue late-fee handler, and code 0 matches no handler
        // inside the switch and runs the recent-loan call below it. A value such as 6 or -1 takes
        // the default overdue due-date path.
        switch (this.action) {
            default: {
                PersonalLoanDashboardActivity.onOverdueDueDateClicked(this.activity, view);
                return;
            }
            case 5: {
                PersonalLoanDashboardActivity.onOverdueRepayClicked(this.activity, view);
                return;
            }
            case 4: {
                PersonalLoanDashboardActivity.onOverdueLateFeeClicked(this.activity, view);
                return;
            }
            case 3: {
                PersonalLoanDashboardActivity.onDueDateInfoClicked(this.activity, view);
                return;
            }
            case 2: {
                PersonalLoanDashboardActivity.onLateFeeInfoClicked(this.activity, view);
                return;
            }
            case 1: {
                PersonalLoanDashboardActivity.onActiveRepayClicked(this.activity, view);
                return;
            }
            case 0: 
        }
        PersonalLoanDashboardActivity.onRecentLoanClicked(this.activity, view);
    }
}
