/*
 * Declares the favourites operations: pin, unpin, rename, remove, pay, create from a recent QR
 * scan, list and add by order id, plus logging hooks for Java screens. Most actions return
 * TrueResponse<JSONObject>, getFavorites returns a typed list, and addFavorite returns
 * NewTrueResponse<Boolean>. The last three members do not suspend and return nothing.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.restructure.common.FavoriteInitiateScreen
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.Favorite
import org.json.JSONObject

interface FavoriteRepository {
    suspend fun pinFavorite(favorite: Favorite): TrueResponse<JSONObject>

    suspend fun unPinFavorite(favorite: Favorite): TrueResponse<JSONObject>

    suspend fun updateFavoriteName(newName: String, favorite: Favorite): TrueResponse<JSONObject>

    suspend fun removeFavorite(favorite: Favorite): TrueResponse<JSONObject>

    suspend fun requestPay(favorite: Favorite): TrueResponse<JSONObject>

    /**
     * The caller supplies the new favourite's name separately from the scanned RecentQR.
     */
    suspend fun createFavoriteFromRecentQr(favoriteName: String, recentQR: RecentQR): TrueResponse<JSONObject>

    suspend fun getFavorites(): TrueResponse<List<Favorite>>

    suspend fun addFavorite(orderId: String): NewTrueResponse<Boolean>

    /**
     * Accepts a null order id; the method does not suspend.
     */
    fun updateFavoriteOrderId(orderId: String?)

    fun logRepeatTransactionFromJavaScreens(orderId: String?, type: String?)

    /**
     * The screen argument tells the logger which screen started the save.
     */
    fun logSaveFavoriteFromJavaScreens(jsonObject: JSONObject?, screen: FavoriteInitiateScreen)
}
