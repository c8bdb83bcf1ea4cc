/*
 * Request body that carries a single company ID.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

data class UnlinkWalletRequest (
    val companyId: Int
)
