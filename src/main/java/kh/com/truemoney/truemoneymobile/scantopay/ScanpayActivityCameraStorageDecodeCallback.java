/*
 * Receives decoded scan results and posts each one to the UI thread inside a
 * ScanpayActivityCameraStorageScanResultRunnable, which touches activity views and state.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import androidx.annotation.NonNull;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

class ScanpayActivityCameraStorageDecodeCallback implements DecodeCallback {
    final ScanpayActivity activity;
    ScanpayActivityCameraStorageDecodeCallback(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onDecoded(@NonNull final Result result) {
        activity.runOnUiThread(new ScanpayActivityCameraStorageScanResultRunnable(this, result));
    }
}
