/*
 * Carries one password string for a wallet-linking request.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class BakongLinkWalletData(val password : String)
