/*
 * Click handler that closes the login screen, first clearing the fingerprint flag and stopping
 * fingerprint authentication when the device reports fingerprint hardware.
 */
package kh.com.truemoney.truemoneymobile;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

class LoginActivityBackClickListener implements View.OnClickListener {
    private LoginActivity activity;

    LoginActivityBackClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view) {
        this.activity.setIshaveFingerPrint(false);
        if (this.activity.fingerprintManager.isHardwareDetected()) {
            // A failure while stopping is only logged, so finish() below is still reached.
            try {
                this.activity.fingerPrintAuthHelper.stopAuth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.activity.finish();
    }
}
