/*
 * Holds the outcome of a foreign exchange as read from JSON by Gson, with each SerializedName
 * mapping a snake_case key onto a camelCase property.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm

import com.google.gson.annotations.SerializedName

/**
 * Sell, buy and rate values stay as strings while balance, credit and debit amounts are Doubles;
 * currency has no annotation, so Gson matches it by its own name.
 */
data class ForeignExchangeResult (
    @SerializedName("source_to_target")
    val sourceToTarget: String,
    @SerializedName("exchange_rate")
    val exchangeRate: String,
    @SerializedName("date_time")
    val dateTime: String,
    @SerializedName("post_balance")
    val postBalance: Double,
    @SerializedName("sell_amount")
    val sellAmount: String,
    @SerializedName("credit_amount")
    val creditAmount: Double,
    @SerializedName("sell_out_short_order_id")
    val sellOutShortOrderId: String,
    val currency: String,
    @SerializedName("debit_amount")
    val debitAmount: Double,
    @SerializedName("buy_amount")
    val buyAmount: String,
    @SerializedName("buy_in_short_order_id")
    val buyInShortOrderId: String
)
