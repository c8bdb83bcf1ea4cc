/*
 * Nullable logo, partner name and account id for a connectable app.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

data class ConnectableApp(
    val logo : String? = null,
    val partnerName : String? = null,
    val accountId : String? = null
)
