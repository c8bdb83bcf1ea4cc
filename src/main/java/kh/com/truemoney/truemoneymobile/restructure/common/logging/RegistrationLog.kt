/*
 * Records signup channel, wallet app version and nationality as non-null strings, which Gson
 * serializes under capitalized, space-separated keys.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class RegistrationLog(
    @SerializedName("Signup channel")
    val signupChannel: String,
    @SerializedName("Wallet app version")
    val walletAppVersion: String,
    @SerializedName("Nationality")
    val nationality: String
)
