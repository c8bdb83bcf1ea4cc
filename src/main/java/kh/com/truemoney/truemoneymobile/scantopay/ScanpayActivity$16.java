package kh.com.truemoney.truemoneymobile.scantopay;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class ScanpayActivity$16 implements DialogInterface.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivity$16(ScanpayActivity _this) { this.activity = _this; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                14);
    }
}
