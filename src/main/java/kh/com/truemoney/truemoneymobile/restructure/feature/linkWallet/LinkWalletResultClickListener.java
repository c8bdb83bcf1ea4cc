/*
 * Forwards a click on the result screen to a static handler chosen by classId, passing the stored
 * LinkWalletResultActivity and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import android.view.View;

// Shared click listener for the result screen; classId selects the handler.
public final class LinkWalletResultClickListener implements View.OnClickListener {
    public final int classId;
    public final LinkWalletResultActivity activity;

    public LinkWalletResultClickListener(LinkWalletResultActivity linkWalletResultActivity, int classId) {
        this.classId = classId;
        this.activity = linkWalletResultActivity;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        LinkWalletResultActivity linkWalletResultActivity = this.activity;
        // There are three routes. 0 calls onDoneClick in $observeViewModel$1, 1 calls onRetryClick
        // in $observeViewModel$2, and every other value, for example 2 or -1, calls
        // onBackHomeClick in $observeViewModel$2.
        switch (classId) {
            case 0:
                LinkWalletResultActivity$observeViewModel$1.onDoneClick(linkWalletResultActivity, view);
                break;
            case 1:
                LinkWalletResultActivity$observeViewModel$2.onRetryClick(linkWalletResultActivity, view);
                break;
            default:
                LinkWalletResultActivity$observeViewModel$2.onBackHomeClick(linkWalletResultActivity, view);
                break;
        }
    }
}
