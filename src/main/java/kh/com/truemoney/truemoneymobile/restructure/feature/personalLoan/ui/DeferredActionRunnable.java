/*
 * Runs one of three UI actions when posted, picked by the action code, and casts the untyped
 * target to the type that code needs.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import kh.com.truemoney.truemoneymobile.databinding.ActivityRecentLoanBinding;

public final class DeferredActionRunnable implements Runnable {
    public final int action;
    /**
     * Kept as Object because codes 0 and 1 need a RepayLoanInputActivity and any other code needs
     * a recent-loan binding; a wrong pairing throws ClassCastException only when run is called.
     */
    public final Object target;

    public DeferredActionRunnable(Object obj, int n) {
        this.action = n;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default: {
                RecentLoanActivity.hideConnectivityBanner((ActivityRecentLoanBinding)this.target);
                return;
            }
            case 1: {
                RepayLoanInputActivity$setupUi$3$1.dismissAmountError((RepayLoanInputActivity)this.target);
                return;
            }
            case 0: 
        }
        RepayLoanInputActivity$observeViewModel$4.dismissAmountError((RepayLoanInputActivity)this.target);
    }
}
