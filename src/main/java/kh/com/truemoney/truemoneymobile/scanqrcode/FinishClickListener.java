/*
 * Dialog button listener that finishes ScanQRCode; it serves as the close button of the permission
 * explanation dialog.
 */
package kh.com.truemoney.truemoneymobile.scanqrcode;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    private ScanQRCode activity;

    FinishClickListener(ScanQRCode activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
