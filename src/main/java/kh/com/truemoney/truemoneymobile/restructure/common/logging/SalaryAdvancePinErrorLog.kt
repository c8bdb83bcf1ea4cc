/*
 * Carries an error reason together with the request amount and currency, all optional strings
 * keyed by their @SerializedName.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class SalaryAdvancePinErrorLog(

    @SerializedName("Error reason")
    val errorReason: String? = null,

    @SerializedName("Request Amount")
    val requestAmount: String? = null,

    @SerializedName("Currency")
    val currency: String? = null
)
