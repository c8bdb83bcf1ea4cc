/*
 * Forwards an activity result to one of two static handlers on LinkWalletActivity, together with
 * the LinkWalletActivity stored at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Shared result callback; classId selects which handler receives the result.
public final class LinkWalletResultCallback implements ActivityResultCallback {
    public final int classId;
    public final LinkWalletActivity activity;

    public LinkWalletResultCallback(LinkWalletActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int classId = this.classId;
        LinkWalletActivity activity = this.activity;
        // classId 0 goes to onLimitResult and any other value goes to onPinResult. Both casts
        // assume the delivered result is an ActivityResult, so the callback must be registered for
        // a contract that produces that type.
        switch (classId) {
            case 0:
                LinkWalletActivity.onLimitResult(activity, (ActivityResult) result);
                break;
            default:
                LinkWalletActivity.onPinResult(activity, (ActivityResult) result);
                break;
        }
    }
}
