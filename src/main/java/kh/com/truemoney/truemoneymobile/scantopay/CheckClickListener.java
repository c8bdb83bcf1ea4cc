/*
 * Dispatches a click to one of three static handlers on ScanToPayMerchentCheck, picking the
 * handler by the type fixed at construction, so one listener class can serve several views on that
 * screen.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.view.View;

public final class CheckClickListener implements View.OnClickListener {
    public final int type;
    public final ScanToPayMerchentCheck screen;

    public CheckClickListener(ScanToPayMerchentCheck scanToPayMerchentCheck, int i) {
        this.type = i;
        this.screen = scanToPayMerchentCheck;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ScanToPayMerchentCheck.onFirstClick(this.screen, view);
                return;
            case 1:
                ScanToPayMerchentCheck.onSecondClick(this.screen, view);
                return;
            // Any type other than 0 or 1, such as 2 or -1, reaches the third handler.
            default:
                ScanToPayMerchentCheck.onThirdClick(this.screen, view);
                return;
        }
    }
}
