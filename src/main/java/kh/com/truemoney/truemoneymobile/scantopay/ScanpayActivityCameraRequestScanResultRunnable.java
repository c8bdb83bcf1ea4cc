/*
 * Handles one decoded QR result on the UI thread. It vibrates for 150 ms, stores the decoded text
 * in activity.conten, and then calls requestqrcodeCheck.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.google.zxing.Result;

import org.json.JSONException;

class ScanpayActivityCameraRequestScanResultRunnable implements Runnable {
    private ScanpayActivityCameraRequestDecodeCallback decodeCallback;
    private Result result;
    ScanpayActivityCameraRequestScanResultRunnable(ScanpayActivityCameraRequestDecodeCallback decodeCallback, Result result) { 
        super(); this.decodeCallback = decodeCallback; this.result = result;
    }
    @Override
    public void run() {
        try {
            // VibrationEffect exists from API 26 onward. Older devices use the millisecond
            // overload with the same 150 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((Vibrator) decodeCallback.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                ((Vibrator) decodeCallback.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
            }
            decodeCallback.activity.conten = result.getText();
            decodeCallback.activity.requestqrcodeCheck();
        } catch (JSONException e) {
            // A JSONException from requestqrcodeCheck is printed, and the scan result is dropped
            // without any message to the user.
            e.printStackTrace();
        }
    }
}
