/*
 * Sends a click from a BottomSheetFavorite option view to one of three static handlers on that
 * sheet. The handler is chosen by the actionId fixed at construction, so one listener class can
 * serve every option on the same sheet.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import android.view.View;

// Routes a click to the bottom sheet handler selected by actionId.
public final class BottomSheetFavoriteClickListener implements View.OnClickListener {

    public final int actionId;
    public final BottomSheetFavorite sheet;

    public BottomSheetFavoriteClickListener(BottomSheetFavorite bottomSheetFavorite, final int actionId) {
        this.actionId = actionId;
        this.sheet = bottomSheetFavorite;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.actionId) {
            case 0:
                BottomSheetFavorite.onFirstOptionClick(this.sheet, p1);
                break;
            case 1:
                BottomSheetFavorite.onSecondOptionClick(this.sheet, p1);
                break;
            // Any actionId other than 0 or 1, including negative values, falls through to
            // onThirdOptionClick rather than being ignored.
            default:
                BottomSheetFavorite.onThirdOptionClick(this.sheet, p1);
        }
    }
}
