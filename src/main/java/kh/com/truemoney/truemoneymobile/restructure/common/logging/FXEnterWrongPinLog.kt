package kh.com.truemoney.truemoneymobile.restructure.common.logging

/**
 * Pairs a nullable error code with a nullable error message.
 */
data class FXEnterWrongPinLog(
    val errorCode: String?,
    val errorMessage: String?
)
