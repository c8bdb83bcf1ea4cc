/*
 * Carries the popup's message info and the vouchers to list, sent to the gift dialog as one JSON
 * string.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.popup

import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucherPopupInfo

data class TrueVoucherPopUpData(
    val popupInfo: TrueVoucherPopupInfo,
    val displayVouchers: List<TrueVoucher>
)
