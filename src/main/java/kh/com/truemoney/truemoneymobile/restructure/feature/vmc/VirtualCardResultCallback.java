/*
 * Forwards an activity result for the virtual card screen to the PIN handler or the daily spending
 * limit handler, chosen by the id given at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class VirtualCardResultCallback implements ActivityResultCallback {
    public final int callbackId;
    public final VirtualCardActivity activity;

    public VirtualCardResultCallback(VirtualCardActivity virtualCardActivity, int i) {
        this.callbackId = i;
        this.activity = virtualCardActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.callbackId) {
            case 0:
                VirtualCardActivity.onPinResult(this.activity, (ActivityResult) obj);
                return;
            default:
                VirtualCardActivity.onDailySpendingLimitResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
