/*
 * Fetches a Firebase messaging token on the thread that ChoosePasswordAccessTokenListener starts
 * and joins, and writes it into ChoosePassword.firebaseToken. FirebaseInstanceId.getToken with a
 * sender id blocks and must not run on the main thread, so it runs here. On IOException the field
 * keeps its previous value, which is "" at first, and the listener then opens Home instead of
 * registering a token.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kh.com.truemoney.truemoneymobile.utils.NDK;

class ChoosePasswordFirebaseTokenRunnable
implements Runnable {
    private ChoosePasswordAccessTokenListener accessTokenListener;

    ChoosePasswordFirebaseTokenRunnable(ChoosePasswordAccessTokenListener accessTokenListener) {
        this.accessTokenListener = accessTokenListener;
    }

    @Override
    public void run() {
        try {
            // Initializes the default FirebaseApp first so that FirebaseInstanceId.getInstance has
            // an app to bind to.
            FirebaseApp.initializeApp(this.accessTokenListener.choosePassword.mContext);
            this.accessTokenListener.choosePassword.firebaseToken = FirebaseInstanceId.getInstance().getToken(NDK.getInstance().getFCMSenderId(), "FCM");
            Log.i("tagfirebasetokennorefre", "firebasetokennorefresh=" + this.accessTokenListener.choosePassword.firebaseToken);
            return;
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            return;
        }
    }
}
