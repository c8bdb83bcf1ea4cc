/*
 * Carries optional partner details, with each field nullable and defaulting to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

data class LinkWalletInfo(
    val logoLink: String? = null,
    val callbackUrl: String? = null,
    val companyId: Int? = null,
    val companyName: String? = null,
    val termAndConditionLink: String? = null
)
