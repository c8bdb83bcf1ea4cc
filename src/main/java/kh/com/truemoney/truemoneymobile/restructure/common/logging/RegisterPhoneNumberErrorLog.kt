/*
 * Carries a phone-number registration error's code and message, and either one may be null.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class RegisterPhoneNumberErrorLog (
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("error_message")
    val errorMessage: String?
)
