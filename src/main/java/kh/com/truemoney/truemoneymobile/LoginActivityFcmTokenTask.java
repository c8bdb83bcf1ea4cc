/*
 * Background task that initializes Firebase with the login activity's static context, asks
 * FirebaseInstanceId for an FCM token for the sender id returned by
 * NDK.getInstance().getFCMSenderId(), and stores the token in the activity's pendingMessage field.
 */
package kh.com.truemoney.truemoneymobile;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kh.com.truemoney.truemoneymobile.utils.NDK;

class LoginActivityFcmTokenTask implements Runnable {
    private LoginActivityTokenListener tokenListener;

    LoginActivityFcmTokenTask(LoginActivityTokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    @Override
    public void run() {
        try {
            String token;
            FirebaseApp.initializeApp(LoginActivity.activityContext);
            // The activity is reached through the token listener's loginActivity field, not held
            // by this task.
            LoginActivity loginActivity = this.tokenListener.loginActivity;
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
            String fcmSenderId = NDK.getInstance().getFCMSenderId();
            // getToken is a blocking call, so run() must execute off the main thread; on an
            // IOException, pendingMessage is left unchanged.
            token = instance.getToken(fcmSenderId, "FCM");
            loginActivity.pendingMessage = token;
        } catch (IOException e) {
            Object[] objArr = new Object[1];
            objArr[0] = e.toString();
        }
    }
}
