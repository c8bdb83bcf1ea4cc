/*
 * Holds a shared voucher list and a ctaVoucher in one object until clear sets both back to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher

import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher

object VoucherApply {

    var vouchers: List<TrueVoucher>? = null
    var ctaVoucher: TrueVoucher? = null

    fun clear() {
        vouchers = null
        ctaVoucher = null
    }
}
