/*
 * Dialog button listener that asks again for camera and external-storage write access with request
 * code 14. ScanQRCode's onRequestPermissionsResult handles that same code, so the new answer
 * reaches the same branch.
 */
package kh.com.truemoney.truemoneymobile.scanqrcode;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class PermissionRetryListener implements DialogInterface.OnClickListener {
    private ScanQRCode activity;

    PermissionRetryListener(ScanQRCode activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 14);
    }
}
