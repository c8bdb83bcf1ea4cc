/*
 * Mini-app log payload of name, amount, currency and error; each is a nullable string that
 * defaults to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class MiniAppLog(
    @SerializedName("Mini App Name")
    val miniAppName: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("Currency")
    val currency: String? = null,
    @SerializedName("Error")
    val error: String? = null
)
