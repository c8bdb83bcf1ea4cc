/*
 * Optional error code and message for a log entry, keyed error_code and error_message; both
 * default to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class LogError(
    @SerializedName("error_code")
    val errorCode : String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,

)
