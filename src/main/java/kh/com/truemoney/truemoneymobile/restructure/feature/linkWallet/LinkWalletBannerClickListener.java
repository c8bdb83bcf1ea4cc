/*
 * Routes a click on the tutorial banner to one of two static handlers in
 * LinkWalletActivity$observeViewModel$1. The handler receives the activity and banner captured at
 * construction, plus the clicked view.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import android.view.View;

// Shared click listener for the tutorial banner; classId selects the handler.
public final class LinkWalletBannerClickListener implements View.OnClickListener {
    public final int classId;
    public final LinkWalletActivity activity;
    public final TutorialBanner banner;

    public LinkWalletBannerClickListener(LinkWalletActivity activity, TutorialBanner banner, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        TutorialBanner banner = this.banner;
        LinkWalletActivity activity = this.activity;
        // Only 0 is matched. Any other classId, such as 1 or -1, reaches onTutorialKhmerClick.
        switch (classId) {
            case 0:
                LinkWalletActivity$observeViewModel$1.onTutorialEnglishClick(activity, banner, view);
                break;
            default:
                LinkWalletActivity$observeViewModel$1.onTutorialKhmerClick(activity, banner, view);
                break;
        }
    }
}
