/*
 * Forwards a view click to one of three static screen handlers, picked by an action code fixed at
 * construction, and passes the stored activity cast to that screen's type.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

import kh.com.truemoney.truemoneymobile.restructure.common.base.NewBaseActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final NewBaseActivity activity;
    public final int action;

    public ActivityClickListener(NewBaseActivity newBaseActivity, int n) {
        this.action = n;
        this.activity = newBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 falls through to the done handler below the switch, 1 goes to onboarding, and any
        // other value, negatives included, goes to repay confirm; an activity of the wrong type
        // throws ClassCastException.
        switch (this.action) {
            default: {
                RepayLoanConfirmActivity.onContinueClick((RepayLoanConfirmActivity)this.activity, view);
                return;
            }
            case 1: {
                PersonalLoanOnboardingActivity.onGetStartedClicked((PersonalLoanOnboardingActivity)this.activity, view);
                return;
            }
            case 0: 
        }
        LoanRequestSubmittedActivity.onDoneClicked((LoanRequestSubmittedActivity)this.activity, view);
    }
}
