/*
 * Holds the values for a foreign exchange request as strings. Gson serializes the multi-word
 * fields under snake_case keys, while amount and currency keep their property names.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm

import com.google.gson.annotations.SerializedName

data class ForeignExchangeParam(
    @SerializedName("source_currency")
    val sourceCurrency: String,
    @SerializedName("target_currency")
    val targetCurrency: String,
    val amount: String,
    val currency: String,
    @SerializedName("sell_rate")
    val sellRate: String,
    @SerializedName("buy_rate")
    val buyRate: String,
    @SerializedName("final_amount")
    val finalAmount: String
)
