/*
 * Pairs an order id with a nullable voucher code to apply to that order.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model

data class ApplyVoucherRequest(
    val voucherCode : String?,
    val orderId : String,
)
