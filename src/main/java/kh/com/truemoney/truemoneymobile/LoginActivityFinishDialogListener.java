/*
 * Closes the login screen from a dialog button press, and holds the activity so the button can
 * finish it.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.DialogInterface;

/**
 * Dialog button handler that only closes the login screen.
 */
class LoginActivityFinishDialogListener implements DialogInterface.OnClickListener {
    private LoginActivity activity;

    LoginActivityFinishDialogListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both arguments are ignored, so every button wired to this listener behaves the same way.
        this.activity.finish();
    }
}
