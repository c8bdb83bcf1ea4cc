/*
 * Fetches an FCM registration token for the sender id that NDK supplies, and stores it in
 * firebaseToken on the SelfiewithIDCard screen held by the upload listener.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kh.com.truemoney.truemoneymobile.utils.NDK;

class SelfiewithIDCardFirebaseTokenRunnable implements Runnable {
    private SelfiewithIDCardUploadListener uploadListener;

    SelfiewithIDCardFirebaseTokenRunnable(SelfiewithIDCardUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * getToken blocks on network I/O, so this runs off the main thread. An IOException leaves
     * firebaseToken unchanged.
     */
    public void run() {
        try {
            // FirebaseInstanceId.getInstance needs a default FirebaseApp, so the app is
            // initialized first on this worker thread.
            FirebaseApp.initializeApp(this.uploadListener.selfieCard.mContext);
            // The token is written straight into the screen's field, where other code reads it.
            this.uploadListener.selfieCard.firebaseToken = FirebaseInstanceId.getInstance().getToken(NDK.getInstance().getFCMSenderId(), "FCM");
            Object[] objArr = new Object[1];
            objArr[0] = "firebasetokennorefresh=" + this.uploadListener.selfieCard.firebaseToken;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
