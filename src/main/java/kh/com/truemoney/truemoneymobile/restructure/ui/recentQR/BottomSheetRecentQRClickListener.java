/*
 * Sends a click on the recent QR bottom sheet to either onFavoriteClick or onDeleteClick on
 * BottomSheetRecentQR. The choice rests on the actionId fixed at construction, and the handler
 * gets both the sheet and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR;

import android.view.View;

// Routes a click to the bottom sheet handler selected by actionId.
public final class BottomSheetRecentQRClickListener implements View.OnClickListener {

    public final int actionId;
    public final BottomSheetRecentQR sheet;

    public BottomSheetRecentQRClickListener(BottomSheetRecentQR bottomSheetFavorite, final int actionId) {
        this.actionId = actionId;
        this.sheet = bottomSheetFavorite;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.actionId) {
            case 0:
                BottomSheetRecentQR.onFavoriteClick(this.sheet, p1);
                break;
            // Any actionId other than 0, including negative values, reaches onDeleteClick rather
            // than being ignored.
            default:
                BottomSheetRecentQR.onDeleteClick(this.sheet, p1);
        }
    }
}
