/*
 * Handles two buttons on the loan request screen by passing the stored activity and the click to a
 * static handler.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.view.View;

public final class RequestingLoanClickListener implements View.OnClickListener {
    public final int action;
    public final RequestingLoanActivity activity;

    public RequestingLoanClickListener(RequestingLoanActivity requestingLoanActivity, int n) {
        this.action = n;
        this.activity = requestingLoanActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 reaches the review-request handler after the switch; every other value acts
        // as back.
        switch (this.action) {
            default: {
                RequestingLoanActivity.onBackClick(this.activity, view);
                return;
            }
            case 0: 
        }
        RequestingLoanActivity.onReviewRequestClick(this.activity, view);
    }
}
