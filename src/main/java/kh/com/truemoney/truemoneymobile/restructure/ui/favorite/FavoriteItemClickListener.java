/*
 * Ties one favorite row and its adapter to a click and forwards the click to a static handler on
 * FavoriteAdapter.FavoriteItemViewHolder, chosen by actionId. The handler receives the favorite
 * that was captured when the listener was built, not the one read from the view.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import android.view.View;

// Routes a click on a favorite row to the handler selected by actionId.
public final class FavoriteItemClickListener implements View.OnClickListener {

    public final int actionId;
    public final FavoriteAdapter adapter;
    public final FavoriteItem.Favorite favorite;

    public FavoriteItemClickListener(FavoriteAdapter favoriteAdapter, FavoriteItem.Favorite favorite, final int actionId) {
        this.actionId = actionId;
        this.adapter = favoriteAdapter;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                FavoriteAdapter.FavoriteItemViewHolder.onItemClick(this.adapter, this.favorite, view);
                break;
            // Only 0 goes to onItemClick; every other value, including negative ones, goes to
            // onMoreActionClick.
            default:
                FavoriteAdapter.FavoriteItemViewHolder.onMoreActionClick(this.adapter, this.favorite, view);
        }
    }
}
