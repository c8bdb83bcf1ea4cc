/*
 * Decides whether to offer an instant-win play and performs one play against the promotion-engine
 * endpoint. Eligibility combines a caller flag with a stored profile flag that
 * setUserEligibleForInstantWin writes. playInstantWin posts the user id, waits for the callback
 * and clears the stored flag, so a later check returns false until the flag is set again.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.model.InstantWinPlayResult
import kh.com.truemoney.truemoneymobile.restructure.common.model.InstantWinResponse
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class O2OEngineImpl @Inject constructor(
    private val requestSDK: TrueRequestSDK,
    private val trueProfileNew: TrueProfileNew,
    private val trueProfile: TrueProfile,
    private val trueToken: TrueToken
) : O2OEngine {

    override fun checkIsEligibleForInstantWin(isO2OEnable: Boolean): Boolean {
        // Both must hold; for example, O2O enabled but the profile flag false gives false.
        return isO2OEnable && trueProfileNew.isEligibleForO2O()
    }

    override suspend fun playInstantWin(context: Context): InstantWinPlayResult? {

        // The request body is {"data":{"user_id":...}}, built from the stored user id.
        val userParam = JSONObject().apply {
            put("user_id", trueProfile.getUserId())
        }
        val param = JSONObject().apply {
            put("data", userParam)
        }

        // Suspends until one of the Responses callbacks resumes it; a failed request yields null
        // rather than throwing.
        return suspendCoroutine{ continuation ->
            requestSDK.requestService(
                "/internal/promotion-engine/auto-redeem/promotion",
                param.toString(),
                trueToken.getSCCode(),
                trueToken.getAccessToken(),
                object : Responses {
                    override fun onFail(volleyError: JSONObject?) {
                        continuation.resume(null)
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // The success body is parsed from its string form into InstantWinResponse,
                        // and only its data part is returned.
                        val result: InstantWinResponse = Gson().fromJson("$response", InstantWinResponse::class.java)
                        continuation.resume(result.data)
                    }
                })

            // Runs right after the request is sent and before any response arrives, so eligibility
            // is cleared even when the request fails.
            trueProfileNew.setEligibleForO2O(false)
        }
    }

    override fun setUserEligibleForInstantWin(isCustomerEligible: Boolean) {
        trueProfileNew.setEligibleForO2O(isCustomerEligible)
    }

}
