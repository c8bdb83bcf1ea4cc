/*
 * Action-bar callbacks installed when scan mode opens: back finishes the scan activity, reached
 * through the click listener's activity field, while cancel and close do nothing.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

class ScanpayActivityScanModeActionBarListener implements ClickonActionBar {
    private ScanpayActivityScanModeClickListener scanModeClickListener;
    ScanpayActivityScanModeActionBarListener(ScanpayActivityScanModeClickListener scanModeClickListener) { 
        super(); this.scanModeClickListener = scanModeClickListener;
    }
    @Override
    public void clickCancel() {

    }
    @Override
    public void clickClose() {

    }
    @Override
    public void clickBack() {
        scanModeClickListener.activity.finish();
    }

}
