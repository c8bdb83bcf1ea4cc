/*
 * Implements the voucher repository over two request helpers. Applying a voucher goes through
 * Requester and is rewrapped as a NewTrueResponse, while the banner and list calls go through
 * AppRequester and return its result type. Successful voucher lists are updated in place so that
 * each voucher carries a display state and a formatted expiry string before it reaches the caller.
 * The display state comes from lock, usage and expiry checks made through AppDateFormatter.
 * Free-voucher eligibility is written straight to the stored profile.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.repository

import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter.AppDateFormat
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucherRequest
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucherResponse
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.VoucherListBanner
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model.ApplyVoucherRequest
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model.ApplyVoucherResponse
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kh.com.truemoney.truesdkrequest.requester.AppRequester

class TrueRewardRepositoryImpl @Inject constructor(
    private val trueProfileNew: TrueProfileNew,
    private val requester: Requester,
    private val appRequester: AppRequester,
    private val appDateFormatter: AppDateFormatter
) : TrueRewardRepository{

    override suspend fun applyVoucher(voucherCode: String?, orderId: String): NewTrueResponse<ApplyVoucherResponse> {
        val response =
            requester.requestServiceClean("/internal/retail-payment/internal/payment/apply/discount", Requester.Method.POST, true, ApplyVoucherRequest(voucherCode, orderId), ApplyVoucherResponse::class.java)
        // An error wins over any data: when error is set, the returned response carries only the
        // error; otherwise it carries only the data.
        return if (response.error != null) {
            NewTrueResponse(error = response.error)
        } else {
            NewTrueResponse(response.data)
        }
    }

    override suspend fun getVoucherListBanner(): AppDataSourceResult<VoucherListBanner> {
        // The banner request sends no body, which is the null argument, and returns the helper's
        // result unchanged.
        return appRequester.request(
            "/internal/promotion-engine/true-voucher/banner",
            AppRequester.Method.POST,
            true,
            null,
            VoucherListBanner::class.java
        )
    }

    override suspend fun retrieveAllVouchers(withPopup : Boolean, withTutorial : Boolean, billerCode : String?, currency : String?, merchantPartnerKey : String?, ptuPhoneNumber : String?, ptuPinType : String?): AppDataSourceResult<TrueVoucherResponse> {
        val response = appRequester.request(
            "/internal/promotion-engine/true-voucher",
            AppRequester.Method.POST,
            true,
            TrueVoucherRequest(withPopup, withTutorial, billerCode, currency, merchantPartnerKey, ptuPhoneNumber, ptuPinType),
            TrueVoucherResponse::class.java
        )
        // Only a success is enriched, and failures pass through untouched. Both fields are written
        // onto the voucher objects inside the response itself, so the returned result is the same
        // object with updated entries.
        if (response is AppDataSourceResult.Success){
            response.data.apply {
                this.vouchers.forEach {
                    it.voucherViewType = getVoucherMode(it)
                    it.validTil = getValidity(it)
                }
            }
        }
        return response
    }

    override fun setUserEligibleForFreeVouchers(isEligible: Boolean) {
        trueProfileNew.setEligibleForFreeVouchers(isEligible)
    }

    private fun getValidity(voucher: TrueVoucher) =
        run future@{
            // A voucher without an expiry date gets a null validity instead of a formatted string.
            val expireDate = voucher.expireDate ?: return@future null
            return@future appDateFormatter.formatDateTime(
                expireDate,
                AppDateFormat.Server(true),
                AppDateFormat.DayMonthTime(false)
            )
        }

    private fun getVoucherMode(voucher: TrueVoucher) : VoucherViewType =
        run future@{
            // The checks run in order, so lock beats usage: a used voucher with unlockDay 3 still
            // shows as Locked, while a null or 0 unlockDay moves on to the usage check.
            if ((voucher.unlockDay ?: 0) > 0) return@future VoucherViewType.Locked
            if (voucher.isUsed) return@future VoucherViewType.Used
            val expireDate = voucher.expireDate ?: return@future VoucherViewType.Active
            appDateFormatter.compareWithCurrentDateTime(
                expireDate, AppDateFormat.Server(true)
            )?.let {
                // A positive comparison result means Active, and zero or negative means Expired. A
                // null comparison result falls through to Active below.
                return@future if (it > 0)
                    VoucherViewType.Active
                else
                    VoucherViewType.Expired
            }
            return@future VoucherViewType.Active
        }
}
