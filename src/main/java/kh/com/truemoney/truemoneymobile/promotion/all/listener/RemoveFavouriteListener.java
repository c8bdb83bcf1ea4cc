/*
 * Callback interface with two no-argument hooks for removing favourites.
 */
package kh.com.truemoney.truemoneymobile.promotion.all.listener;

public interface RemoveFavouriteListener {
    void onRemoveFavourite();
    void onRemoveLatestFavourite();
}
