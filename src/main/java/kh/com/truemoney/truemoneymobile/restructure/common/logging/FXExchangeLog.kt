/*
 * Carries one exchange event's rates, amount and currency as strings for Gson to serialize.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class FXExchangeLog(
    @SerializedName("buy rate")
    val buyRate: String,
    @SerializedName("sell rate")
    val sellRate: String,
    val amount: String,
    val currency: String,
)
