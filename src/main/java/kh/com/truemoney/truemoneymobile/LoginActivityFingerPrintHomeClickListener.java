/*
 * Click handler on the fingerprint screen that opens Home only when the fingerprint token stored
 * in trueProfile is non-empty, then finishes the login activity in both cases.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.homepage.Home;

class LoginActivityFingerPrintHomeClickListener implements View.OnClickListener {
    private LoginActivity activity;

    LoginActivityFingerPrintHomeClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        if (!this.activity.isNullOrEmpty(this.activity.trueProfile.getfinger())) {
            Intent homeIntent = new Intent(this.activity, Home.class);
            this.activity.startActivity(homeIntent);
        }
        this.activity.finish();
    }
}
