/*
 * Ties one RecentQR entry and its adapter to a click and forwards the click to a static handler on
 * RecentQRVerticalAdapter.ItemViewHolder, chosen by actionId. The handler gets the RecentQR
 * captured when the listener was built, together with the clicked view.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR;

import android.view.View;

import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR;

// Routes a click on a recent QR row to the handler selected by actionId.
public final class RecentQRItemClickListener implements View.OnClickListener {

    public final int actionId;
    public final RecentQRVerticalAdapter adapter;
    public final RecentQR qr;

    public RecentQRItemClickListener(RecentQRVerticalAdapter adapter, RecentQR qr, final int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.qr = qr;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                RecentQRVerticalAdapter.ItemViewHolder.onItemClick(this.adapter, this.qr, view);
                break;
            // Only 0 goes to onItemClick; every other value, including negative ones, goes to
            // onShowMoreClick.
            default:
                RecentQRVerticalAdapter.ItemViewHolder.onShowMoreClick(this.adapter, qr, view);
        }
    }
}
