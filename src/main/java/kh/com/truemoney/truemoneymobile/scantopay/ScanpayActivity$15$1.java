package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.google.zxing.Result;

import org.json.JSONException;

class ScanpayActivity$15$1 implements Runnable {
    private ScanpayActivity$15 outer;
    private Result result;
    ScanpayActivity$15$1(ScanpayActivity$15 _outer, Result result) { 
        super(); this.outer = _outer; this.result = result;
    }
    @Override
    public void run() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((Vibrator) outer.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                ((Vibrator) outer.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
            }
            outer.activity.conten = result.getText();
            outer.activity.requestqrcodeCheck();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
