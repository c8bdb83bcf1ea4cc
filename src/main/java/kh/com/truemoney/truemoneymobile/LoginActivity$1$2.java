package kh.com.truemoney.truemoneymobile;

import android.content.DialogInterface;

/**
 * Negative button needs no work, since the dialog closes itself when a button is pressed.
 */
class LoginActivity$1$2 implements DialogInterface.OnClickListener {
    private LoginActivity$1 parent;

    LoginActivity$1$2(LoginActivity$1 loginActivity$1) {
        this.parent = loginActivity$1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
