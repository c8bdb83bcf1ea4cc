/*
 * Sends clicks on the back-side confirm screen to one of two static handlers, chosen by the action
 * code given at construction, so one listener class serves both buttons.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import android.view.View;

public final class KYCPhotoBackSideConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final KYCPhotoBackSideConfirmActivity activity;

    public KYCPhotoBackSideConfirmClickListener(KYCPhotoBackSideConfirmActivity that, int i) {
        this.action = i;
        this.activity = that;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        KYCPhotoBackSideConfirmActivity activity = this.activity;
        // Action 0 means retake, and every other value means next.
        if (i != 0) {
            KYCPhotoBackSideConfirmActivity$observeViewModel$1.onNextClick(activity, view);
        } else {
            KYCPhotoBackSideConfirmActivity$observeViewModel$1.onRetakeClick(activity, view);
        }
    }
}
