/*
 * Confirms a user action with a PIN by sending a prepared request body to a caller-supplied URL,
 * then publishes the reply on responseSuccess or responseFailed. init must run before submitPin,
 * because it creates the request client and the token and profile stores held in lateinit fields.
 * For the SALARY_ADVANCE_CONFIRM type the PIN is first used to log in again. The new tokens from
 * that login are saved, and only then is the confirm request sent with credentials read back from
 * storage. A reply counts as a success only when its status code is "success". Other replies and
 * transport errors go to responseFailed.
 */
package kh.com.truemoney.truemoneymobile.ui.login.pin

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.models.TokenModel
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.MiniAppLog
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.UserLoadMiniApp
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import org.json.JSONObject
import java.security.GeneralSecurityException

class ConfirmPinViewModel : BaseViewModel() {
    /**
     * Receives the whole JSON reply when its status code is success. It is typed as Any, so
     * observers must cast it.
     */
    private val _responseSuccess =  MutableLiveData<Any>()
    /**
     * Gets either a reply with a non-success status or the error object from a failed request. The
     * value is null when the error callback passes null.
     */
    private val _responseFailed =  MutableLiveData<JSONObject>()

    val responseSuccess: LiveData<Any> get() = _responseSuccess
    val responseFailed: LiveData<JSONObject> get() = _responseFailed

    /**
     * Set by init. Using submitPin before init throws UninitializedPropertyAccessException.
     */
    private lateinit var trueRequestSDK: TrueRequestSDK
    private lateinit var trueToken: TrueToken
    private lateinit var trueProfile: TrueProfile

    fun init(context: Context){
        val request = RequestConfig(context).requestModelMap
        trueRequestSDK = TrueRequestSDK(context, request)
        trueToken = TrueToken(context)
        trueProfile = TrueProfile(context)
    }

    /**
     * Does nothing when no mini app is loaded or the mini app has no English name. Otherwise it
     * logs the amount, currency and error text as a failed checkout event.
     */
    fun logFailedMiniApp(context: Context, amount: String?, currency: String?, error: String?) {
        val miniAppInfo = UserLoadMiniApp.miniApp ?: return
        val eventLogger = AppModule.provideEventLogger(context)
        miniAppInfo.name?.en?.let {
            val log = MiniAppLog(it,amount,currency, error)
            eventLogger.log(
                LogEvent.MiniAppFailedCheckout(log),
                LogPlatform.Mixpanel()
            )
        }
    }

    /**
     * pins is used only on the salary advance path. Other types send body unchanged, so pins plays
     * no part there.
     */
    fun submitPin(
        pins: String,
        body: String,
        type: String,
        url: String
    ){
        isLoading.value = true
        // If reading the stored codes throws GeneralSecurityException, both stay null and the
        // request is still sent with null credentials.
        var sccode: String? = null
        var accessToken: String? = null
        try {
            sccode = trueToken.getSCCode()
            accessToken = trueToken.getAccessToken()
        } catch (e: GeneralSecurityException) {
            e.toString()
        }
        // Salary advance confirmation logs in again with the PIN first, which replaces the stored
        // tokens before the confirm call.
        if(type == "SALARY_ADVANCE_CONFIRM"){
            verifyPinLogin(pins, body, url)
        } else {
            trueRequestSDK.requestService(url, body, sccode, accessToken, object :
                Responses {
                override fun onFail(err: JSONObject?) {
                    isLoading.value = false
                    err?.toPrettyJsonString()
                    _responseFailed.value = err
                }

                override fun onSuccess(response: JSONObject?) {
                    isLoading.value = false
                    response?.toPrettyJsonString()
                    // The status object is parsed into Status. getJSONObject throws JSONException
                    // if a non-null reply has no status field.
                    val status = response?.getJSONObject("status")?.toString()?.toModel(Status::class.java)
                    if (status?.code == "success") {
                        _responseSuccess.value = response
                    } else {
                        _responseFailed.value = response
                    }
                }
            })
        }
    }

    /**
     * Logs in at the same public endpoint as the expired-session screen. The username is the
     * stored phone number and the password is the PIN, encrypted with a public key taken from NDK.
     */
    private fun verifyPinLogin(
        pins:  String,
        body:  String,
        url: String){
        val reqBody = JSONObject()
        reqBody.put("username", trueProfile.getphonenumber())
        reqBody.put("password", EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().loginpublicKey))
        reqBody.put("grant_type", "password")


        trueRequestSDK.requestServicePublic("/public/user-profile/customers/login", reqBody.toString(), NDK.getInstance().key, object : Responses {
            override fun onFail(err: JSONObject?) {
                isLoading.value = false
                _responseFailed.value = err
            }

            // On success the data object must hold access_token, refresh_token, correlation_id and
            // access_token_expires_in. getString throws JSONException for any missing key.
            override fun onSuccess(response: JSONObject?) {
                val status = response?.getJSONObject("status")?.toString()?.toModel(Status::class.java)
                if(status?.code == "success"){
                    val jsonObject = response?.getJSONObject("data")
                    val model = TokenModel()
                    model.access_token = jsonObject?.getString("access_token")
                    model.refresh_token = jsonObject?.getString("refresh_token")
                    model.correlationId = jsonObject?.getString("correlation_id")
                    model.expires_in = jsonObject?.getString("access_token_expires_in")
                    // All four values are saved before the confirm call, because
                    // confirmRequestSalaryAdvance reads the access token back from TrueToken
                    // rather than taking it as a parameter.
                    try {
                        trueToken.saveToken(model)
                        trueToken.saveRefreshToken(model)
                        trueToken.saveCorrelationId(model)
                        trueToken.saveToken_expires_in(model)
                    } catch (e: GeneralSecurityException) {
                       e.toString()
                    }
                    // isLoading stays true across both the login and the confirm call, and the
                    // confirm callbacks clear it.
                    confirmRequestSalaryAdvance(body, url)
                } else{
                    isLoading.value = false
                    _responseFailed.value = response
                }
            }
        })
    }

    /**
     * Reads the codes from TrueToken again, so the request carries the token saved by the
     * preceding login.
     */
    private fun confirmRequestSalaryAdvance(body: String,url: String) {
        isLoading.value = true
        var sccode: String? = null
        var accessToken: String? = null
        try {
            sccode = trueToken.getSCCode()
            accessToken = trueToken.getAccessToken()
        } catch (e: GeneralSecurityException) {
            e.toString()
        }
        trueRequestSDK.requestService(url, body, sccode, accessToken, object :
            Responses {
            override fun onFail(err: JSONObject?) {
                isLoading.value = false
                _responseFailed.value = err
            }

            // Clears the loading flag and then routes the reply by status code, the same way as
            // the non-salary path in submitPin.
            override fun onSuccess(response: JSONObject?) {
                isLoading.value = false
                val status = response?.getJSONObject("status")?.toString()?.toModel(Status::class.java)
                if(status?.code == "success"){
                    _responseSuccess.value = response
                } else{
                    _responseFailed.value = response
                }
            }
        })
    }

}
