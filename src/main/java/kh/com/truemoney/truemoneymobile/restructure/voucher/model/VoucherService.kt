/*
 * Describes a service entry by LocalizedString name and description, plus an app link and image
 * URL, all defaulting to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString

data class VoucherService(
    val serviceGroupName: LocalizedString? = null,
    val description: LocalizedString? = null,
    val appLink: String? = null,
    val imageUrl: String? = null
)
