/*
 * Pairs a tutorial web URL and title, both LocalizedString values that default to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString

data class VoucherTutorial(
    val webUrl: LocalizedString? = null,
    val title: LocalizedString? = null
)
