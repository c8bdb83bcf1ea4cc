/*
 * Request body for updating a favorite by id; every other field is optional and defaults to null,
 * with snake_case JSON names set through SerializedName.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class UpdateFavoriteRequest(
    val id: String,
    val status: String? = null,
    @SerializedName("is_pinned")
    val isPinned: Boolean? = null,
    @SerializedName("favorite_name")
    val favoriteName: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null
)
