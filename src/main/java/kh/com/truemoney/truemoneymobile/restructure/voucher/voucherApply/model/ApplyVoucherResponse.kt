/*
 * Holds the result of applying a voucher; every field is nullable and defaults to null, so any
 * value the response leaves out stays null.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model

data class ApplyVoucherResponse(
    val totalAmount : String? = null,
    val amount : String? = null,
    val isApplyDiscount : Boolean? = null,
    val discount : String? = null,
)
