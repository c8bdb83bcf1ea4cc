/*
 * Carries a request amount and currency as optional strings, which Gson writes under "Request
 * Amount" and "Currency".
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class SalaryAdvanceAppliedLog(

    @SerializedName("Request Amount")
    val requestAmount: String? = null,

    @SerializedName("Currency")
    val currency: String? = null
)
