/*
 * Forwards a click to ScanToPayMerchentSuccess: type 0 goes to the done-button handler, and every
 * other type goes to the action-button handler.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.view.View;

public final class SuccessClickListener implements View.OnClickListener {
    public final int type;
    public final ScanToPayMerchentSuccess screen;

    public SuccessClickListener(ScanToPayMerchentSuccess scanToPayMerchentSuccess, int i) {
        this.type = i;
        this.screen = scanToPayMerchentSuccess;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is singled out, so 1 and any unexpected value both run the action handler.
        if (this.type != 0) {
            ScanToPayMerchentSuccess.onActionButtonClicked(this.screen, view);
        } else {
            ScanToPayMerchentSuccess.onDoneButtonClicked(this.screen, view);
        }
    }
}
