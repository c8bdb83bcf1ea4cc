/*
 * Share button handler: captures the download area and passes it to saveBitmaps, which writes the
 * file and then opens the share chooser for it.
 */
package kh.com.truemoney.truemoneymobile.scanqrcode;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    private ScanQRCode activity;

    ShareClickListener(ScanQRCode activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveBitmaps(activity.takeScreenshot());
    }

}
