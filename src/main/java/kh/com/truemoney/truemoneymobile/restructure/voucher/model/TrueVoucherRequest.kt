/*
 * Bundles the options for a voucher request; every field has a default, so callers set only the
 * ones they need.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

data class TrueVoucherRequest(
    val isPopup: Boolean = false,
    val withTutorial: Boolean = false,
    val billerCode: String? = null,
    val currency: String? = null,
    val partnerKey: String? = null,
    val phoneNumber: String? = null,
    val pinType: String? = null
)
