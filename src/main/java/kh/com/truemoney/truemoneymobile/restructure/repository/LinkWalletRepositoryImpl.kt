/*
 * Wraps each link-wallet endpoint behind the injected Requester and turns its error-or-data reply
 * into the app's result types: NewTrueResponse for getLinkWalletInfo and linkWallet, and
 * AppNetworkResult for the rest. Every method makes one requestServiceClean call with a fixed
 * path, HTTP method and response class, then checks error first, so a non-null error always wins
 * over any data. The limit, freeze and unlink writes ignore the reply body and report
 * Success(true) whenever no error came back. No state is kept between calls, so the methods can be
 * called in any order.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppError
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.toAppError
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletInfo
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletLimitRequest

import org.json.JSONObject

class LinkWalletRepositoryImpl @Inject constructor(private val requester: Requester): LinkWalletRepository {
    /**
     * When there is no error and no data, the result is not a success: it becomes Error with a
     * default AppError, so callers never get Success wrapping null.
     */
    override suspend fun getDetails(): AppNetworkResult<LinkWalletDetail> {
        val response = requester.requestServiceClean(
            "/internal/digital-payment/wof/link-wallet/mobile/list-connected",
            Requester.Method.GET,
            true,
            null,
            LinkWalletDetail::class.java
        )
        return if (response.error != null) {
            AppNetworkResult.Error(response.error.toAppError())
        }else {
            if (response.data != null) AppNetworkResult.Success(response.data) else AppNetworkResult.Error(AppError())
        }
    }

    /**
     * Unlike getDetails, a reply with neither error nor data still yields a NewTrueResponse, with
     * null data, so callers must handle null themselves.
     */
    override suspend fun getLinkWalletInfo(request: LinkWalletInfoRequest): NewTrueResponse<LinkWalletInfo> {
        val response = requester.requestServiceClean(
            "/internal/digital-payment/wof/deeplink/mobile/info",
            Requester.Method.POST,
            true,
            request,
            LinkWalletInfo::class.java
        )
        return if(response.error!=null){
            return NewTrueResponse(error = response.error)
        }else {
            NewTrueResponse(data = response.data)
        }
    }

    /**
     * The Boolean comes from the parsed body: a companyId present in the reply gives false, and a
     * null companyId or null data gives true. An error is passed through unchanged.
     */
    override suspend fun linkWallet(data: LinkWalletRequest): NewTrueResponse<Boolean> {
        val response = requester.requestServiceClean(
            "/internal/digital-payment/wof/link-wallet/mobile",
            Requester.Method.POST,
            true,
            data,
            LinkWalletResponse::class.java
        )

        return if (response.error != null) {
            NewTrueResponse(error = response.error)
        } else {
            if (response.data?.companyId != null) {
                NewTrueResponse(data = false)
            } else {
                NewTrueResponse(data = true)
            }
        }
    }

    override suspend fun saveDailyLimit(
        amount: Int,
        limit: Int
    ): AppNetworkResult<Boolean> {
        val request = LinkWalletLimitRequest(
            limit,
            amount
        )

        // Uses the same PATCH endpoint and response class as setLinkWalletFreeze, and only the
        // request body differs.
        val response = requester.requestServiceClean(
            "/internal/digital-payment/wof/transaction-limitation/mobile",
            Requester.Method.PATCH,
            true,
            request,
            LinkWalletResponse::class.java
        )

        return if (response.error != null) {
            AppNetworkResult.Error(response.error.toAppError())
        } else {
            AppNetworkResult.Success(true)
        }
    }

    override suspend fun setLinkWalletFreeze(isFreeze: Boolean): AppNetworkResult<Boolean> {
        // Only isFreeze is set by name, so the other LinkWalletLimitRequest fields take whatever
        // defaults that class declares.
        val request = LinkWalletLimitRequest(
            isFreeze = isFreeze
        )

        val response = requester.requestServiceClean(
            "/internal/digital-payment/wof/transaction-limitation/mobile",
            Requester.Method.PATCH,
            true,
            request,
            LinkWalletResponse::class.java
        )

        return if (response.error != null) {
            AppNetworkResult.Error(response.error.toAppError())
        } else {
            AppNetworkResult.Success(true)
        }
    }

    override suspend fun unlink(companyId: Int): AppNetworkResult<Boolean> {
        val request = UnlinkWalletRequest(companyId = companyId)

        // The reply is parsed as JSONObject but never read, so any reply without an error counts
        // as a successful unlink.
        val response = requester.requestServiceClean(
            "/internal/digital-payment/wof/link-wallet/mobile/unlink",
            Requester.Method.POST,
            true,
            request,
            JSONObject::class.java
        )

        return if (response.error != null) {
            AppNetworkResult.Error(response.error.toAppError())
        } else {
            AppNetworkResult.Success(true)
        }
    }

}
