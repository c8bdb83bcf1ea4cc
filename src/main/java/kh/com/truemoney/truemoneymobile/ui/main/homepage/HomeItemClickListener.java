/*
 * Click listener for HomeItemAdapter items that passes the bound item data and the adapter to one
 * of three view holder handlers, chosen by an action code.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import android.view.View;

public final class HomeItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object data;
    public final HomeItemAdapter adapter;

    /**
     * The two-argument form fixes the action at 1, the do-more click; the other constructor takes
     * the code explicitly.
     */
    public HomeItemClickListener(Object data, HomeItemAdapter homeItemAdapter) {
        this.action = 1;
        this.data = data;
        this.adapter = homeItemAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object data = this.data;
        HomeItemAdapter homeItemAdapter = this.adapter;
        // Code 0 is a service click, code 1 a do-more click, and any other code a service grid
        // click.
        switch (action) {
            case 0:
                HomeItemAdapter.HomeViewHolder.bindServiceClick(data, homeItemAdapter, view);
                return;
            case 1:
                HomeItemAdapter.HomeViewHolder.bindDoMoreClick(data, homeItemAdapter, view);
                return;
            default:
                HomeItemAdapter.HomeViewHolder.bindServiceGridClick(data, homeItemAdapter, view);
                return;
        }
    }

    public HomeItemClickListener(HomeItemAdapter homeItemAdapter, Object data, int action) {
        this.action = action;
        this.adapter = homeItemAdapter;
        this.data = data;
    }
}
