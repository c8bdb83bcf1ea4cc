/*
 * Sends a login request for a user whose session has expired and turns the server's reply into
 * LiveData events or dialogs for the screen. login posts the body to a public login endpoint
 * through TrueRequestSDK. When the reply's status code is "success", the parsed ActivateResponse
 * is saved with Activate.saveAuthActivate before loginSuccess is set, so observers see data that
 * is already stored. Any other status first logs an analytics event, then takes one of these
 * paths: error JSON on loginErrorResponse, account-restriction handling by GeneralHelper, or a KYC
 * error dialog. isLoading, from BaseViewModel, is raised at the start and lowered on transport
 * failure and on non-success replies.
 */
package kh.com.truemoney.truemoneymobile.ui.login.expire

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.MessageError
import kh.com.truemoney.truemoneymobile.helper.TrueKycErrorDialogHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.models.auth.Activate
import kh.com.truemoney.truemoneymobile.restructure.common.GeneralHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import org.json.JSONException
import org.json.JSONObject

class LoginSessionExpireViewModel : BaseViewModel() {
    /**
     * Holds the parsed reply of a successful login, written only after the auth data has been
     * saved.
     */
    private val _loginSuccess =  MutableLiveData<Activate.ActivateResponse>()
    val loginSuccess: LiveData<Activate.ActivateResponse> get() = _loginSuccess

    /**
     * Carries the status object of a rejected login as JSON, for access_denied, invalid_pass and
     * any status that neither the restriction check nor the dialog branch handles.
     */
    private val _loginErrorResponse =  MutableLiveData<JSONObject>()
    val loginErrorResponse: LiveData<JSONObject> get() = _loginErrorResponse

    /**
     * Runs asynchronously, so results arrive only through the LiveData fields or dialogs. The body
     * map is serialized to JSON for the request.
     */
    fun login(context: Context, body: HashMap<String, Any>) {
        isLoading.value = true
        body.toPrettyJsonString()
        val request = RequestConfig(context).requestModelMap
        TrueRequestSDK(context, request).requestServicePublic("/public/user-profile/customers/login", body.toJsonString(),
            NDK.getInstance().key,object : Responses {
                // A transport failure only stops the loading indicator and publishes nothing to
                // loginErrorResponse.
                override fun onFail(volleyError: JSONObject?) {
                    isLoading.value = false
                }

                override fun onSuccess(response: JSONObject?) {
                    // The whole reply is mapped to ActivateResponse. If the mapping yields null,
                    // the callback does nothing more.
                    val model = response.toString().toModel(Activate.ActivateResponse::class.java)
                    model?.let { responseModel->
                        if(responseModel.status?.code=="success"){
                            Activate.saveAuthActivate(responseModel,context)
                            _loginSuccess.value = responseModel
                        } else{
                            val trueProfile = TrueProfile(context)
                            val setting = TrueSetting(context)
                            // Each non-success reply is reported with the current user id and an
                            // error text built from the raw response in the saved language, before
                            // the branches below decide how to show it.
                            GGAppEventHelper.CXTagMasterKHs(
                                context,
                                "reactivation_reactivation_error",
                                "user_id",
                                trueProfile.userId,
                                "errorCode",
                                MessageError.messages(response,setting.language)
                            )
                            // Branches are tested in order, so access_denied and invalid_pass
                            // become error JSON without reaching the restriction check. Other
                            // codes give the restriction check the first chance to handle the
                            // reply.
                            when {
                                responseModel.status?.code == "access_denied" -> {
                                    try {
                                        _loginErrorResponse.value = JSONObject(responseModel.status.toJsonString())
                                    } catch (e: JSONException) {
                                        e.toString()
                                    }
                                }
                                responseModel.status?.code == "invalid_pass" -> {
                                    try {
                                        _loginErrorResponse.value = JSONObject(responseModel.status.toJsonString())
                                    } catch (e: JSONException) {
                                        e.toString()
                                    }
                                }
                                // When the helper reports a restriction, it handles the reply
                                // itself and the callback returns at once, before the isLoading
                                // reset below.
                                GeneralHelper.checkAccountRestriction(context, responseModel, null) -> {
                                    return
                                }
                                // The dialog helper needs both the typed status and the raw
                                // response.
                                responseModel.status != null && response != null -> {
                                    TrueKycErrorDialogHelper().showDialog(context, responseModel.status, response)
                                }
                                else -> {
                                    // Reached when status or the raw response is null. With a null
                                    // status the text passed to JSONObject is "null", which throws
                                    // JSONException, so the catch leaves loginErrorResponse
                                    // unchanged.
                                    try {
                                        _loginErrorResponse.value =
                                            JSONObject(responseModel.status?.toJsonString().toString())
                                    } catch (e: JSONException) {
                                        e.toString()
                                    }
                                }
                            }
                            // Lowered here for every non-success branch except the restriction
                            // one, which has already returned.
                            isLoading.value = false
                        }
                    }
                }
            })
    }
}
