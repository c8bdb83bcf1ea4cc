/*
 * Routes two kinds of activity result back into KYCPhotoFragment, with the action code fixed at
 * construction choosing the handler. One class therefore serves both the camera-permission request
 * and the return from the settings screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class KYCPhotoActivityResultCallback implements ActivityResultCallback {
    public final int action;
    public final KYCPhotoFragment fragment;

    public KYCPhotoActivityResultCallback(KYCPhotoFragment that, int i) {
        this.action = i;
        this.fragment = that;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.action;
        KYCPhotoFragment fragment = this.fragment;
        // Action 0 expects a Boolean and any other value an ActivityResult, so a code that does
        // not match the registered launcher fails the cast with ClassCastException.
        if (i != 0) {
            KYCPhotoFragment.onSettingsResult(fragment, (ActivityResult) obj);
        } else {
            KYCPhotoFragment.onCameraPermissionResult(fragment, (Boolean) obj);
        }
    }
}
