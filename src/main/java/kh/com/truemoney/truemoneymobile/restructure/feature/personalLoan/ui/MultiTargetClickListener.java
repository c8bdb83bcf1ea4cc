/*
 * Forwards a click to one of six static handlers, each taking two stored objects plus the clicked
 * view, with an action code choosing both the handler and the casts. Because owner and data are
 * untyped, their meaning changes with the code: an adapter and its item, an activity and its
 * binding, or a dialog and an activity. The constructor checks nothing, so a mismatch appears only
 * as a ClassCastException on click.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import android.app.Dialog;
import android.view.View;

import kh.com.truemoney.truemoneymobile.databinding.ActivityPersonalLoanDashboardBinding;
import kh.com.truemoney.truemoneymobile.databinding.ActivityRepayLoanInputBinding;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanAmountItem;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanResponse;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int action;
    public final Object data;
    public final Object owner;

    public MultiTargetClickListener(int n, Object owner, Object data) {
        this.action = n;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 falls through and passes owner as the dashboard activity and data as a String.
        // Any value above 4 or below 0 takes the default, where owner must be a Dialog and data
        // the repay input activity.
        switch (this.action) {
            default: {
                RepayLoanInputActivity.openAddMoneyFromDialog((Dialog)this.owner, (RepayLoanInputActivity)this.data, view);
                return;
            }
            case 4: {
                RepayLoanInputActivity.onContinueClicked((RepayLoanInputActivity)this.owner, (ActivityRepayLoanInputBinding)this.data, view);
                return;
            }
            case 3: {
                RecentLoanItemAdapter.RecentLoanItemHolder.handleItemClick((RecentLoanItemAdapter)this.owner, (RecentLoanResponse.RecentLoanData)this.data, view);
                return;
            }
            case 2: {
                PersonalLoanDashboardActivity.onViewChargeDetailClicked((ActivityPersonalLoanDashboardBinding)this.data, (PersonalLoanDashboardActivity)this.owner, view);
                return;
            }
            case 1: {
                PersonalLoanAmountItemAdapter.PersonalLoanAmountItemHolder.forwardItemClick((PersonalLoanAmountItemAdapter)this.owner, (PersonalLoanAmountItem)this.data, view);
                return;
            }
            case 0: 
        }
        PersonalLoanDashboardActivity$observeViewModel$2.onTutorialLinkClicked((PersonalLoanDashboardActivity)this.owner, (String)this.data, view);
    }

    /**
     * Shortcut for code 2 that stores the binding as data and the activity as owner, which is the
     * pairing the view-charge-detail branch casts back.
     */
    public MultiTargetClickListener(ActivityPersonalLoanDashboardBinding binding, PersonalLoanDashboardActivity activity) {
        this.action = 2;
        this.data = binding;
        this.owner = activity;
    }
}
