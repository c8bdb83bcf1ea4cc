/*
 * Dialog button handler that requests camera and storage-write permission under request code 14,
 * the code the save and share listeners also use; the answer reaches the activity's
 * permission-result callback.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class ScanpayActivityRequestPermissionListener implements DialogInterface.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivityRequestPermissionListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                14);
    }
}
