/*
 * Switches the recent-loan screen between its two pages when a tab control is clicked.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanFragmentType;

public final class RecentLoanClickListener implements View.OnClickListener {
    public final RecentLoanActivity activity;
    public final int action;

    public RecentLoanClickListener(RecentLoanActivity recentLoanActivity, int n) {
        this.action = n;
        this.activity = recentLoanActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 falls past the switch and shows the current-loan page; any other value, negatives
        // included, shows the completed-loan page, so only 0 selects current loans.
        switch (this.action) {
            default: {
                this.activity.handlePageChange(RecentLoanFragmentType.CompletedLoanFragment);
                return;
            }
            case 0: 
        }
        this.activity.handlePageChange(RecentLoanFragmentType.CurrentLoanFragment);
    }
}
