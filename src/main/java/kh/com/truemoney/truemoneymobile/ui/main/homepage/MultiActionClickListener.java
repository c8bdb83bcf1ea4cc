/*
 * Click listener that holds an action code and two untyped objects and casts them at click time to
 * the types its chosen handler needs. The four handlers are an announcement link, a captioned
 * image card, a highlight action and a restriction add-money button.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import android.view.View;

import com.braze.models.cards.CaptionedImageCard;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kh.com.truemoney.truemoneymobile.models.auth.PostLoad;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        // The argument order differs by case. Case 1 passes second before first, and case 2
        // expects the highlight data in first and the sheet in second, so the objects given to the
        // constructor must match the code's casts.
        switch (action) {
            case 0:
                HomeFragment$observeViewModel$11.openAnnouncementLink((HomeFragment) first, (AlertAnnouncement) second, view);
                return;
            case 1:
                HomeFragment$observeViewModel$8.onClick((CaptionedImageCard) second, (HomeFragment) first, view);
                return;
            case 2:
                BottomSheetDialogHighlightDetail.onHighlightActionClick((PostLoad.HighlightData) first, (BottomSheetDialogHighlightDetail) second, view);
                return;
            default:
                HomeFragment.onRestrictionAddMoneyClick((HomeFragment) first, (BottomSheetDialog) second, view);
                return;
        }
    }

    /**
     * Shortcut for code 1 that puts the card in second and the fragment in first, matching what
     * case 1 casts.
     */
    public MultiActionClickListener(CaptionedImageCard captionedImageCard, HomeFragment homeFragment) {
        this.action = 1;
        this.second = captionedImageCard;
        this.first = homeFragment;
    }
}
