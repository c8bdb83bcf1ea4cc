/*
 * Click listener that routes a view click to one of five static CloseAccountDonate handlers,
 * chosen by the index fixed at construction, so one class serves several buttons.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.view.View;

public final class DonateClickListener implements View.OnClickListener {
    public final int index;
    public final CloseAccountDonate donate;

    public DonateClickListener(CloseAccountDonate closeAccountDonate, int i) {
        this.index = i;
        this.donate = closeAccountDonate;
    }

    // Dispatches to the click handler selected by index.
    @Override
    public final void onClick(View view) {
        // Index 4 and any value outside 0 to 3 fall through to donateFromAccount; for example
        // index 7 also donates from the account.
        switch (this.index) {
            case 0:
                CloseAccountDonate.onContinueClick(this.donate, view);
                return;
            case 1:
                CloseAccountDonate.openBankTransfer(this.donate, view);
                return;
            case 2:
                CloseAccountDonate.openAgentNearby(this.donate, view);
                return;
            case 3:
                CloseAccountDonate.openP2pTransfer(this.donate, view);
                return;
            default:
                CloseAccountDonate.donateFromAccount(this.donate, view);
                return;
        }
    }
}
