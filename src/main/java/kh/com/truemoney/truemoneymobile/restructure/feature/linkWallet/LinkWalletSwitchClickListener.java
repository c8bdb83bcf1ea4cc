/*
 * Forwards a click to one of two static handlers, together with a stored target and argument. Both
 * are kept as Object and cast according to classId.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import android.view.View;

import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueCell;
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletPartner;

// Shared click listener; classId selects which handler receives the click.
public final class LinkWalletSwitchClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;
    public final Object argument;

    public LinkWalletSwitchClickListener(int classId, Object target, Object argument) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object argument = this.argument;
        Object target = this.target;
        // Case 0 expects a LinkWalletActivity and a TrueCell for onLimitCellClick. Every other
        // classId expects a LinkWalletAdapter and a LinkWalletPartner for handleDisconnectClick.
        // Mismatched objects throw ClassCastException, but only at click time, not at
        // construction.
        switch (classId) {
            case 0:
                LinkWalletActivity.onLimitCellClick((LinkWalletActivity) target, (TrueCell) argument, view);
                break;
            default:
                LinkWalletAdapter.ItemViewHolder.handleDisconnectClick((LinkWalletAdapter) target, (LinkWalletPartner) argument, view);
                break;
        }
    }
}
