/*
 * Receives an activity result and forwards it to a static handler on one of two activity classes,
 * together with the activity stored at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kh.com.truemoney.truemoneymobile.restructure.common.base.NewBaseActivity;

// Shared result callback; classId selects which activity handler receives the result.
public final class LinkWalletDailyLimitResultCallback implements ActivityResultCallback {
    public final int classId;
    public final NewBaseActivity activity;

    public LinkWalletDailyLimitResultCallback(NewBaseActivity newBaseActivity, int classId) {
        this.classId = classId;
        this.activity = newBaseActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int classId = this.classId;
        NewBaseActivity newBaseActivity = this.activity;
        // classId 0 casts the activity to LinkWalletLoadingActivity, and any other value casts it
        // to LinkWalletSetDailyLimitActivity. The instance passed in must match its id, or the
        // cast throws ClassCastException when the result arrives.
        switch (classId) {
            case 0:
                LinkWalletLoadingActivity.handleLinkResult((LinkWalletLoadingActivity) newBaseActivity, (ActivityResult) result);
                break;
            default:
                LinkWalletSetDailyLimitActivity.handlePinResult((LinkWalletSetDailyLimitActivity) newBaseActivity, (ActivityResult) result);
                break;
        }
    }
}
