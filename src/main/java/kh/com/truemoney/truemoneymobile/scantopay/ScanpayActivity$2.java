package kh.com.truemoney.truemoneymobile.scantopay;

import androidx.annotation.NonNull;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

class ScanpayActivity$2 implements DecodeCallback {
    final ScanpayActivity activity;
    ScanpayActivity$2(ScanpayActivity _this) { this.activity = _this; }
    @Override
    public void onDecoded(@NonNull final Result result) {
        activity.runOnUiThread(new ScanpayActivity$2$1(this, result));
    }
}
