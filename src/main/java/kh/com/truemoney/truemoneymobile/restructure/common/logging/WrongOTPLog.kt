/*
 * Holds a wrong OTP's error code and message; both default to null, so either may be omitted.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

data class WrongOTPLog(
    val errorCode: String? = null,
    val errorMessage: String? = null
)
