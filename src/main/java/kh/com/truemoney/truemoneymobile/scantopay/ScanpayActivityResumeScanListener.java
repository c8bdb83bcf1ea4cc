/*
 * Dialog button handler that restarts scanning after a result dialog, setting the shared static
 * scanResumed flag before anything else.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.DialogInterface;
import android.os.Handler;

class ScanpayActivityResumeScanListener implements DialogInterface.OnClickListener {
    final ScanpayActivity activity;
    ScanpayActivityResumeScanListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ScanpayActivity.scanResumed = true;
        try {
            // Devices matching the two model strings use the older scanner view: its camera starts
            // now and a posted runnable resumes the preview one second later. All other devices
            // restart the code-scanner preview.
            if (activity.deviceModel.contains("Mi 9") || activity.deviceModel.contains("Mi K20")) {
                activity.mScannerView.startCamera();
                new Handler().postDelayed(new ScanpayActivityResumeScanRunnable(this), 1000);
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
