package kh.com.truemoney.truemoneymobile.scantopay;

import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

class ScanpayActivity$5$1 implements ClickonActionBar {
    private ScanpayActivity$5 outer;
    ScanpayActivity$5$1(ScanpayActivity$5 _outer) { 
        super(); this.outer = _outer;
    }
    @Override
    public void clickCancel() {

    }
    @Override
    public void clickClose() {

    }
    @Override
    public void clickBack() {
        outer.activity.finish();
    }

}
