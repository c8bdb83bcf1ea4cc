/*
 * Toggles the torch from the scan screen. activity.flashlight holds the current state; each click
 * flips it, drives the camera backend chosen by device model, and updates the status text and
 * ivBrowseImage, which doubles as the flash icon.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.view.View;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class ScanpayActivityFlashlightClickListener implements View.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivityFlashlightClickListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH(activity.context, "scan_light");
        // activity.flashlight is the only record of the torch state, and the camera itself is
        // never queried.
        if (activity.flashlight) {
            try {
                if (activity.deviceModel.contains("Mi 9") || activity.deviceModel.contains("Mi K20")) {
                    activity.mScannerView.setFlash(false);
                } else
                    activity.mCodeScanner.setFlashEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.statusText.setText(R.string.scan_qr);
            activity.ivBrowseImage.setImageResource(R.drawable.bg_flash_off);
            activity.flashlight = false;
        } else {
            try {
                if (activity.deviceModel.contains("Mi 9") || activity.deviceModel.contains("Mi K20")) {
                    activity.mScannerView.setFlash(true);
                } else
                    activity.mCodeScanner.setFlashEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.flashlight = true;
            activity.statusText.setText(R.string.flash_light_on);
            activity.ivBrowseImage.setImageResource(R.drawable.bg_flash_on);
        }
    }
}
