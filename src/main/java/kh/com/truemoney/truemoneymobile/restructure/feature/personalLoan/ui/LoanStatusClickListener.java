package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

/**
 * Action 0 runs onCloseButtonClick, and every other value, negatives included, runs
 * onDoneButtonClick.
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
                LoanStatusViewerActivity.onDoneButtonClick(this.activity, view);
                return;
            }
            case 0: 
        }
        LoanStatusViewerActivity.onCloseButtonClick(this.activity, view);
    }
}
