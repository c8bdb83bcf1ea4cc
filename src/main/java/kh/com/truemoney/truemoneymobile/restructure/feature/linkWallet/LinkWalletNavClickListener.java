/*
 * Forwards a click to a static handler on one of two activity classes, chosen by classId, together
 * with the activity stored at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import android.view.View;

import kh.com.truemoney.truemoneymobile.restructure.common.base.NewBaseActivity;

// Shared click listener; classId selects which activity handler receives the click.
public final class LinkWalletNavClickListener implements View.OnClickListener {
    public final int classId;
    public final NewBaseActivity activity;

    public LinkWalletNavClickListener(NewBaseActivity newBaseActivity, int classId) {
        this.classId = classId;
        this.activity = newBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        NewBaseActivity newBaseActivity = this.activity;
        // 0 casts to LinkWalletIntroductionActivity and calls onCloseClicked. Every other value
        // casts to LinkWalletSetDailyLimitActivity, so a mismatched activity throws
        // ClassCastException when clicked.
        switch (classId) {
            case 0:
                LinkWalletIntroductionActivity.onCloseClicked((LinkWalletIntroductionActivity) newBaseActivity, view);
                break;
            default:
                LinkWalletSetDailyLimitActivity.onChangeButtonClick((LinkWalletSetDailyLimitActivity) newBaseActivity, view);
                break;
        }
    }
}
