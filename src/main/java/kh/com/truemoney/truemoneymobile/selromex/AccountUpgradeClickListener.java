/*
 * Routes a view click to one of two handlers on an AccountUpgradeSuccessful screen, chosen by the
 * integer fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.view.View;

public final class AccountUpgradeClickListener implements View.OnClickListener {
    public final int type;
    public final AccountUpgradeSuccessful target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 calls onContinueClick; every other value, not just 1, falls to onCancelClick.
        switch (this.type) {
            case 0:
                this.target.onContinueClick(view);
                return;
            default:
                this.target.onCancelClick(view);
                return;
        }
    }

    public AccountUpgradeClickListener(AccountUpgradeSuccessful accountUpgradeSuccessful, int i) {
        this.type = i;
        this.target = accountUpgradeSuccessful;
    }
}
