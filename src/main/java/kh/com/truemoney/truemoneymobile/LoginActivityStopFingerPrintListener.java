/*
 * Dialog button listener that stops the login screen's fingerprint listening, whichever button of
 * the dialog is pressed.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.DialogInterface;

class LoginActivityStopFingerPrintListener implements DialogInterface.OnClickListener {
    /**
     * Kept for the dialog's lifetime; fingerPrintAuthHelper is read at click time, not at
     * construction.
     */
    private LoginActivity activity;

    LoginActivityStopFingerPrintListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stops fingerprint listening; a failure to stop is logged and ignored.
        try {
            this.activity.fingerPrintAuthHelper.stopAuth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
