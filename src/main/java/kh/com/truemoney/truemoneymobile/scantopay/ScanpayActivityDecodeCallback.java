/*
 * Receives decoded scan results and posts each one to the UI thread inside a
 * ScanpayActivityScanResultRunnable, which handles the decoded text.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import androidx.annotation.NonNull;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

class ScanpayActivityDecodeCallback implements DecodeCallback {
    final ScanpayActivity activity;
    ScanpayActivityDecodeCallback(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onDecoded(@NonNull final Result result) {
        activity.runOnUiThread(new ScanpayActivityScanResultRunnable(this, result));
    }
}
