package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.DialogInterface;

class ScanpayActivity$19 implements DialogInterface.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivity$19(ScanpayActivity _this) { this.activity = _this; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
