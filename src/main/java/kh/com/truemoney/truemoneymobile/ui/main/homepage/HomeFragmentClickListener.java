/*
 * Dispatches clicks on home screen views to HomeFragment handlers. Each view gets its own listener
 * instance, built with the fragment and a fixed action code. onClick reads the code and calls the
 * matching static handler with the fragment and the clicked view. Codes 0 through 14 each have
 * their own target, and any other value falls through to onMyQrClick.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        // Codes 0 to 6 call handlers held on the HomeFragment$observeViewModel classes, and codes
        // 7 onward call HomeFragment statics; all of them take the same fragment and view.
        switch (action) {
            case 0:
                HomeFragment$observeViewModel$11.closeAnnouncement(homeFragment, view);
                return;
            case 1:
                // Cases 1 to 6 share one holder class but reach distinct handlers, so the codes
                // used where listeners are created must stay in step with this switch.
                HomeFragment$observeViewModel$3.showSalaryAdvanceRestriction(homeFragment, view);
                return;
            case 2:
                HomeFragment$observeViewModel$3.openSalaryAdvanceLoanDetail(homeFragment, view);
                return;
            case 3:
                HomeFragment$observeViewModel$3.onKycBenefitClick(homeFragment, view);
                return;
            case 4:
                HomeFragment$observeViewModel$3.onKycUpgradeClick(homeFragment, view);
                return;
            case 5:
                HomeFragment$observeViewModel$3.openPersonalLoanDashboard(homeFragment, view);
                return;
            case 6:
                HomeFragment$observeViewModel$3.showPersonalLoanRestriction(homeFragment, view);
                return;
            case 7:
                HomeFragment.onServiceGridToggleClick(homeFragment, view);
                return;
            case 8:
                HomeFragment.onSeeMoreHighlightClick(homeFragment, view);
                return;
            case 9:
                HomeFragment.onRateAppClick(homeFragment, view);
                return;
            case 10:
                HomeFragment.onDismissUpdateClick(homeFragment, view);
                return;
            case 11:
                HomeFragment.onBalanceVisibilityClick(homeFragment, view);
                return;
            case 12:
                HomeFragment.onTransactionHistoryClick(homeFragment, view);
                return;
            case 13:
                HomeFragment.onAddMoneyClick(homeFragment, view);
                return;
            case 14:
                HomeFragment.onSendTransferClick(homeFragment, view);
                return;
            // The default covers code 15 and any out-of-range code, so a mistyped code silently
            // runs onMyQrClick instead of failing.
            default:
                HomeFragment.onMyQrClick(homeFragment, view);
                return;
        }
    }
}
