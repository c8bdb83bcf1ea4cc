/*
 * Turns server error payloads into a TrueServerError for the app; the payload is an AppError from
 * either of two packages or a raw JSONObject. Every consult overload first checks the error code
 * against the same four token codes and returns AuthFailure on a match. Otherwise it builds an
 * error whose display message comes from the English or the Khmer field, chosen by
 * trueSetting.isLanguageEnglish at call time. For JSON, a nested "status" object yields a
 * HandledError, and its absence yields an UnHandledError. The class keeps no state beyond the
 * injected setting.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truesdkrequest.requester.TrueServerError
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppError

import org.json.JSONObject

/**
 * A class that tries to convert [AppError] or a raw [JSONObject] error into a [TrueServerError].
 */
class ServerErrorDecoder @Inject constructor(
    private val trueSetting: TrueSetting
) {

    /**
     * Reads the nested "status" object and returns null when it is absent, so consult falls back
     * to the top-level fields. When the language is not English, the raw message is "messageKh"
     * with no fallback. The first argument joins the raw message with the code: message "Bad" and
     * code "E01" in English give "Bad (E01)".
     */
    private fun checkServerHandledError(errorObject: JSONObject): TrueServerError.HandledError? {
        val statusObject = errorObject.optJSONObject("status")
        if (statusObject != null) {
            val code = statusObject.optString("code")
            val title = statusObject.optString("title") ?: ""
            val titleKh = statusObject.optString("titleKh") ?: ""
            val detailMessage = statusObject.optString("message") ?: ""
            val detailMessageKh = statusObject.optString("messageKh") ?: ""
            val isLanguageEnglish = trueSetting.isLanguageEnglish
            val rawMessage = if(isLanguageEnglish) {
                statusObject.optString("message")
            } else {
                statusObject.optString("messageKh")
            }
            return TrueServerError.HandledError(
                "$rawMessage ($code)", code, rawMessage,
                title, titleKh, detailMessage, detailMessageKh
            )
        } else {
            return null
        }
    }

    /**
     * Reads code, titles and messages from the top level of the object. In Khmer mode, "messageKh"
     * becomes the raw message only when it is non-empty; otherwise "message" is used. In both
     * languages the first argument joins the English "message" with the code.
     */
    private fun checkServerUnhandledError(errorObject: JSONObject): TrueServerError.UnHandledError {
        val code = errorObject.optString("code")
        val title = errorObject.optString("title") ?: ""
        val titleKh = errorObject.optString("titleKh") ?: ""
        val detailMessage = errorObject.optString("message") ?: ""
        val detailMessageKh = errorObject.optString("messageKh") ?: ""
        val isLanguageEnglish = trueSetting.isLanguageEnglish
        val rawMessage = errorObject.optString("message")
        return if(isLanguageEnglish) {
            TrueServerError.UnHandledError(
                "$rawMessage ($code)", code, rawMessage,
                title, titleKh, detailMessage, detailMessageKh
            )
        } else {
            val rawMessageKh = errorObject.optString("messageKh")
            if(rawMessageKh.isNullOrEmpty()) {
                TrueServerError.UnHandledError(
                    "$rawMessage ($code)", code, rawMessage,
                    title, titleKh, detailMessage, detailMessageKh
                )
            } else {
                TrueServerError.UnHandledError(
                    "$rawMessage ($code)", code, rawMessageKh,
                    title, titleKh, detailMessage, detailMessageKh
                )
            }
        }
    }

    /**
     * Looks only at the top-level "code", not at status.code, so a token failure reported inside
     * "status" goes on to checkServerHandledError.
     */
    private fun checkTokenExpired(errorObject: JSONObject): Boolean {
        val code = errorObject.optString("code") ?: return false
        if (code == "invalid_access_token") {
            return true
        }
        if (code == "authentication_fail") {
            return true
        }
        if (code == "Error call with token") {
            return true
        }
        if (code == "access_token_expire") {
            return true
        }
        return false
    }


    /**
     * Uses the same four codes as checkTokenExpired, applied to the feature-level AppError; any
     * other code, including null, gives false.
     */
    private val AppError.isTokenExpired: Boolean
        get() {
            if (code == "invalid_access_token") {
                return true
            }
            if (code == "authentication_fail") {
                return true
            }
            if (code == "Error call with token") {
                return true
            }
            if (code == "access_token_expire") {
                return true
            }
            return false
        }

    /**
     * A token code short-circuits to AuthFailure; any other error becomes a HandledError, with
     * null fields replaced by empty strings in every argument but the first.
     */
    fun consult(appError: AppError): TrueServerError {
        if(appError.isTokenExpired) {
            return TrueServerError.AuthFailure
        }

        return trueSetting.isLanguageEnglish.let { isLanguageEnglish ->
            val rawMessage = if(isLanguageEnglish) appError.message else appError.messageKh
            TrueServerError.HandledError(
                "$rawMessage (${appError.code})",
                appError.code ?: "",
                rawMessage ?: "",
                appError.title ?: "",
                appError.titleKh ?: "",
                appError.message ?: "",
                appError.messageKh ?: "",
            )
        }
    }

    /**
     * Applies the same check to the requester-package AppError, which consult overloads by type.
     */
    private val kh.com.truemoney.truesdkrequest.requester.AppError.isTokenExpired: Boolean
        get() {
            if (code == "invalid_access_token") {
                return true
            }
            if (code == "authentication_fail") {
                return true
            }
            if (code == "Error call with token") {
                return true
            }
            if (code == "access_token_expire") {
                return true
            }
            return false
        }

    /**
     * Mirrors the other AppError overload field for field.
     */
    fun consult(appError: kh.com.truemoney.truesdkrequest.requester.AppError): TrueServerError {
        if(appError.isTokenExpired) {
            return TrueServerError.AuthFailure
        }

        return trueSetting.isLanguageEnglish.let { isLanguageEnglish ->
            val rawMessage = if(isLanguageEnglish) appError.message else appError.messageKh
            TrueServerError.HandledError(
                "$rawMessage (${appError.code})",
                appError.code ?: "",
                rawMessage ?: "",
                appError.title ?: "",
                appError.titleKh ?: "",
                appError.message ?: "",
                appError.messageKh ?: "",
            )
        }
    }

    /**
     * The order matters: null first, then the token check, then status-based decoding. An object
     * that carries both a token code and a "status" object yields AuthFailure.
     */
    fun consult(errorObject: JSONObject?): TrueServerError {
        // process that "empty" error
        if(errorObject == null) {
            // A null payload yields an UnHandledError with "Unknown" as its display and raw
            // message and every other field empty.
            return TrueServerError.UnHandledError(
                "Unknown", "", "Unknown",
                "", "", "", "")
        }

        if(checkTokenExpired(errorObject)) {
            return TrueServerError.AuthFailure
        } else {

            val handledError = checkServerHandledError(errorObject)
            if(handledError != null) {
                return handledError
            } else {
                return checkServerUnhandledError(errorObject)
            }
        }
    }
}
