/*
 * Runnable that AccessTokenResponseListener runs on a worker thread. It gets a Firebase messaging
 * token for the sender id supplied by NDK and writes it straight into the owning screen's
 * firebaseToken field.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kh.com.truemoney.truemoneymobile.utils.NDK;

class FirebaseTokenFetcher implements Runnable{
    private AccessTokenResponseListener listener;

    FirebaseTokenFetcher(AccessTokenResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            FirebaseApp.initializeApp(listener.owner.context);
            // getToken blocks on network I/O, hence the worker thread. On IOException the field
            // keeps its previous value, normally the empty string.
            listener.owner.firebaseToken = FirebaseInstanceId.getInstance().getToken(NDK.getInstance().getFCMSenderId(), "FCM");
            {Object[] objects1s = new Object[1]; objects1s[0] = "firebasetokennorefresh="+listener.owner.firebaseToken;}
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
