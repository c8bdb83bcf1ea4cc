/*
 * Runs one of two static routines that reset the amount input's styling, each given the screen
 * binding and activity stored at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import kh.com.truemoney.truemoneymobile.databinding.ActivityRequestingLoanBinding;

public final class RequestingLoanRunnable
implements Runnable {
    public final int action;
    public final ActivityRequestingLoanBinding binding;
    public final RequestingLoanActivity activity;

    public RequestingLoanRunnable(ActivityRequestingLoanBinding activityRequestingLoanBinding, RequestingLoanActivity requestingLoanActivity, int n) {
        this.action = n;
        this.binding = activityRequestingLoanBinding;
        this.activity = requestingLoanActivity;
    }

    @Override
    public final void run() {
        // Code 0 falls through to the $5 routine and any other value runs the $6 routine; both get
        // the same binding and activity, so only the code decides which one runs.
        switch (this.action) {
            default: {
                RequestingLoanActivity$observeViewModel$6.resetAmountInputStyle(this.binding, this.activity);
                return;
            }
            case 0: 
        }
        RequestingLoanActivity$observeViewModel$5.resetAmountInputStyle(this.binding, this.activity);
    }
}
