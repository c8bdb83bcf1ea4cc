/*
 * Holds one IR code redemption record, whose fields Gson writes under the spaced, title-case keys
 * given in each SerializedName annotation.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * Transfer amount, transaction ID and error message default to null, so callers may leave them
 * out, while every other field must be supplied.
 */
data class IrCodeRedeemedLogData(
    @SerializedName("User ID")
    val userId: String,
    @SerializedName("Transfer Country")
    val transferCountry: String,
    @SerializedName("Transfer Amount")
    val transferAmount: String? = null,
    @SerializedName("Local Currency")
    val localCurrency: String,
    @SerializedName("Redemption Channel")
    val redemptionChannel: String,
    @SerializedName("Redemption Status")
    val redemptionStatus: String,
    @SerializedName("Redemption Timestamp")
    val redemptionTimestamp: String,

    @SerializedName("Transaction ID")
    val transactionId: String? = null,
    @SerializedName("Error Message")
    val errorMessage: String? = null
)
