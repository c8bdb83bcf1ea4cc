package kh.com.truemoney.truemoneymobile.scantopay;

import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

class ScanpayActivity$3 implements ClickonActionBar {
    private ScanpayActivity activity;
    ScanpayActivity$3(ScanpayActivity _this) { this.activity = _this; }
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
