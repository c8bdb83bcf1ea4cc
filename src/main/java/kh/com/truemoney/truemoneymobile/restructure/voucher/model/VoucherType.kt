/*
 * Names the two voucher kinds: discount codes and third-party vouchers.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

enum class VoucherType {
    DISCOUNT_CODE, THIRD_PARTY_VOUCHER
}
