package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import android.content.DialogInterface;

/**
 * Handles both rationale dialog buttons. Action 0 opens settings, and any other value cancels.
 */
public final class KYCPhotoDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final KYCPhotoFragment fragment;

    public KYCPhotoDialogClickListener(KYCPhotoFragment that, int i) {
        this.action = i;
        this.fragment = that;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        KYCPhotoFragment fragment = this.fragment;
        if (action != 0) {
            // The dialog and the pressed-button value i are passed through unchanged.
            KYCPhotoFragment.onRationaleCancelClicked(fragment, dialogInterface, i);
        } else {
            KYCPhotoFragment.onRationaleSettingsClicked(fragment, dialogInterface, i);
        }
    }
}
