/*
 * Title and message pair, both required, for showing an error.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

data class DisplayError(
    val title: String,
    val message: String
)
