/*
 * Describes a favorite-related event for logging, where each field is an optional string that
 * defaults to null and Gson writes it under its spaced, title-case key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class FavoriteLog(
    @SerializedName("Favorite Type")
    val favoriteType : String? = null,
    @SerializedName("Biller Id")
    val billerId : String? = null,
    @SerializedName("Bank Name")
    val bankName : String ? = null,
    @SerializedName("Money Transfer Type")
    val moneyTransferType : String? = null,
    @SerializedName("Telco Operator")
    val telcoOperator : String? = null,
    @SerializedName("Initiate Screen")
    val initiateScreen : String? = null
)
