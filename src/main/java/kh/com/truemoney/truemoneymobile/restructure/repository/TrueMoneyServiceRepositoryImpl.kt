/*
 * Carries out foreign exchange and salary advance requests, plus a read of stored advance
 * settings. Foreign exchange goes through Requester and converts the returned JSON into
 * ForeignExchangeResult. The advance review uses the callback-based TrueRequestSDK with a phone
 * number from TrueProfile and credentials from TrueToken, and it is wrapped in suspendCoroutine so
 * callers can await it. The stored advance data comes from TrueProfileNew and makes no network
 * call.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.base.ResponseDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueError
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.common.model.ReviewRequestedAdvanceParam
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.ForeignExchangeParam
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.ForeignExchangeResult
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceSummaryModel
import kh.com.truemoney.truemoneymobile.utils.EndPoint
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class TrueMoneyServiceRepositoryImpl @Inject constructor(
    private val trueProfile: TrueProfile,
    private val trueProfileNew: TrueProfileNew,
    private val trueRequestSDK: TrueRequestSDK,
    private val trueToken: TrueToken,
    private val requester: Requester
) : TrueMoneyServiceRepository {

    override suspend fun executeForeignExchange(
        sourceCurrency: String,
        targetCurrency: String,
        amount: String,
        currency: String,
        sellRate: String,
        buyRate: String,
        finalAmount: String
    ): NewTrueResponse<ForeignExchangeResult> {
        // The argument order must match ForeignExchangeParam's constructor, because all seven
        // values are strings and a swap would still compile.
        val map = ForeignExchangeParam(
            sourceCurrency,
            targetCurrency,
            amount,
            currency,
            sellRate,
            buyRate,
            finalAmount
        )

        // The parameter object is turned into a JSON string and then parsed into a JSONObject,
        // because the request body is sent as a JSONObject.
        val response = requester.requestServiceHandled(
            endPoint = EndPoint.ForeignExchange.generateEndpointString(),
            method = Requester.Method.POST,
            withSignature = true,
            body = JSONObject(map.toJsonString()),
        )

        if (response.error != null) {
            return NewTrueResponse(error = response.error)
        }

        val data = response.data ?: return NewTrueResponse(data = null)

        // The data is turned back into a string and parsed into ForeignExchangeResult, so its
        // fields must match that class's shape.
        val detail = data.toString().toModel<ForeignExchangeResult>(classOfT = ForeignExchangeResult::class.java)

        return NewTrueResponse(data = detail)
    }

    override fun getSalaryAdvanceData(): PostLoad.SalaryAdvancement? {
        // Reads the object stored under "salary.advance". The nullable return means callers must
        // handle it being absent.
        return trueProfileNew.retrieve<PostLoad.SalaryAdvancement>(
            "salary.advance",
            PostLoad.SalaryAdvancement::class.java
        )
    }

    /**
     * Every path through the callbacks resumes the continuation once: on failure, on a null
     * success, and on a decoded success. The coroutine stays suspended until the SDK calls one of
     * them.
     */
    override suspend fun reviewRequestedAdvance(amount: Int): TrueResponse<SalaryAdvanceSummaryModel> =
        suspendCoroutine { continuation ->
            val phone = trueProfile.getphonenumber()

            // Fall back to empty credentials when the tokens can't be read
            var sCCode = ""
            var trueToken = ""
            // If reading scCode throws, the inner block never runs and both credentials stay
            // empty. If only the access token fails, the scCode value is kept.
            try {
                sCCode = this.trueToken.scCode
                try {
                    // A null access token is sent as an empty string.
                    trueToken = this.trueToken.accessToken ?: ""
                } catch (e: Exception) {
                    e.toString()
                }
            } catch (e: Exception) {
                e.toString()
            }

            val jsonParam = ReviewRequestedAdvanceParam(amount, phone).toJsonString()

            trueRequestSDK.requestService(
                EndPoint.SalaryAdvanceStepCheck.generateEndpointString(),
                jsonParam,
                sCCode,
                trueToken,
                object : Responses {
                    override fun onFail(volleyError: JSONObject?) {
                        // The failure payload may be null and is handed to TrueError as it is.
                        continuation.resume(TrueResponse(error = TrueError(volleyError)))
                    }

                    override fun onSuccess(response: JSONObject?) {
                        response?.toPrettyJsonString()
                        if (response == null) {
                            // A null success body is reported as an error holding no payload.
                            continuation.resume(TrueResponse(error = TrueError(null)))
                            return
                        }

                        // If the decoder returns null, the raw response is kept inside a
                        // TrueError, so the caller still sees what the server sent.
                        val result: TrueResponse<SalaryAdvanceSummaryModel> = ResponseDecoder().decode(jsonObject = response, classType = SalaryAdvanceSummaryModel::class.java) ?: TrueResponse(error = TrueError(response))
                        continuation.resume(result)
                    }
                })
        }
}
