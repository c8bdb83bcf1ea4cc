/*
 * Dispatches a click to a static handler on one of four activity types, chosen by the integer
 * given at construction, after casting the stored BaseActivity to that type.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm;

import android.view.View;

import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.requestApproved.RequestApprovedActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceTour.SalaryAdvanceTourActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity baseActivity, int i) {
        this.actionId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            // The id and the activity must agree: id 0 needs a MoneyDropConfirmActivity, 1 a
            // RequestApprovedActivity and 2 a SalaryAdvanceRequestActivity, or the cast throws
            // ClassCastException at click time.
            case 0:
                MoneyDropConfirmActivity.onConfirmClick((MoneyDropConfirmActivity) baseActivity, view);
                return;
            case 1:
                RequestApprovedActivity.onDoneClick((RequestApprovedActivity) baseActivity, view);
                return;
            case 2:
                SalaryAdvanceRequestActivity.onReviewRequestClick((SalaryAdvanceRequestActivity) baseActivity, view);
                return;
            // Any other id, such as 3 or 7, is treated as a SalaryAdvanceTourActivity.
            default:
                SalaryAdvanceTourActivity.onGetStartedClick((SalaryAdvanceTourActivity) baseActivity, view);
                return;
        }
    }
}
