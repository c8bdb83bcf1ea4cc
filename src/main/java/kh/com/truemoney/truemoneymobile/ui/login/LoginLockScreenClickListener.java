/*
 * Click listener that sends a view click to one of three static button handlers on
 * LoginLockScreen, chosen by the action id given at construction.
 */
package kh.com.truemoney.truemoneymobile.ui.login;

import android.view.View;

public final class LoginLockScreenClickListener implements View.OnClickListener {
    // Selects which screen handler this listener dispatches to.
    public final int actionId;
    public final LoginLockScreen screen;

    public LoginLockScreenClickListener(LoginLockScreen loginLockScreen, int actionId) {
        this.actionId = actionId;
        this.screen = loginLockScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        LoginLockScreen loginLockScreen = this.screen;
        switch (i) {
            case 0:
                LoginLockScreen.onFirstButtonClick(loginLockScreen, view);
                return;
            case 1:
                LoginLockScreen.onSecondButtonClick(loginLockScreen, view);
                return;
            // Every id other than 0 and 1, including negative ones, reaches the third handler.
            default:
                LoginLockScreen.onThirdButtonClick(loginLockScreen, view);
                return;
        }
    }
}
