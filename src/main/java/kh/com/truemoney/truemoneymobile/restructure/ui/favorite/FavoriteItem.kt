/*
 * Closed set of row kinds: a single end-header marker, a titled header, or a wrapped Favorite
 * record.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

sealed class FavoriteItem {
    object EndHeader : FavoriteItem()
    data class Header(val title: String) : FavoriteItem()
    data class Favorite(val favorite: kh.com.truemoney.truemoneymobile.restructure.ui.favorite.Favorite) : FavoriteItem()
}
