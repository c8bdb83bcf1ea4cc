/*
 * Declares the voucher operations a caller relies on: applying a code to an order, loading the
 * banner, fetching the voucher list with optional filters, and recording free-voucher eligibility.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.repository

import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucherResponse
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.VoucherListBanner
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model.ApplyVoucherResponse
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

interface TrueRewardRepository {
    suspend fun applyVoucher(voucherCode: String?, orderId: String): NewTrueResponse<ApplyVoucherResponse>
    suspend fun getVoucherListBanner(): AppDataSourceResult<VoucherListBanner>
    /**
     * Every filter defaults to false or null, so a bare call asks for the list with no popup, no
     * tutorial and no other filter values.
     */
    suspend fun retrieveAllVouchers(
        withPopup: Boolean = false,
        withTutorial: Boolean = false,
        billerCode: String? = null,
        currency: String? = null,
        merchantPartnerKey: String? = null,
        ptuPhoneNumber: String? = null,
        ptuPinType: String? = null
    ): AppDataSourceResult<TrueVoucherResponse>
    fun setUserEligibleForFreeVouchers(isEligible: Boolean)
}
