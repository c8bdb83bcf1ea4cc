package kh.com.truemoney.truemoneymobile.ui.main.profile;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener for the KYC bottom sheet; {@code position} picks the handler
 * in {@link KYCBottomSheet} the click goes to.
 */
public final class KycSheetClickListener implements android.view.View.OnClickListener {

    public final int position;
    public final KYCBottomSheet sheet;
    public final BottomSheetDialog dialog;

    public KycSheetClickListener(KYCBottomSheet sheet, BottomSheetDialog dialog, int position) {
        this.position = position;
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only position 0 goes to the national ID handler; every other value goes to the passport
        // handler. Both handlers receive the same dialog.
        switch (position) {
            case 0:
                KYCBottomSheet.onNationalIdClicked(sheet, dialog, view);
                break;
            default:
                KYCBottomSheet.onPassportClicked(sheet, dialog, view);
                break;
        }
    }
}
