package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.DialogInterface;
import android.os.Handler;

class ScanpayActivity$18 implements DialogInterface.OnClickListener {
    final ScanpayActivity activity;
    ScanpayActivity$18(ScanpayActivity _this) { this.activity = _this; }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ScanpayActivity.scanResumed = true;
        try {
            if (activity.deviceModel.contains("Mi 9") || activity.deviceModel.contains("Mi K20")) {
                activity.mScannerView.startCamera();
                new Handler().postDelayed(new ScanpayActivity$18$1(this), 1000);
            } else {
                try {
                    activity.mCodeScanner.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
