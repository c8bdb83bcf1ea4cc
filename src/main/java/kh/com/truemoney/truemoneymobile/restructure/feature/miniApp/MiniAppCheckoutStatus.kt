/*
 * Holds a mini app checkout result as nullable strings, with no parsing of amounts or dates.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

data class MiniAppCheckoutStatus(
    val status: String?,
    val merchantRef: String?,
    val transactionId: String?,
    val currency: String?,
    val totalAmount: String?,
    val transactionDate: String?
)
