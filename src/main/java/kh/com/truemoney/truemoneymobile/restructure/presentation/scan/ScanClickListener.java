/*
 * Routes a View click to one of four static ScanActivity handlers, chosen by the branch number
 * fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan;

import android.view.View;

public final class ScanClickListener implements View.OnClickListener {
        public final int branch;
        public final ScanActivity activity;
        public ScanClickListener(ScanActivity activity, int branch) {
            this.branch = branch;
            this.activity = activity;
        }
        @Override
        public final void onClick(View it) {
            // 0 is the flashlight, 1 is choose photo and 2 is favorites; any other value, such as
            // 3 or -1, opens the recent QR list.
            switch (this.branch) {
                case 0 -> ScanActivity.onFlashlightClicked(this.activity, it);
                case 1 -> ScanActivity.onChoosePhotoClicked(this.activity, it);
                case 2 -> ScanActivity.openFavorites(this.activity, it);
                default -> ScanActivity.openRecentQRList(this.activity, it);
            }
        }
    }
