/*
 * Holds a mini app payment's status, id, currency, amount and date.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

data class MiniAppPaymentStatus(
    val status: String?,
    val transactionId: String?,
    val currency: String?,
    val totalAmount: String?,
    val transactionDate: String?
)
