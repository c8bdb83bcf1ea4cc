/*
 * Closes the scan error dialog after restarting the camera preview. It uses mScannerView for the
 * two device-model matches and mCodeScanner for every other model. A failed restart is printed,
 * and the dialog is dismissed anyway.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.view.View;

class ScanpayActivityErrorDialogCloseListener implements View.OnClickListener {
    private ScanpayActivity activity;
    private Dialog dialog;
    ScanpayActivityErrorDialogCloseListener(ScanpayActivity activity, Dialog dialog) { 
        super(); this.activity = activity; this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        try {
            // deviceModel is matched by substring, so any model name that contains either text
            // takes the mScannerView path.
            if (activity.deviceModel.contains("Mi 9") || activity.deviceModel.contains("Mi K20")) {
                activity.mScannerView.startCamera(); // Start camera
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
        // The dialog is dismissed outside both try blocks, so it closes even when the camera
        // restart fails.
        dialog.dismiss();
    }
}
