/*
 * One click listener type serves two list adapters. The action code chosen at construction picks
 * which handler receives the stored adapter, the item data, the position and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropItemAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, Object data, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Object data = this.data;
        RecyclerView.Adapter adapter = this.adapter;
        // Action 0 casts the adapter to HomeItemAdapter for a highlight click. Every other code
        // casts it to MoneyDropItemAdapter, so pairing the wrong adapter with a code throws
        // ClassCastException at click time.
        switch (action) {
            case 0:
                HomeItemAdapter.HomeViewHolder.bindHighLightClick((HomeItemAdapter) adapter, data, position, view);
                return;
            default:
                MoneyDropItemAdapter.MoneyDropHolder.onGiftHistoryItemClick((MoneyDropItemAdapter) adapter, data, position, view);
                return;
        }
    }
}
