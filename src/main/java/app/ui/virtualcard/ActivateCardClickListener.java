/*
 * Forwards a click to one of two static ActivateCardActivity handlers, passing the activity stored
 * by the constructor together with the clicked view.
 */
package app.ui.virtualcard;

import android.view.View;

import kh.com.truemoney.truemoneymobile.ui.virtualMasterCard.ActivateCardActivity;

// Click listener for the card activation screen; the index selects the handler.
public final class ActivateCardClickListener implements View.OnClickListener {
    public final int index;
    public final ActivateCardActivity activity;

    public ActivateCardClickListener(ActivateCardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ActivateCardActivity activity = this.activity;
        // Only 0 calls onActivateCardClick. Any other index, negatives included, calls
        // onUpgradeAccountClick, so an unexpected value runs that handler silently rather than
        // failing.
        switch (index) {
            case 0:
                ActivateCardActivity.onActivateCardClick(activity, view);
                return;
            default:
                ActivateCardActivity.onUpgradeAccountClick(activity, view);
        }
    }
}
