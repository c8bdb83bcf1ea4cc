/*
 * Routes a tap on an ad's action button back to InboxDetailActivity, choosing the handler by an
 * action type fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.inbox.inbox_detail;

import android.view.View;

import kh.com.truemoney.truemoneymobile.inbox.model.Ads;

final class AdsActionClickListener implements View.OnClickListener {
    private final InboxDetailActivity activity;
    private final Ads ads;
    private final int actionType;

    public AdsActionClickListener(InboxDetailActivity inboxDetailActivity, Ads ads, int i) {
        actionType = i;
        activity = inboxDetailActivity;
        this.ads = ads;
    }

    @Override
    public final void onClick(View view) {
        // Type 0, which setupValue(Inbox) passes, goes to openAdsLinkFromInboxInternal. Any other
        // value, such as the 1 passed by setupValue(Ads), goes to openAdsLinkInternal.
        switch (actionType) {
            case 0:
                activity.openAdsLinkFromInboxInternal(ads, view);
                return;
            default:
                activity.openAdsLinkInternal(ads, view);
        }
    }
}
