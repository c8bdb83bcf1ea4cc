/*
 * Save button handler: captures ScanQRCode's download area with takeScreenshot and writes it to
 * the camera folder through saveBitmap.
 */
package kh.com.truemoney.truemoneymobile.scanqrcode;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    private ScanQRCode activity;

    SaveClickListener(ScanQRCode activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveBitmap(activity.takeScreenshot());
    }

}
