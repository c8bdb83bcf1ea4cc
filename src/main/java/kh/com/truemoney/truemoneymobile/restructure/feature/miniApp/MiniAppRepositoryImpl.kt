/*
 * Implements MiniAppRepository by sending each call as an encrypted POST to an internal mini app
 * endpoint through the injected AppRequester, adding miniAppId to every body. User info, payment
 * status and step check parse their string argument as a JSON object first. Payment status
 * responses are mapped to MiniAppPaymentStatus, and step check responses have the request fields
 * merged in.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

import javax.inject.Inject
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kh.com.truemoney.truesdkrequest.requester.AppError
import kh.com.truemoney.truesdkrequest.requester.AppRequester
import org.json.JSONException
import org.json.JSONObject

class MiniAppRepositoryImpl @Inject constructor(
    private val requester: AppRequester
) : MiniAppRepository {

    override suspend fun registerUser(miniAppId: Int): AppDataSourceResult<MiniAppInfo> {
        // Only miniAppId is set here; the client id and access token stay null.
        val body = MiniAppRequestBody(miniAppId = miniAppId)
        return requester.request(
            endPoint = "/internal/digital-payment/mini-app/user-register",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = body,
            responseType = MiniAppInfo::class.java
        )
    }

    override suspend fun requestMiniApp(miniAppId: Int): AppDataSourceResult<MiniAppInfo> {
       val body = JSONObject().apply {
            put(MINI_APP_ID_KEY, miniAppId)
        }

        return requester.request(
            endPoint = "/internal/digital-payment/mini-app",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = body,
            responseType = MiniAppInfo::class.java
        )
    }

    override suspend fun getUserInfo(
        miniAppId: Int,
        tokenId: String
    ): AppDataSourceResult<MiniAppUserInfo> {
        // tokenId must be JSON object text, because it becomes the body that miniAppId is added
        // to; a parse failure throws here instead of returning an Error.
        val bodyJSONObject = JSONObject(tokenId).apply {
            put(MINI_APP_ID_KEY, miniAppId)
        }

        return requester.request(
            endPoint = "/internal/digital-payment/mini-app/user-info",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = bodyJSONObject,
            responseType = MiniAppUserInfo::class.java
        )
    }

    override suspend fun getUserPaymentStatus(
        miniAppId: Int,
        orderId: String
    ): AppDataSourceResult<MiniAppPaymentStatus> {
        // orderId is parsed as JSON object text rather than sent as a bare id; any miniAppId key
        // already in it is replaced.
        val bodyJSONObject = JSONObject(orderId).apply {
            put(MINI_APP_ID_KEY, miniAppId)
        }

        // The response is fetched as raw JSON and mapped here; a result that is neither Success
        // nor Error becomes an Error with a default AppError.
        return when (val result = requester.request(
            endPoint = "/internal/digital-payment/mini-app/payment/status",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = bodyJSONObject,
            responseType = JSONObject::class.java
        )) {
            is AppDataSourceResult.Success -> {
                AppDataSourceResult.Success(result.data.mapToMiniAppPaymentStatus())
            }
            is AppDataSourceResult.Error -> AppDataSourceResult.Error(result.error)
            else -> AppDataSourceResult.Error(AppError())
        }
    }

    override suspend fun requestStepCheck(
        miniAppId: Int,
        bodyPayload : String
    ): AppDataSourceResult<JSONObject> {
        // A payload that is not valid JSON object text returns an Error before any request is
        // sent, because the return inside catch leaves the function.
        val body = (try { JSONObject(bodyPayload) } catch (e: JSONException) { return AppDataSourceResult.Error(AppError()) }).apply {
            put(MINI_APP_ID_KEY, miniAppId)
        }

        val result =  requester.request(
            endPoint = "/internal/digital-payment/mini-app/payment/check",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = body,
            responseType = JSONObject::class.java
        )

        // Copy the request fields into the response data.
        if (result is AppDataSourceResult.Success){
            // Request values win on clashing keys: if the response has miniAppId 2 and the request
            // has miniAppId 5, the result holds miniAppId 5.
            result.data.apply {
                body.keys().forEach { key ->
                    put(key, body.get(key))
                }
            }
        }

        return result

    }

    private companion object {
        const val MINI_APP_ID_KEY = "miniAppId"
    }

}
