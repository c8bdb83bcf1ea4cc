package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

/**
 * Action 0 shares the receipt, 1 saves it, and every other value goes home.
 */
public final class RepayLoanSuccessClickListener implements View.OnClickListener {
    public final RepayLoanSuccessActivity activity;
    public final int action;

    public RepayLoanSuccessClickListener(RepayLoanSuccessActivity repayLoanSuccessActivity, int n) {
        this.action = n;
        this.activity = repayLoanSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                RepayLoanSuccessActivity.goHomeOnClick(this.activity, view);
                return;
            }
            case 1: {
                RepayLoanSuccessActivity.saveReceiptOnClick(this.activity, view);
                return;
            }
            case 0: 
        }
        RepayLoanSuccessActivity.shareReceiptOnClick(this.activity, view);
    }
}
