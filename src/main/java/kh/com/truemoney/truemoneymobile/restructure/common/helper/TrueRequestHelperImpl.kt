/*
 * Turns a callback-based request SDK into Kotlin suspend calls. Each public method wraps one SDK
 * call in suspendCoroutine, chooses the SDK entry point from the HTTP method and the signing flag,
 * and attaches values read from TrueToken at call time. It also passes a Responses callback that
 * resumes the coroutine. requestService returns a Result, requestServiceHandled returns a
 * NewTrueResponse holding raw JSON, and requestServiceClean also logs and can map the data into a
 * caller-given class with Gson. A success body must carry status.code equal to "success"; other
 * bodies and SDK failures go to ServerErrorDecoder.consult to build the error.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * The three collaborators come in through constructor injection. Each request method reads scCode,
 * accessToken and refreshToken from trueToken at the moment of the call, not when this object is
 * built.
 */
class TrueRequestHelperImpl @Inject constructor(
    private val requestSDK: TrueRequestSDK,
    private val trueToken: TrueToken,
    private val serverErrorDecoder: ServerErrorDecoder
) : Requester {

    /**
     * Goes through the JSON text because Gson cannot read an org.json object directly. A null
     * jsonObject becomes the text "null", which Gson reads as null, so the result is null. A new
     * Gson is built on every call.
     */
    private fun <T> convertJSONObject(jsonObject: JSONObject?, classType: Class<T>): T? =
            Gson().fromJson(jsonObject.toString(), classType)

    /**
     * Assigned in init during construction, so the callbacks made by handleResponseClean can use
     * it without an initialization check.
     */
    private lateinit var requestResponseLogger: RequestResponseLogger

    init {
        requestResponseLogger = RequestResponseLogger()
    }

    /**
     * Handles POST only. Signed calls send both scCode and accessToken, while the unsigned call
     * sends the access token alone. Any other method resumes at once with a failed Result and
     * never reaches the SDK.
     */
    override suspend fun requestService(
            endPoint: String, method: Requester.Method, withSignature: Boolean, body: JSONObject
    ): Result<JSONObject> = suspendCoroutine { continuation ->
        when (method) {
            Requester.Method.POST -> {
                if (withSignature)
                    requestSDK.requestService(
                            endPoint,
                            body.toString(),
                            trueToken.scCode,
                            trueToken.accessToken,
                            handleResponse(continuation)
                    )
                else {
                    // Only skip request signing
                    requestSDK.requestServicesMethodPOSTNoSignature(
                            endPoint,
                            body.toString(),
                            trueToken.accessToken,
                            handleResponse(continuation)
                    )
                }
            }
            else -> {
                continuation.resume(Result.failure(IllegalArgumentException("Unsupported method: $method")))
            }
        }
    }

    /**
     * Logs the request before anything is sent, then serializes the body once and reuses that text
     * for every method branch.
     */
    override suspend fun <T, U> requestServiceClean(
            endPoint: String,
            method: Requester.Method,
            withSignature: Boolean,
            body: U?,
            responseType: Class<T>
    ): NewTrueResponse<T> = suspendCoroutine { continuation ->
        requestResponseLogger.logRequest(method, endPoint, body)

        // A JSONObject is sent as its own JSON text, since Gson would serialize it field by field
        // through reflection. Other values go through Gson; a null body becomes the text "null".
        val bodyString = if (body is JSONObject) body.toString() else Gson().toJson(body)

        when (method) {
            Requester.Method.POST -> {
                if (withSignature)
                    requestSDK.requestService(
                            endPoint,
                            bodyString,
                            trueToken.scCode,
                            trueToken.accessToken,
                            handleResponseClean(continuation, responseType)
                    )
                else {
                    // Only skip request signing
                    requestSDK.requestServicesMethodPOSTNoSignature(
                            endPoint,
                            bodyString,
                            trueToken.accessToken,
                            handleResponseClean(continuation, responseType)
                    )
                }
            }
            // The unsigned GET variant is the only call here that also passes the refresh token.
            Requester.Method.GET -> {
                if (withSignature)
                    requestSDK.requestServicesMethodGETs(
                            endPoint,
                            trueToken.scCode,
                            trueToken.accessToken,
                            handleResponseClean(continuation, responseType)
                    )
                else
                    requestSDK.requestServicesMethodGETNoSignature(
                            endPoint,
                            trueToken.scCode,
                            trueToken.accessToken,
                            trueToken.refreshToken,
                            handleResponseClean(continuation, responseType)
                    )
            }
            // Public posts pass NDK.getInstance().key in place of the user tokens, and this branch
            // does not read withSignature.
            Requester.Method.PostPublic -> {

                // An empty JSONObject prints as "{}". Gson leaves out null fields by default, so a
                // data object whose fields are all null also gives "{}" and takes the no-body
                // call. A null body gives "null" and goes to the body call instead.
                if (bodyString == JSONObject().toString()) {


                    // Does not have body
                    requestSDK.requestServicePublicnobody(
                            endPoint,
                            NDK.getInstance().key,
                            handleResponseClean(continuation, responseType)
                    )


                } else {

                    requestSDK.requestServicePublic(
                            endPoint,
                            bodyString,
                            NDK.getInstance().key,
                            handleResponseClean(continuation, responseType)
                    )


                }
            }
            // PUT and PATCH do not read withSignature; both always send scCode and accessToken.
            Requester.Method.PUT -> {
                requestSDK.requestServicesMethodPut(
                        endPoint,
                        bodyString,
                        trueToken.scCode,
                        trueToken.accessToken,
                        handleResponseClean(continuation, responseType)
                )
            }
            Requester.Method.PATCH -> {
                requestSDK.requestServicesMethodPATCH(
                        endPoint,
                        bodyString,
                        trueToken.scCode,
                        trueToken.accessToken,
                        handleResponseClean(continuation, responseType)
                )
            }
            else -> {

            }
        }
    }

    /**
     * Dispatches the same way as requestServiceClean but sends body.toString() as is. It does not
     * log, and it returns the data object as raw JSON.
     */
    override suspend fun requestServiceHandled(
            endPoint: String,
            method: Requester.Method,
            withSignature: Boolean,
            body: JSONObject
    ): NewTrueResponse<JSONObject> = suspendCoroutine { continuation ->
        when (method) {
            Requester.Method.POST -> {
                if (withSignature)
                    requestSDK.requestService(
                            endPoint,
                            body.toString(),
                            trueToken.scCode,
                            trueToken.accessToken,
                            handleResponseNew(continuation)
                    )
                else {
                    // Only skip request signing
                    requestSDK.requestServicesMethodPOSTNoSignature(
                            endPoint,
                            body.toString(),
                            trueToken.accessToken,
                            handleResponseNew(continuation)
                    )
                }
            }
            Requester.Method.GET -> {

                if (!withSignature) {
                    requestSDK.requestServicesMethodGETNoSignature(
                            endPoint,
                            trueToken.scCode,
                            trueToken.accessToken,
                            trueToken.refreshToken,
                            handleResponseNew(continuation)
                    )
                } else {
                    requestSDK.requestServicesMethodGETs(
                            endPoint,
                            trueToken.scCode,
                            trueToken.accessToken,
                            handleResponseNew(continuation)
                    )
                }


            }
            // Sends the body with NDK.getInstance().key rather than the user tokens.
            Requester.Method.PostPublic -> {
                if (withSignature) {
                    requestSDK.requestServicePublic(
                            endPoint,
                            body.toString(),
                            NDK.getInstance().key,
                            handleResponseNew(continuation)
                    )
                } else {
                    requestSDK.requestServicePublic(
                            endPoint,
                            body.toString(),
                            NDK.getInstance().key,
                            handleResponseNew(continuation)
                    )
                }
            }
            Requester.Method.PUT -> {
                requestSDK.requestServicesMethodPut(
                        endPoint,
                        body.toString(),
                        trueToken.scCode,
                        trueToken.accessToken,
                        handleResponseNew(continuation)
                )
            }
            Requester.Method.PATCH -> {
                requestSDK.requestServicesMethodPATCH(
                        endPoint,
                        body.toString(),
                        trueToken.scCode,
                        trueToken.accessToken,
                        handleResponseNew(continuation)
                )
            }
            else -> {

            }
        }
    }

    /**
     * Callback for requestService: an SDK failure becomes Result.failure holding a
     * TrueInternalError built from the error JSON. A response becomes a success whatever its
     * status code.
     */
    private fun handleResponse(continuation: Continuation<Result<JSONObject>>) = object : Responses {
        override fun onFail(volleyError: JSONObject?) {
            volleyError.makePretty()
            continuation.resume(Result.failure(TrueInternalError((volleyError))))
        }

        // The callback hands over a nullable JSONObject; the unchecked cast fits it to the
        // non-null Result type without any runtime check.
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(response: JSONObject?) {
            response.makePretty()
            continuation.resume(Result.success(response) as Result<JSONObject>)
        }
    }

    /**
     * Builds the callback for requestServiceClean. It logs each outcome through
     * requestResponseLogger and resumes with either mapped data or a decoded error.
     */
    private fun <T> handleResponseClean(
            continuation: Continuation<NewTrueResponse<T>>,
            responseType: Class<T>,
    ) = object : Responses {
        override fun onFail(volleyError: JSONObject?) {
            requestResponseLogger.logError(volleyError)
            continuation.resume(NewTrueResponse(data = null,
                    error = serverErrorDecoder.consult(volleyError)))
        }

        override fun onSuccess(response: JSONObject?) {

            requestResponseLogger.logSuccess(response)

            // optJSONObject returns null when "status" is missing or is not an object, and
            // optString returns "" when "code" is missing. Either case fails the check below and
            // is treated as an error.
            val status = response?.optJSONObject("status")
            val statusCode = status?.optString("code")

            // For example, {"status":{"code":"success"},"data":{"id":1}} takes this branch. If
            // "data" is missing, the result has null data and no error.
            if (statusCode == "success") {
                val data = response?.optJSONObject("data")

                // When the caller asks for JSONObject, the data is handed over without a Gson
                // round trip. The cast to T is unchecked because T is erased at runtime.
                if (responseType == JSONObject::class.java) {
                    continuation.resume(
                            NewTrueResponse(data = data as T)
                    )
                } else {
                    continuation.resume(
                            NewTrueResponse(data = convertJSONObject(data, responseType)
                            )
                    )
                }
            } else {
                // The whole response body, not just its status, is given to the decoder.
                continuation.resume(NewTrueResponse(data = null, error = serverErrorDecoder.consult(
                        response)))
            }
        }
    }

    /**
     * Same status check as handleResponseClean, but the data stays a JSONObject and nothing is
     * logged.
     */
    private fun handleResponseNew(continuation: Continuation<NewTrueResponse<JSONObject>>) =
            object : Responses {
                override fun onFail(volleyError: JSONObject?) {
                    volleyError.makePretty()
                    continuation.resume(NewTrueResponse(data = null,
                            error = serverErrorDecoder.consult(volleyError)))
                }

                override fun onSuccess(response: JSONObject?) {
                    response.makePretty()

                    val status = response?.optJSONObject("status")
                    val statusCode = status?.optString("code")

                    if (statusCode == "success") {
                        val data = response?.optJSONObject("data")
                        continuation.resume(NewTrueResponse(data = data, error = null))
                    } else {
                        continuation.resume(NewTrueResponse(data = null,
                                error = serverErrorDecoder.consult(response)))
                    }
                }
            }

    /**
     * Strings and JSONObjects are first parsed as JSON text into a JsonElement and then printed
     * with indentation; other values are serialized by Gson directly, so a null receiver gives
     * "null". Any exception, such as text that is not valid JSON, returns "".
     */
    private fun <T> T.makePretty(): String {
        return try {
            if (this is String || this is JSONObject) {
                GsonBuilder().setPrettyPrinting().create()
                        .toJson(Gson().fromJson(this.toString(), JsonElement::class.java))
            } else {
                GsonBuilder().setPrettyPrinting().create().toJson(this)
            }
        } catch (e: Exception) {
            ""
        }
    }
}
