/*
 * Models the KYC status variants an account can be shown in, three carrying a display name.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account

sealed class KYCStatus {
    data class Basic(val name: String, val specialText: String? = null):KYCStatus()
    data class Standard(val name: String, val specialText: String? = null):KYCStatus()
    data class Plus(val name: String):KYCStatus()
    object UnderReview:KYCStatus()
}
