/*
 * Click handler that finishes the login activity and then posts a CHECK_BALANCE_FINGERPRINT
 * notification through the shared NotificationCenter, using the static activityContext rather than
 * the listener's own activity reference.
 */
package kh.com.truemoney.truemoneymobile;

import android.view.View;

import kh.com.truemoney.truemoneymobile.broadcast.NotificationCenter;
import kh.com.truemoney.truemoneymobile.broadcast.NotificationType;

class LoginActivityCheckBalanceClickListener implements View.OnClickListener {
    private LoginActivity activity;

    LoginActivityCheckBalanceClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        NotificationCenter.shared().postNotification(LoginActivity.activityContext, NotificationType.CHECK_BALANCE_FINGERPRINT);
    }
}
