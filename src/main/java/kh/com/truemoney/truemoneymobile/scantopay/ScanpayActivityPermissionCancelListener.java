/*
 * Closes ScanpayActivity when the dialog button this listener is attached to is pressed.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.DialogInterface;

class ScanpayActivityPermissionCancelListener implements DialogInterface.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivityPermissionCancelListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
