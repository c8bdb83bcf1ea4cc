/*
 * Holds a call-to-action's optional app link, localized label and eligible voucher services, which
 * default to an empty list.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString

data class CTAInfo(
    val appLink: String? = null,

    val text: LocalizedString? = null,

    val eligibleServices: List<VoucherService> = emptyList(),
)
