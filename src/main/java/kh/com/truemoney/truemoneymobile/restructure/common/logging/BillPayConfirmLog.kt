/*
 * Carries a bill payment amount and currency, both required, under Gson keys Amount and Currency.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class BillPayConfirmLog(
    @SerializedName("Amount")
    val amount: String,
    @SerializedName("Currency")
    val currency: String,
)
