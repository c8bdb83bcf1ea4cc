/*
 * Holds optional popup content: a tutorial and a message with its Kh variant.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

data class TrueVoucherPopupInfo(
    val tutorial: Tutorial? = null,
    val message: String? = null,
    val messageKh: String? = null
)
