/*
 * Gson writes option, amount and currency under their property names, and only operator gets a
 * capitalized key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class PTUConfirmLog(
    val option: String,

    @SerializedName("Operator")
    val operator: String,

    val amount: String,

    val currency: String
)
