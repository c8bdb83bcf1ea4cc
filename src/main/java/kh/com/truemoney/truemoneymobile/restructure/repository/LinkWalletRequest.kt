/*
 * Request body for linkWallet, pairing a company id with a deeplink token.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

data class LinkWalletRequest(
    val companyId: Int,
    val deeplinkToken: String
)
