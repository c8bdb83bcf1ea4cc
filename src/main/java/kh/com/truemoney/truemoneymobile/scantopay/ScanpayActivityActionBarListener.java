/*
 * Routes toolbar clicks for ScanpayActivity: back closes the screen, while cancel and close do
 * nothing.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

class ScanpayActivityActionBarListener implements ClickonActionBar {
    private ScanpayActivity activity;
    ScanpayActivityActionBarListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void clickCancel() {

    }
    @Override
    public void clickClose() {

    }
    @Override
    public void clickBack() {
        activity.finish();
    }

}
