/*
 * Routes a dialog button press to one of three static ScanActivity handlers, passing the dialog
 * and the pressed button along.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan;

import android.content.DialogInterface;

public final class ScanDialogClickListener implements DialogInterface.OnClickListener {
        public final int branch;
        public final ScanActivity activity;
        public ScanDialogClickListener(ScanActivity activity, int branch) {
            this.branch = branch;
            this.activity = activity;
        }
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // 0 opens settings from the camera dialog and 1 finishes from it; every other value
            // opens app settings from the gallery dialog.
            switch (this.branch) {
                case 0 -> ScanActivity.openSettingsFromCameraDialog(this.activity, dialog, which);
                case 1 -> ScanActivity.finishFromCameraDialog(this.activity, dialog, which);
                default -> ScanActivity.openAppSettingsFromGalleryDialog(this.activity, dialog, which);
            }
        }
    }
