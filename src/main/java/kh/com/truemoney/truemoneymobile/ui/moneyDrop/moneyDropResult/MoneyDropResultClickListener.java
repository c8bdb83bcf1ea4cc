/*
 * Dispatches clicks on the result screen by integer kind: 0 shares the link, 1 copies it to the
 * clipboard, and any other value goes home.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult;

import android.view.View;

public final class MoneyDropResultClickListener implements View.OnClickListener {
    public final int kind;
    public final MoneyDropResultActivity activity;

    public MoneyDropResultClickListener(MoneyDropResultActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MoneyDropResultActivity activity = this.activity;
        // Every unmatched kind falls to the default branch, so an unexpected value such as 5
        // navigates home rather than throwing.
        switch (kind) {
            case 0: {
                MoneyDropResultActivity$observeViewModel$1.shareLink(activity, view);
                return;
            }
            case 1: {
                MoneyDropResultActivity$observeViewModel$1.copyLinkToClipboard(activity, view);
                return;
            }
            default: {
                MoneyDropResultActivity.goHome(activity, view);
                return;
            }
        }
    }
}
