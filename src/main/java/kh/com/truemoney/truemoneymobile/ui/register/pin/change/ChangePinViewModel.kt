/*
 * A view model runs a three-step PIN change in which each call to submitPin handles one entered
 * PIN. The steps are the current PIN, the new PIN and its confirmation, with the active step held
 * in _pinState. Once the confirmation matches, changePassword encrypts the PINs and posts them
 * with the stored session code and token, then publishes the result through changePasswordSuccess
 * or changePasswordFailed. login posts a caller-built body to a public login endpoint and, on
 * success, saves the auth data and publishes it through loginSuccess.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.change

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.security.GeneralSecurityException
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.helper.MathHelper
import kh.com.truemoney.truemoneymobile.helper.MessageError
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.models.auth.Activate
import kh.com.truemoney.truemoneymobile.models.auth.Activate.ActivateResponse
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import org.json.JSONObject

class ChangePinViewModel : BaseViewModel() {

    /**
     * These values persist between submitPin calls, and changePassword reads currentPin and
     * confirmPin, so it is only reached after submitPin has stored both.
     */
    private var currentPin: String = ""
    private var chosenPin: String = ""
    private var confirmPin: String = ""

    /**
     * Each *_ERROR state shares a branch with its base state in submitPin, so the next entry
     * retries the same step.
     */
    private val _pinState = MutableLiveData(PinState.STATE_CURRENT)
    val pinState: LiveData<PinState> = _pinState

    private val _changePasswordSuccess = MutableLiveData<ActivateResponse>()
    val changePasswordSuccess: LiveData<ActivateResponse> = _changePasswordSuccess
    private val _changePasswordFailed = MutableLiveData<Status>()
    val changePasswordFailed: LiveData<Status> = _changePasswordFailed

    private val _loginSuccess = MutableLiveData<ActivateResponse>()
    val loginSuccess: LiveData<ActivateResponse> = _loginSuccess
    private val _loginErrorResponse = MutableLiveData<JSONObject>()
    val loginErrorResponse: LiveData<JSONObject> = _loginErrorResponse

    enum class PinState {
        STATE_CURRENT,
        STATE_CURRENT_ERROR,
        STATE_SET,
        STATE_SET_ERROR,
        STATE_CONFIRM,
        STATE_CONFIRM_ERROR,
        STATE_SUCCESS
    }

    private fun changePassword(context: Context) {
        isLoading.value = true

        // If reading the stored values throws GeneralSecurityException, refCode and token stay
        // null and the request is still sent with them.
        val storedToken = TrueToken(context)
        var refCode: String? = null
        var token: String? = null

        try {
            refCode = storedToken.getSCCode()
            token = storedToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val request = HashMap<String, Any?>().apply {
            // The old and new passwords use the login public key, while "pin" carries confirmPin
            // again under the separate pin public key.
            put("old_password", EncryptHelper.encryptedPasswordAndPin(currentPin, NDK.getInstance().loginpublicKey))
            put("new_password", EncryptHelper.encryptedPasswordAndPin(confirmPin, NDK.getInstance().loginpublicKey))
            put("username", TrueProfile(context).getphonenumber())
            put("pin", EncryptHelper.encryptedPasswordAndPin(confirmPin, NDK.getInstance().pinpublicKey))
        }

        request.toPrettyJsonString()
        val bodyJsonStr = request.toJsonString()

        val trueRequestSDK = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
        trueRequestSDK.requestService("/internal/user-profile/customers/change-password", bodyJsonStr, refCode, token, object : Responses {
            // A failure parses the error body as a Status and sends the flow back to
            // STATE_CURRENT, so all three PINs must be entered again.
            override fun onFail(volleyError: JSONObject?) {
                isLoading.value = false
                volleyError.toString().toPrettyJsonString()
                HandlerErrors.HandlerErrors(context, volleyError)
                _changePasswordFailed.value = volleyError.toString().toModel(Status::class.java)
                _pinState.value = PinState.STATE_CURRENT
            }

            override fun onSuccess(activateResponse: JSONObject?) {
                activateResponse.toString().toPrettyJsonString()

                val response = activateResponse.toString().toModel(ActivateResponse::class.java)
                // Only a status code of exactly "success" counts as success. Any other code
                // publishes response?.status, which is null when the body did not parse.
                if (response?.status?.code == "success") {
                    _changePasswordSuccess.value = response
                } else {
                    isLoading.value = false
                    _changePasswordFailed.value = response?.status
                }
            }
        })
    }

    /**
     * The caller builds the body, and the request goes through requestServicePublic with the NDK
     * key instead of the session refCode and token.
     */
    fun login(context: Context, body: HashMap<String, Any>) {
        body.toPrettyJsonString()
        val bodyJsonStr = body.toJsonString()

        val trueRequestSDK = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
        trueRequestSDK.requestServicePublic("/public/user-profile/customers/login", bodyJsonStr, NDK.getInstance().key, object : Responses {
            // A failure only clears loading and publishes nothing, so observers of loginSuccess
            // receive no value.
            override fun onFail(volleyError: JSONObject?) {
                isLoading.value = false
                volleyError.toString().toPrettyJsonString()
            }

            override fun onSuccess(activateResponse: JSONObject?) {
                val response = activateResponse.toString().toModel(ActivateResponse::class.java)
                response.toString().toPrettyJsonString()

                // A body that fails to parse gives null, and then nothing runs, so isLoading is
                // left unchanged.
                response?.let {
                    if (it.status?.code == "success") {
                        Activate.saveAuthLogin(it, context)
                        _loginSuccess.value = it
                    } else {
                        // A non-success code logs an analytics event with the user id and the
                        // error message in the current language. It publishes nothing to
                        // loginErrorResponse.
                        val trueProfile = TrueProfile(context)
                        val trueSetting = TrueSetting(context)
                        GGAppEventHelper.CXTagMasterKHs(context, "reactivation_reactivation_error", "user_id", trueProfile.userId,
                            "errorCode", MessageError.messages(activateResponse, trueSetting.language));
                        isLoading.value = false
                    }
                }
            }
        })
    }

    /**
     * Each call consumes one entered PIN for the current step. For example, entering "1111", then
     * "4821", then "4821" goes STATE_CURRENT to STATE_SET to STATE_CONFIRM to STATE_SUCCESS.
     */
    fun submitPin(pins: String, context: Context) {
        isLoading.value = true
        when (_pinState.value) {
            PinState.STATE_CURRENT, PinState.STATE_CURRENT_ERROR -> {
                // The state changes at once, but the loading flag clears only after 300 ms on the
                // main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    isLoading.value = false
                },300)
                currentPin = pins
                _pinState.value = PinState.STATE_SET
            }
            PinState.STATE_SET, PinState.STATE_SET_ERROR -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    isLoading.value = false
                },300)
                chosenPin = pins
                // Each character is parsed as one digit, and a non-digit character makes toInt
                // throw NumberFormatException. For example, "4821" becomes [4, 8, 2, 1] before the
                // check.
                val digits = pins.map { it.toString().toInt() }
                val intArray = digits.toIntArray()
                // PINs whose digits are in sorted order are rejected
                if (MathHelper.isSorted(intArray)) {
                    _pinState.value = PinState.STATE_SET_ERROR
                } else {
                    _pinState.value = PinState.STATE_CONFIRM
                }
            }
            PinState.STATE_CONFIRM, PinState.STATE_CONFIRM_ERROR -> {
                isLoading.value = false
                confirmPin = pins
                // On a mismatch only the confirm step repeats and chosenPin is kept. For example,
                // a chosen "4821" against a confirm of "4812" gives STATE_CONFIRM_ERROR.
                if (chosenPin == confirmPin) {
                    // STATE_SUCCESS is set before the request returns. The request's outcome
                    // arrives separately through changePasswordSuccess or changePasswordFailed.
                    _pinState.value = PinState.STATE_SUCCESS
                    changePassword(context)
                } else {
                    _pinState.value = PinState.STATE_CONFIRM_ERROR
                }
            }
            else -> Unit
        }
    }
}
