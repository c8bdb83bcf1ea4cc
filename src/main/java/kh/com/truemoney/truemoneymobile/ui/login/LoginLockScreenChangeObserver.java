/*
 * LiveData observer for the login lock screen. It sends each new value to one of three static
 * LoginLockScreen handlers, chosen by the action id given at construction: the profile image
 * loader or one of the two confirm-code result handlers.
 */
package kh.com.truemoney.truemoneymobile.ui.login;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.model.GlideUrl;

import org.json.JSONObject;

public final class LoginLockScreenChangeObserver implements Observer {
    // Selects which screen handler this observer dispatches to.
    public final int actionId;
    public final LoginLockScreen screen;

    public LoginLockScreenChangeObserver(LoginLockScreen loginLockScreen, int actionId) {
        this.actionId = actionId;
        this.screen = loginLockScreen;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.actionId;
        LoginLockScreen loginLockScreen = this.screen;
        switch (i) {
            case 0:
                // Id 0 expects GlideUrl values and every other id expects JSONObject, so pairing
                // an id with a LiveData of the wrong type throws ClassCastException.
                LoginLockScreen.loadProfileImage(loginLockScreen, (GlideUrl) obj);
                return;
            case 1:
                LoginLockScreen.onFirstConfirmCodeResult(loginLockScreen, (JSONObject) obj);
                return;
            default:
                LoginLockScreen.onSecondConfirmCodeResult(loginLockScreen, (JSONObject) obj);
                return;
        }
    }
}
