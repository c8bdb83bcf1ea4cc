/*
 * Bundles an optional transaction limit, the linked partners and an optional tutorial banner, with
 * each field defaulting to null or an empty list.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.TransactionLimit
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.TutorialBanner

data class LinkWalletDetail(
    val transactionLimit: TransactionLimit? = null,
    val linkWallets: List<LinkWalletPartner> = listOf(),
    val tutorialBanner: TutorialBanner? = null
)
