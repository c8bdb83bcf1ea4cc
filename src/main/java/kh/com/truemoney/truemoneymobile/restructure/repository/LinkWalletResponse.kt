/*
 * Parsed linkWallet reply, where a present companyId makes linkWallet return false.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

data class LinkWalletResponse(
    val companyId: Int? = null)
