package kh.com.truemoney.truemoneymobile.selromex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kh.com.truemoney.truemoneymobile.utils.NDK;

class SelfiewithIDCard$8$1 implements Runnable {
    private SelfiewithIDCard$8 owner;

    SelfiewithIDCard$8$1(SelfiewithIDCard$8 selfiewithIDCard$8) {
        this.owner = selfiewithIDCard$8;
    }

    /**
     * getToken blocks on network I/O, so this runs off the main thread. An IOException leaves
     * firebaseToken unchanged.
     */
    public void run() {
        try {
            FirebaseApp.initializeApp(this.owner.selfieCard.mContext);
            this.owner.selfieCard.firebaseToken = FirebaseInstanceId.getInstance().getToken(NDK.getInstance().getFCMSenderId(), "FCM");
            Object[] objArr = new Object[1];
            objArr[0] = "firebasetokennorefresh=" + this.owner.selfieCard.firebaseToken;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
