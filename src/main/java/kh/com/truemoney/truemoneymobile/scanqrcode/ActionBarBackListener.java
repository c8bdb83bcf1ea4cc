/*
 * Handles toolbar callbacks for the ScanQRCode screen: the back action finishes that activity, and
 * the close and cancel actions do nothing.
 */
package kh.com.truemoney.truemoneymobile.scanqrcode;

import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

class ActionBarBackListener implements ClickonActionBar {

    private ScanQRCode activity;

    ActionBarBackListener(ScanQRCode activity) {
        this.activity = activity;
    }

    @Override
    public void clickBack() {
        activity.finish();
    }

    @Override
    public void clickClose() {
    }

    @Override
    public void clickCancel() {

    }
}
