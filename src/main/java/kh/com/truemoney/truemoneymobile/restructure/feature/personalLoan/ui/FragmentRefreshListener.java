/*
 * Responds to a swipe-to-refresh gesture by calling the refresh routine of the loan fragment
 * stored at construction, picked by the action code.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.truemoney.truemoneymobile.restructure.common.base.NewBaseFragment;

public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int action;
    public final NewBaseFragment fragment;

    public FragmentRefreshListener(NewBaseFragment newBaseFragment, int n) {
        this.action = n;
        this.fragment = newBaseFragment;
    }

    @Override
    public final void onRefresh() {
        // Code 0 runs the completed-loan refresh after the switch; any other value casts the
        // fragment to CurrentLoanFragment, which throws if the fragment is the other type.
        switch (this.action) {
            default: {
                CurrentLoanFragment.refreshLoans((CurrentLoanFragment)this.fragment);
                return;
            }
            case 0: 
        }
        CompletedLoanFragment.refreshRecentLoans((CompletedLoanFragment)this.fragment);
    }
}
