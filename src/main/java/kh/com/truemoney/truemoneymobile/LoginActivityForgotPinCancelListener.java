/*
 * A dialog button listener whose click runs no code of its own; it only keeps the forgot-PIN click
 * listener it was built with.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.DialogInterface;

class LoginActivityForgotPinCancelListener implements DialogInterface.OnClickListener {
    private LoginActivityForgotPinClickListener forgotPinClickListener;

    LoginActivityForgotPinCancelListener(LoginActivityForgotPinClickListener forgotPinClickListener) {
        this.forgotPinClickListener = forgotPinClickListener;
    }

    /**
     * Empty by design of the shown code: any effect of pressing the button comes from the dialog
     * itself.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
