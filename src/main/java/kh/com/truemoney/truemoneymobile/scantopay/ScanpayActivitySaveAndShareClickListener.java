/*
 * Button handler that, once checkPremission passes, screenshots the screen and passes the image to
 * saveBitmaps; otherwise it requests storage and camera permission under code 14 and saves nothing
 * on that tap.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

class ScanpayActivitySaveAndShareClickListener implements View.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivitySaveAndShareClickListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        if (!activity.checkPremission()) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    14);
        } else {
            activity.saveBitmaps(activity.takeScreenshot());
        }
    }
}
