package kh.com.truemoney.truemoneymobile;

import android.content.DialogInterface;

/**
 * Dialog button handler that only closes the login screen.
 */
class LoginActivity$19 implements DialogInterface.OnClickListener {
    private LoginActivity activity;

    LoginActivity$19(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
