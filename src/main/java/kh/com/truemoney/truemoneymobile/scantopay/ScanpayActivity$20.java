package kh.com.truemoney.truemoneymobile.scantopay;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;

class ScanpayActivity$20 implements Runnable {
    private ScanpayActivity activity;
    ScanpayActivity$20(ScanpayActivity _this) { this.activity = _this; }
    @Override
    public void run() {
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.dialog);
    }
}
