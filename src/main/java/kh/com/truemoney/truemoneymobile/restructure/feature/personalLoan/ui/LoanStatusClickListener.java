package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

/**
 * Action 0 stands for the close icon, and every other value, negatives included, for the Done
 * button; both finish the activity, as the screen's own listeners do.
 */
public final class LoanStatusClickListener implements View.OnClickListener {
    public final LoanStatusViewerActivity activity;
    public final int action;

    public LoanStatusClickListener(LoanStatusViewerActivity loanStatusViewerActivity, int n) {
        this.action = n;
        this.activity = loanStatusViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                this.activity.finish();
                return;
            }
            case 0: 
        }
        this.activity.finish();
    }
}
