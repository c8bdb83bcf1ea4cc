/*
 * Gson request body for creating a favorite. Most fields map to snake_case JSON keys, while
 * orderId and isFavorite have no @SerializedName and go out under their Kotlin names.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null and set once through the constructor.
 */
class CreateFavoriteRequest (
    val orderId: String,
    val isFavorite: Boolean,
    @SerializedName("favorite_name")
    val favoriteName: String,
    @SerializedName("unique_id")
    val uniqueId: String,
    @SerializedName("partner_type")
    val partnerType: String,
    @SerializedName("sub_group_name")
    val subGroupName: String,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("sub_title_kh")
    val subTitleKh: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("partner_id")
    val partnerId: String,
    @SerializedName("favorite_type")
    val favoriteType: String,
    @SerializedName("qr_content")
    val qrContent: String,
)
