/*
 * Routes activity results to one of two AccountDetailActivity handlers, chosen by the kind fixed
 * at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Forwards activity results to AccountDetailActivity, chosen by kind. */
public final class AccountResultCallback implements ActivityResultCallback {
    public final int kind;
    public final AccountDetailActivity activity;

    public AccountResultCallback(AccountDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The callback is raw, so the result arrives as Object. Kind 0 casts it to ActivityResult.
        // Any other kind casts it to Boolean, and a result of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AccountDetailActivity.onProfileImageResult(this.activity, (ActivityResult) result);
                return;
            default:
                AccountDetailActivity.onCameraPermissionResult(this.activity, (Boolean) result);
                return;
        }
    }
}
