/*
 * Runs the two server calls of a code-to-wallet cash-out and reports each result through LiveData
 * that the screen observes. checkTrueCode sends the security code to the check endpoint, and
 * confirmTrueCode sends an order id, supplied by the caller, to the confirm endpoint. Both methods
 * read the stored scCode and access token from TrueToken, build a small JSON body and send it
 * through TrueRequestSDK. The Responses callback turns the reply into either a success value or an
 * error value, and some paths also pass the error to HandlerErrors. Exceptions thrown while
 * parsing a reply are caught and ignored, so in that case no LiveData changes.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.truecode

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import java.security.GeneralSecurityException

import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.CashOut
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONObject

class TrueCodeInputViewModel : ViewModel() {

    /**
     * Set only when the check reply's status code is "success".
     */
    val stepCheckResponse = MutableLiveData<CashOut.StepCheckResponse>()
    /**
     * Receives either the raw failure body, which may be null, or the status of a non-success
     * reply serialized again to JSON.
     */
    val stepCheckErrorResponse = MutableLiveData<JSONObject>()

    /**
     * Set to true only when the confirm reply has status code "M02003"; nothing here resets it to
     * false.
     */
    val openKycScreen = MutableLiveData<Boolean>()

    /**
     * Set only when the confirm reply's status code is "success".
     */
    val confirmResponse = MutableLiveData<CashOut.ConfirmResponse>()
    val confirmErrorResponse = MutableLiveData<JSONObject>()

    fun checkTrueCode(context: Context, securityCode: String) {

        val trueToken = TrueToken(context)

        var scCode: String? = null
        var accessToken: String? = null
        // If reading the tokens throws GeneralSecurityException, the exception is dropped and the
        // request is still sent with whichever values were already read, possibly null.
        try {

            scCode = trueToken.scCode
            accessToken = trueToken.accessToken
        } catch (generalSecurityException: GeneralSecurityException) {
            generalSecurityException.toString()
        }

        val service = TrueRequestSDK(context, RequestConfig(context).requestModelMap)

        val jsonRequest = JSONObject()
        // The check body holds "cash_out_by" with the value "codeToWallet" and the entered code
        // under "security_code".
        jsonRequest.put("cash_out_by", "codeToWallet")
        jsonRequest.put("security_code", securityCode)
        val requestKH_en = jsonRequest.toString()

        service.requestService(
            "/internal/cash-out/mobile/check",
            requestKH_en,
            scCode,
            accessToken,
            object : Responses {
                override fun onFail(errorResponse: JSONObject?) {
                    // A transport or server failure goes to the error LiveData and is also passed
                    // to HandlerErrors.
                    stepCheckErrorResponse.value = errorResponse
                    HandlerErrors.HandlerErrors(context, errorResponse)
                }

                override fun onSuccess(response: JSONObject?) {
                    try {
                        val stepCheckResponse =
                            Gson().fromJson("$response", CashOut.StepCheckResponse::class.java)
                        try {

                            if (stepCheckResponse.status?.code == "success") {
                                this@TrueCodeInputViewModel.stepCheckResponse.value =
                                    stepCheckResponse
                            } else {
                                // A reply with a non-success status is published as an error but
                                // is not passed to HandlerErrors, unlike the confirm path.
                                this@TrueCodeInputViewModel.stepCheckErrorResponse.value =
                                    JSONObject(Gson().toJson(stepCheckResponse.status))
                            }
                        } catch (e: Exception) {
                            e.toString()
                        }
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            })
    }

    fun confirmTrueCode(context: Context, orderId: String) {
        val trueToken = TrueToken(context)

        var scCode: String? = null
        var accessToken: String? = null
        try {

            scCode = trueToken.scCode
            accessToken = trueToken.accessToken
        } catch (generalSecurityException: GeneralSecurityException) {
            generalSecurityException.toString()
        }

        val jsonRequest = JSONObject()
        jsonRequest.put("cash_out_by", "codeToWallet")
        // This body uses the camel-case key "orderId", while the check body uses the snake-case
        // key "security_code".
        jsonRequest.put("orderId", orderId)
        val requestKH = jsonRequest.toString()

        val requestService = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
        requestService.requestService(
            "/internal/cash-out/mobile/confirm",
            requestKH,
            scCode,
            accessToken,
            object : Responses {
                override fun onFail(errorResponse: JSONObject?) {
                    confirmErrorResponse.value = errorResponse
                    HandlerErrors.HandlerErrors(context, errorResponse)
                }

                override fun onSuccess(response: JSONObject?) {
                    try {
                        val confirmResponse = Gson().fromJson("$response", CashOut.ConfirmResponse::class.java)
                        try {

                            // The confirm reply has three outcomes: "success" publishes the reply,
                            // "M02003" asks the screen to open KYC, and any other code is
                            // published as an error and also shown through HandlerErrors.
                            if (confirmResponse.status?.code == "success") {
                                this@TrueCodeInputViewModel.confirmResponse.value = confirmResponse
                            } else if (confirmResponse.status?.code == "M02003") {
                                this@TrueCodeInputViewModel.openKycScreen.value = true
                            } else {
                                this@TrueCodeInputViewModel.confirmErrorResponse.value =
                                    JSONObject(Gson().toJson(confirmResponse.status))

                                // Builds a second JSON copy of the status rather than reusing the
                                // object set on confirmErrorResponse.
                                HandlerErrors.HandlerErrors(
                                    context,
                                    JSONObject(Gson().toJson(confirmResponse.status))
                                )
                            }
                        } catch (e: Exception) {
                            e.toString()
                        }
                    } catch (e: Exception) {
                        e.toString()
                    }

                }
            })
    }
}
