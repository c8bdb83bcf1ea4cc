/*
 * Maps the three buttons on the repay-success screen to share, save and go home, using an action
 * code fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

public final class RepayLoanSuccessClickListener implements View.OnClickListener {
    public final RepayLoanSuccessActivity activity;
    public final int action;

    public RepayLoanSuccessClickListener(RepayLoanSuccessActivity repayLoanSuccessActivity, int n) {
        this.action = n;
        this.activity = repayLoanSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 falls through to share the bitmap, 1 saves, and any other value returns home.
        switch (this.action) {
            default: {
                this.activity.goToHome();
                return;
            }
            case 1: {
                this.activity.save();
                return;
            }
            case 0: 
        }
        this.activity.shareBitmap();
    }
}
