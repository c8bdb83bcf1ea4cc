/*
 * Holds one linked partner's logo, company and customer ids, and every field is nullable.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

data class LinkWalletPartner(
    val logoLink: String? = null,
    val companyName: String? = null,
    val companyId: Int? = null,
    val partnerCustomerId: String? = null,
)
