package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import android.content.DialogInterface;

/**
 * Handles both rationale dialog buttons. Action 0 opens settings, and any other value goes back
 * (finishes the activity).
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
            // The pressed-button value i is not read, as in the fragment's own dialog buttons.
            fragment.requireActivity().finish();
        } else {
            dialogInterface.dismiss();
            fragment.launchAppSettings();
        }
    }
}
