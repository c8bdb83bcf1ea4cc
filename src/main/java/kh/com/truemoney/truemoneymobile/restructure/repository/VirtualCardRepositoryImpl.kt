/*
 * Wraps the virtual card endpoints behind the repository interface, building one call per
 * operation. Consent, freeze and detail calls go through Requester and return NewTrueResponse,
 * while card settings go through AppRequester and return AppDataSourceResult. Each method is
 * independent and keeps no state beyond the two injected requesters, so calls need no particular
 * order.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.PostLoadRequestGenerator
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.common.model.VirtualCardSetting
import kh.com.truemoney.truemoneymobile.restructure.feature.vmc.FreezeCardRequest
import kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardDetail
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kh.com.truemoney.truesdkrequest.requester.AppRequester
import org.json.JSONObject
import javax.inject.Inject

class VirtualCardRepositoryImpl @Inject constructor(
    private val requester: Requester,
    private val appRequester: AppRequester
) : VirtualCardRepository {

    override suspend fun agreeTermCondition(cardId: String): NewTrueResponse<Boolean> {
        // An empty JSON object is sent as the PATCH body, and the response is read as a plain
        // JSONObject only to check whether a body came back.
        val result = requester.requestServiceClean(
            "/internal/local-channel-adapter/proxy/to/ami-api-gateway/prepaid-card/cards/$cardId/update-consent",
            Requester.Method.PATCH,
            false,
            JSONObject(),
            JSONObject::class.java
        )
        // An error wins over data; with no error, a missing body yields false and any body yields
        // true.
        return when {
            result.error != null -> NewTrueResponse(error = result.error)
            result.data == null -> NewTrueResponse(data = false)
            else -> NewTrueResponse(data = true)
        }
    }

    override suspend fun performCardFreeze(cardId: String, isFreeze:Boolean): NewTrueResponse<Boolean> {
        val result = requester.requestServiceClean(
            "/internal/local-channel-adapter/proxy/to/ami-api-gateway/prepaid-card/cards/$cardId/status",
            Requester.Method.PUT,
            false,
            FreezeCardRequest(isFreeze),
            JSONObject::class.java
        )
        // Unlike the consent call, a missing body still counts as success here; only an error
        // gives a failed result.
        return when {
            result.error != null -> NewTrueResponse(error = result.error)
            else -> NewTrueResponse(data = true)
        }
    }


    override suspend fun requestCardDetails(cardId: String): NewTrueResponse<VirtualCardDetail> {
        // The typed result is returned as it is, with no body sent on this GET.
        return requester.requestServiceClean(
            "/internal/local-channel-adapter/virtual-card/cards/$cardId",
            Requester.Method.GET, true,
            null,
            VirtualCardDetail::class.java
        )
    }

    override suspend fun requestCardSettings(): AppDataSourceResult<List<PostLoad.VirtualCardSetting>> {
        return appRequester.request(
            "/plain/user-profile/api/app/post-load",
            AppRequester.Method.POST,
            false,
            PostLoadRequestGenerator().generate(listOf(VirtualCardSetting)),
            PostLoad.PostLoadData::class.java
        ).let {
            // A success whose virtualCardSetting is null becomes an empty list, so callers never
            // receive null; errors pass through unchanged.
            when(it){
                is AppDataSourceResult.Success -> AppDataSourceResult.Success(it.data.virtualCardSetting?.toList() ?: emptyList())
                is AppDataSourceResult.Error -> it
            }
        }
    }
}
