/*
 * Request body carrying the deeplink token passed to getLinkWalletInfo.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

data class LinkWalletInfoRequest(
    val deeplinkToken: String
)
