/*
 * One click listener type serves two actions of BakongWalletLinkActivity, and the id given at
 * construction selects which one. onClick forwards the tapped view to the matching static handler
 * on the activity.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink;

import android.view.View;

public final class BakongWalletLinkClickListener implements View.OnClickListener {
    public final int listenerId;
    public final BakongWalletLinkActivity activity;

    public BakongWalletLinkClickListener(BakongWalletLinkActivity bakongWalletLinkActivity, int i) {
        this.listenerId = i;
        this.activity = bakongWalletLinkActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.listenerId;
        BakongWalletLinkActivity bakongWalletLinkActivity = this.activity;
        switch (i) {
            case 0:
                BakongWalletLinkActivity.onDoneClicked(bakongWalletLinkActivity, view);
                return;
            // Every id other than 0 goes to the password card handler, so ids 1 and 5 both reach
            // that path.
            default:
                BakongWalletLinkActivity.onPasswordCardClicked(bakongWalletLinkActivity, view);
                return;
        }
    }
}
