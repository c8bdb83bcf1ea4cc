/*
 * Both fields default to null, and because os has no SerializedName, Gson writes it under its
 * property name.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class RegisterSuccessLog(
    val os: String? = null,
    @SerializedName("app_version")
    val appVersion: String? = null
)
