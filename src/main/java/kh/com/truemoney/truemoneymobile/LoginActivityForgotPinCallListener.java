/*
 * Positive-button handler of the forgot-PIN dialog that starts a direct call to a fixed tel:
 * number, but only when CALL_PHONE is already granted.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

class LoginActivityForgotPinCallListener implements DialogInterface.OnClickListener {
    private LoginActivityForgotPinClickListener forgotPinClickListener;

    LoginActivityForgotPinCallListener(LoginActivityForgotPinClickListener forgotPinClickListener) {
        this.forgotPinClickListener = forgotPinClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:000000000"));
        // The permission is checked against the outer listener's activity, while the call is
        // started through the static activityContext; without the grant the click does nothing and
        // no permission request is made.
        if (ActivityCompat.checkSelfPermission(this.forgotPinClickListener.activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LoginActivity.activityContext.startActivity(intent);
    }
}
