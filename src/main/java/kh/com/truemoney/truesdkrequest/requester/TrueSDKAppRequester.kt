/*
 * Implements AppRequester on top of TrueRequestSDK's callback API by suspending the caller until a
 * Responses callback resumes it. request logs the call and turns the body into a JSON string. It
 * then picks an SDK method from the method and encrypt flag, passing tokens from appToken or, for
 * POST_PUBLIC, the encryptionKey. handleResponse maps the callback's JSONObject into Success or
 * Error. Each call needs exactly one callback, since a suspendCoroutine continuation hangs if
 * never resumed and throws if resumed twice.
 */
package kh.com.truemoney.truesdkrequest.requester

import android.content.Context
import com.google.gson.Gson
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class TrueSDKAppRequester(
    private val context: Context,
    private val config: HashMap<String, String>,
    private val appToken: AppToken,
    private val encryptionKey: String
) : AppRequester {
    /**
     * A var because requestWithCustomHeaders gives its own copy of this requester a client
     * carrying extra headers.
     */
    private var requestSDK: TrueRequestSDK = TrueRequestSDK(context, config)
    private val requestResponseLogger = RequestResponseLogger()

    /**
     * Delegates to request on a new requester that shares this one's context, config, token source
     * and key, but whose SDK client is rebuilt with the given headers.
     */
    override suspend fun <T, U> requestWithCustomHeaders(
        endPoint: String,
        method: AppRequester.Method,
        encrypt: Boolean,
        headers: HashMap<String, String>,
        body: U?,
        responseType: Class<T>
    ): AppDataSourceResult<T> {
        // A copy carries the headers, so later plain request calls on this instance send none of
        // them.
        return TrueSDKAppRequester(context, config, appToken, encryptionKey)
            .apply { requestSDK = TrueRequestSDK(context, config, headers) }
            .request(endPoint, method, encrypt, body, responseType)
    }

    override suspend fun <T, U> request(
        endPoint: String,
        method: AppRequester.Method,
        encrypt: Boolean,
        body: U?,
        responseType: Class<T>
    ) = suspendCoroutine<AppDataSourceResult<T>> { continuation ->
        requestResponseLogger.logRequest(method, endPoint, body)
        // JSONObject bodies keep their own text; anything else, including null, goes through Gson,
        // so a null body becomes the string "null".
        val requestBody = if (body is JSONObject) body.toString() else Gson().toJson(body)
        when (method) {
            AppRequester.Method.POST -> {
                // With encrypt the SC code is sent along with the access token; without it only
                // the access token goes.
                if (encrypt) {
                    requestSDK.requestService(
                        endPoint,
                        requestBody,
                        appToken.retrieveSCCode(),
                        appToken.retrieveAccessToken(),
                        handleResponse(continuation, responseType)
                    )
                } else {
                    requestSDK.requestServicesMethodPOSTNoSignature(
                        endPoint,
                        requestBody,
                        appToken.retrieveAccessToken(),
                        handleResponse(continuation, responseType)
                    )
                }
            }
            AppRequester.Method.GET -> {
                if (encrypt) {
                    requestSDK.requestServicesMethodGETs(
                        endPoint,
                        appToken.retrieveSCCode(),
                        appToken.retrieveAccessToken(),
                        handleResponse(continuation, responseType)
                    )
                } else {
                    requestSDK.requestServicesMethodGETNoSignature(
                        endPoint,
                        appToken.retrieveAccessToken(),
                        handleResponse(continuation, responseType)
                    )
                }
            }

            AppRequester.Method.POST_PUBLIC -> {
                // An empty JSONObject serializes to "{}", which selects the no-body public call; a
                // null body gives "null" and so takes the call with a body.
                if (requestBody == JSONObject().toString()) {
                    requestSDK.requestServicePublicnobody(
                        endPoint,
                        encryptionKey,
                        handleResponse(continuation, responseType)
                    )
                } else {
                    requestSDK.requestServicePublic(
                        endPoint,
                        requestBody,
                        encryptionKey,
                        handleResponse(continuation, responseType)
                    )
                }
            }

            // PUT and PATCH ignore encrypt and always send both the SC code and the access token.
            AppRequester.Method.PUT -> {
                requestSDK.requestServicesMethodPut(
                    endPoint,
                    requestBody,
                    appToken.retrieveSCCode(),
                    appToken.retrieveAccessToken(),
                    handleResponse(continuation, responseType)
                )
            }
            AppRequester.Method.PATCH -> {
                requestSDK.requestServicesMethodPATCH(
                    endPoint,
                    requestBody,
                    appToken.retrieveSCCode(),
                    appToken.retrieveAccessToken(),
                    handleResponse(continuation, responseType)
                )
            }
        }
    }

    /**
     * Builds a fresh callback for each call; it resumes the continuation that request suspended
     * on.
     */
    private fun <T> handleResponse(
        continuation: Continuation<AppDataSourceResult<T>>,
        responseType: Class<T>
    ) = object : Responses {
        override fun onFail(volleyError: JSONObject?) {
            requestResponseLogger.logError(volleyError)
            // Fields in the failure JSON are matched by name onto AppError's properties.
            val appError: AppError = Gson().fromJson(volleyError.toString(), AppError::class.java)
            continuation.resume(AppDataSourceResult.Error(appError))
        }

        override fun onSuccess(response: JSONObject?) {
            requestResponseLogger.logSuccess(response)
            // Success needs status.code to be exactly "success"; a null response or any other code
            // goes to the error branch.
            if (response?.optJSONObject("status")?.optString("code") == "success") {
                // An array under data is returned as the JSONArray itself, cast to T without a
                // runtime check, whatever responseType says.
                val data = response.optJSONArray("data")
                if (data != null) {
                    continuation.resume(AppDataSourceResult.Success(data as T))
                } else {
                    val object2 = response.optJSONObject("data")
                    // When JSONObject itself is requested, the raw object is returned, null if
                    // data is missing or not an object; otherwise the object is deserialized into
                    // responseType with Gson.
                    if (responseType == JSONObject::class.java) {
                        continuation.resume(AppDataSourceResult.Success(object2 as T))
                    } else if (object2 != null) {
                        val data = Gson().fromJson(object2.toString(), responseType)
                        continuation.resume(AppDataSourceResult.Success(data))
                    } else {
                        // A success with no object data still resolves as Success, carrying null.
                        continuation.resume(AppDataSourceResult.Success(null as T))
                    }
                }
            } else {
                // optString gives a nested status object as its JSON text, or "" when status is
                // missing; for example {"code":"fail","message":"x"} parses into
                // AppError(code="fail", message="x").
                val status = (response?.optString("status") ?: "") as String
                // An empty string makes Gson return null, so the fallback parses "{}" into an
                // AppError with every field null.
                val appError: AppError = Gson().fromJson(status, AppError::class.java)
                    ?: Gson().fromJson("{}", AppError::class.java)
                continuation.resume(AppDataSourceResult.Error(appError))
            }
        }
    }
}
