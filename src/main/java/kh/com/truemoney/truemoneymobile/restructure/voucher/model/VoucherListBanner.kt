/*
 * Wraps one optional LocalizedString image; a banner built with no arguments holds null.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString

data class VoucherListBanner(
    val image: LocalizedString? = null
)
