/*
 * Holds a transaction-limit record whose fields all default to null, so any of them may be absent.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

data class TransactionLimit(
    val status: String? = null,
    val maxTransactionAmount: Int? = null,
    val maxTransactionLimit: Int? = null,
    val maxTransactionAmountAllowed: Int? = null,
    val maxTransactionLimitAllowed: Int? = null
)
