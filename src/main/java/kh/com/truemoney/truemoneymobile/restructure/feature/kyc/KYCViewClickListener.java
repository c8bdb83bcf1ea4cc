/*
 * Shares one click listener class across three KYC screens, keeping the target as a plain Object
 * and casting it according to the action code.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import android.view.View;

public final class KYCViewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public KYCViewClickListener(Object target2, int i) {
        this.action = i;
        this.target = target2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        // Action 0 casts to KYCPhotoFragment, 1 to KYCSelfieInstructionActivity and any other
        // value to KYCUpgradeAccountActivity. A mismatched target throws ClassCastException.
        if (i != 0) {
            if (i == 1) {
                ((KYCSelfieInstructionActivity) obj).onButtonStartClick(view);
            } else {
                ((KYCUpgradeAccountActivity) obj).onTakePhotoClick(view);
            }
        } else {
            ((KYCPhotoFragment) obj).takePhoto();
        }
    }
}
