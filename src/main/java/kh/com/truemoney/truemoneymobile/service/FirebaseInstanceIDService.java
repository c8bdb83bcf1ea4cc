/*
 * Runs when Firebase reports a refreshed instance ID. It fetches an "FCM" token for the sender ID
 * that NDK supplies and saves it under "regId" in the "ah_firebase" preferences. It adds the token
 * to the DbToken store, then broadcasts it locally with the "registrationComplete" action. The
 * preference write and the broadcast run whenever the token call returns, even if the value is
 * null.
 */
package kh.com.truemoney.truemoneymobile.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.io.IOException;

import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truemoneymobile.models.Token;
import kh.com.truemoney.truemoneymobile.utils.NDK;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = null;
        try {
            // On IOException nothing is stored or broadcast.
            refreshedToken = FirebaseInstanceId.getInstance().getToken(NDK.getInstance().getFCMSenderId(), "FCM");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.d("","Firebase token refreshed");

        // Saving reg id to shared preferences
        storeRegIdInPref(refreshedToken);

        sendRegistrationToServer(refreshedToken);

        // Only a non-null, non-empty token that isn't the literal text "null" reaches the
        // database, while the preference and the broadcast take whatever value came back.
        if(refreshedToken != null && !refreshedToken.isEmpty() && !refreshedToken.equals("null")) {
            DbToken dbToken = new DbToken(this.getApplicationContext());
            Log.d("","" + dbToken.getList().size());
            dbToken.addListToken(new Token(refreshedToken));
            Log.d("","worked");
        }

        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(String token) {
        Log.d("","sendRegistrationToServer");
    }

    private void storeRegIdInPref(String token) {
        // Mode 0 is Context.MODE_PRIVATE. commit() writes synchronously before returning, so the
        // value is on disk before the broadcast goes out.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.commit();
    }
}
