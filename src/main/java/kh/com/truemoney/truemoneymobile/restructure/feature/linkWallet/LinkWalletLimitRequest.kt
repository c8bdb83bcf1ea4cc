/*
 * Carries optional wallet limit and freeze values, each defaulting to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

data class LinkWalletLimitRequest(
    val maxTransactionLimit: Int? = null,
    val maxTransactionAmount: Int? = null,
    val isFreeze: Boolean? = null,
)
