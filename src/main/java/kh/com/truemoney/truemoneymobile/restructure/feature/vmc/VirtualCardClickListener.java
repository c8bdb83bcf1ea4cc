/*
 * Sends a click on one of the virtual card screen's views to a static handler chosen by the
 * integer id given at construction. Each listener is tied to one activity and one id. Every click
 * passes both the activity and the clicked view to the handler.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc;

import android.view.View;

public final class VirtualCardClickListener implements View.OnClickListener {
    public final int clickId;
    public final VirtualCardActivity activity;

    public VirtualCardClickListener(VirtualCardActivity virtualCardActivity, int i) {
        this.clickId = i;
        this.activity = virtualCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 7 map to fixed handlers. For example, an id of 3 calls onSeeCardDetailsClicked
        // on VirtualCardActivity$observeViewModel$17.
        switch (this.clickId) {
            case 0:
                VirtualCardActivity$observeViewModel$11.onUpgradeAccountClick(this.activity, view);
                return;
            case 1:
                VirtualCardActivity$observeViewModel$11.onReadMoreClicked(this.activity, view);
                return;
            case 2:
                VirtualCardActivity$observeViewModel$16.onFreezeButtonClicked(this.activity, view);
                return;
            case 3:
                VirtualCardActivity$observeViewModel$17.onSeeCardDetailsClicked(this.activity, view);
                return;
            case 4:
                VirtualCardActivity$observeViewModel$17.onCheckCardDetailsClick(this.activity, view);
                return;
            case 5:
                VirtualCardActivity$observeViewModel$2.onCopyCardClick(this.activity, view);
                return;
            case 6:
                VirtualCardActivity.onPrudentialClaimClick(this.activity, view);
                return;
            case 7:
                VirtualCardActivity.onPrudentialGetClick(this.activity, view);
                return;
            // Any id outside 0 to 7, including negative ones, falls through to the dismiss
            // handler. A mistyped id therefore runs that handler instead of throwing.
            default:
                VirtualCardActivity.onPrudentialDismissClick(this.activity, view);
                return;
        }
    }
}
