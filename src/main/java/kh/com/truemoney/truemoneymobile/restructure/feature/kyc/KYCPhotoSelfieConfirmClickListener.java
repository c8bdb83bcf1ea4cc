/*
 * Sends clicks on the selfie confirm screen to one of two static handlers, picked by the action
 * code fixed at construction, so one listener class covers both buttons.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import android.view.View;

public final class KYCPhotoSelfieConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final KYCPhotoSelfieConfirmActivity activity;

    public KYCPhotoSelfieConfirmClickListener(KYCPhotoSelfieConfirmActivity that, int i) {
        this.action = i;
        this.activity = that;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        KYCPhotoSelfieConfirmActivity activity = this.activity;
        // Action 0 retakes the selfie, and every nonzero value confirms it.
        if (i != 0) {
            KYCPhotoSelfieConfirmActivity$observeViewModel$1.onConfirmClick(activity, view);
        } else {
            KYCPhotoSelfieConfirmActivity$observeViewModel$1.onRetakeClick(activity, view);
        }
    }
}
