/*
 * Click listener for SelroMexScreen whose type picks the action. Type 0 calls onUpgradeClick with
 * the clicked view, and any other value calls onCloseClick.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc;

import android.view.View;

public final class SelroMexClickListener implements View.OnClickListener {
    public final int type;
    public final SelroMexScreen screen;

    public SelroMexClickListener(SelroMexScreen selroMexScreen, int i) {
        this.type = i;
        this.screen = selroMexScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SelroMexScreen.onUpgradeClick(this.screen, view);
                return;
            default:
                // Every type other than 0, not just 1, routes to the close handler.
                SelroMexScreen.onCloseClick(this.screen, view);
                return;
        }
    }
}
