/*
 * Sends clicks on the photo confirm screen to a static handler, with the action code from
 * construction choosing which one, so both buttons share one listener class.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import android.view.View;

public final class KYCPhotoConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final KYCPhotoConfirmActivity activity;

    public KYCPhotoConfirmClickListener(KYCPhotoConfirmActivity that, int i) {
        this.action = i;
        this.activity = that;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        KYCPhotoConfirmActivity activity = this.activity;
        // Action 0 retakes the photo, and any other value confirms it.
        if (i != 0) {
            KYCPhotoConfirmActivity$observeViewModel$1.onConfirmClick(activity, view);
        } else {
            KYCPhotoConfirmActivity$observeViewModel$1.onRetakeClick(activity, view);
        }
    }
}
