/*
 * Groups a voucher list with popup and tutorial data; only vouchers has no default.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

data class TrueVoucherResponse(
    val popupInfo: TrueVoucherPopupInfo? = null,
    val vouchers: List<TrueVoucher>,
    val tutorial: VoucherTutorial? = null
)
