package kh.com.truemoney.truemoneymobile.scantopay;

import android.view.View;

class ScanpayActivity$6 implements View.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivity$6(ScanpayActivity _this) { this.activity = _this; }
    @Override
    public void onClick(View v) {
        activity.setAmountPopup();
    }
}
