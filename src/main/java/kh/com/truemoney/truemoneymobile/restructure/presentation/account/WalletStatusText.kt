/*
 * Pairs a wallet status label with its display color int.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account

data class WalletStatusText(
    val text: String,
    val color: Int
)
