/*
 * Switches the screen into scan mode: it sets isScanMode, starts the camera with the flash off and
 * calls browseImage. It then swaps the visible containers, rebuilds the action bar with a back
 * handler, and colours the pin-less tab orange and the pin tab grey.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.graphics.Color;
import android.view.View;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;

class ScanpayActivityScanModeClickListener implements View.OnClickListener {
    final ScanpayActivity activity;
    ScanpayActivityScanModeClickListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        activity.all44.setVisibility(View.GONE);
        activity.isScanMode = true;
        // The same two model strings as in the resume listener pick the older scanner view, with
        // aspect tolerance 0.5; other devices use the code scanner, and a failure to start it is
        // only logged.
        if (activity.deviceModel.contains("Mi 9") || activity.deviceModel.contains("Mi K20")) {
            activity.mScannerView.startCamera();
            activity.mScannerView.setAspectTolerance(0.5f);
            activity.mScannerView.setFlash(false);
        } else {
            try {
                activity.mCodeScanner.startPreview();
                activity.mCodeScanner.setFlashEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.browseImage();
        activity.all_all.setVisibility(View.GONE);
        activity.all_11.setVisibility(View.VISIBLE);
        activity.scannerContainer.setVisibility(View.VISIBLE);

        // The action-bar listener receives this object, not the activity, because its back action
        // reads the activity through this listener's field.
        ToolBarHelper.setActionBariconnew(activity.context, activity.getSupportActionBar(), 1, activity.context.getString(R.string.mobile_qrcode), new ScanpayActivityScanModeActionBarListener(this));
        activity.btnPinLess.setBackground(activity.context.getResources().getDrawable(R.drawable.background_left));
        activity.btnPin.setBackground(activity.context.getResources().getDrawable(R.drawable.background_no_side));
        activity.txt_pinless.setTextColor(Color.parseColor("#ff8300"));
        activity.txt_pin.setTextColor(Color.parseColor("#878b96"));
    }
}
