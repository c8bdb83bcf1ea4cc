/*
 * Carries a transaction ID with the request amount and currency; each field is optional, defaults
 * to null and is keyed by its @SerializedName.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class SalaryAdvancePinSuccessLog(

    @SerializedName("Transaction ID")
    val transactionId: String? = null,

    @SerializedName("Request Amount")
    val requestAmount: String? = null,

    @SerializedName("Currency")
    val currency: String? = null
)
