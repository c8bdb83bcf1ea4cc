/*
 * Button handler that opens the activity's set-amount popup through setAmountPopup, keeping no
 * state beyond the activity reference.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.view.View;

class ScanpayActivitySetAmountClickListener implements View.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivitySetAmountClickListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.setAmountPopup();
    }
}
