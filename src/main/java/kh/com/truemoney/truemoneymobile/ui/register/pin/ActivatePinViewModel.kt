/*
 * Activates a customer account with an entered PIN and then loads the account's post-activation
 * data. Callers first call register(), which binds the UI state checker to a context and stores
 * the OTP check data. activate() then sets the state to Loading and posts the body to the public
 * activate endpoint. On a "success" status it saves the auth result, stores the instant-win and
 * free-voucher eligibility, logs user properties and calls the post-load request, whose callbacks
 * set the state back to Ready. Activation failures are published through postLoadErrorResponse,
 * and post-load results of either kind through postLoadResponse.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.MessageError
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.helper.TrueKycErrorDialogHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.auth.Activate
import kh.com.truemoney.truemoneymobile.restructure.common.GeneralHelper
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngine
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.RegistrationLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.RegistrationPeopleProperty
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.ui.register.model.Otp
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class ActivatePinViewModel @Inject constructor(
    private val o2OEngine: O2OEngine,
    private val trueProfile: TrueProfile,
    private val trueSetting: TrueSetting,
    private val eventLogger: EventLogger,
    private val trueRewardRepo: TrueRewardRepository,
    private val dataLoadRepo: DataLoadRepository,
) : BaseViewModel() {

    /**
     * Builds registration user properties from a UTC timestamp, the profile's user id (passed in
     * two places) and account id, and Branch attribution fields. It sends them through eventLogger
     * and then clears the shared deep-link data.
     */
    fun logRegistrationMixpanel() {
        val version = MobilePhone.VersionName()
        val country = trueProfile.nationality
        val registrationData = RegistrationLog("Android", version, country)

        // User Log Requirement mixpanel
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // Because the pattern has no zone field, the text carries no offset, so the UTC zone set
        // here is the only thing that gives the timestamp its meaning.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The attribution fields stay as empty strings when GlobalObject holds no deep-link data.
        var branchChannel = ""
        var branchFeature = ""
        var branchCampaign = ""
        var branchTags = ""
        val jsonObjectBranch: JSONObject? = GlobalObject.branchDeepLinkData
        if (jsonObjectBranch != null) {
            branchChannel = jsonObjectBranch.optString("~channel") ?: ""
            branchFeature = jsonObjectBranch.optString("~feature") ?: ""
            branchCampaign = jsonObjectBranch.optString("~campaign") ?: ""
            // A missing "~tags" array becomes an empty one, so the loop does not run and
            // branchTags stays empty.
            val tags = jsonObjectBranch.optJSONArray("~tags") ?: JSONArray()
            var branchTagsStr = ""
            // Joins the tags with a comma between items and none at the end; for example, tags
            // ["a","b"] give "a,b".
            for (j in 0 until tags.length()) {
                branchTagsStr += tags[j]
                if (j < tags.length() - 1) {
                    branchTagsStr += ","
                }
            }
            branchTags = branchTagsStr
        }
        val userProperties = RegistrationPeopleProperty(
            dateFormat.format(Date()),
            "Android",
            trueProfile.userId,
            trueProfile.profile.userAccountId ?: "",
            trueProfile.userId,
            null,
            null,
            null,
            null,
            branchChannel,
            branchFeature,
            branchCampaign,
            branchTags
        )

        eventLogger.logUserProperty(userProperties)
        // Clearing the data here means a later call sends empty attribution fields instead of
        // repeating the same Branch data.
        GlobalObject.branchDeepLinkData = null
    }

    /**
     * Drives the screen's loading state; register() must bind it to a context before activate()
     * changes its state.
     */
    private val uiStateChecker = UIStateChecker()

    /**
     * Set only through register(); other classes can read it but not change it.
     */
    var otpCheckData: Otp.OtpCheckData? = null
        private set

    /**
     * Receives the post-load JSON on both success and failure, so observers must tell the two
     * apart from the content.
     */
    val postLoadResponse = MutableLiveData<JSONObject>()
    /**
     * Receives the raw error JSON (possibly null) when the request fails, and the status object as
     * JSON for a wrong PIN or other unhandled status codes.
     */
    val postLoadErrorResponse = MutableLiveData<JSONObject>()

    fun register(context: Context, otpCheckData: Otp.OtpCheckData?) {
        this.uiStateChecker.register(context)
        this.otpCheckData = otpCheckData
        eventLogger.log(LogEvent.PinScreenView, LogPlatform.Firebase())
    }

    /**
     * Posts the body as JSON with the NDK key. The state stays Loading until a callback here, or
     * the post-load request, sets it back.
     */
    fun activate(context: Context, body : HashMap<String, Any>) {
        uiStateChecker.state = NewUIState.Loading

        body.toPrettyJsonString()
        TrueRequestSDK(context, RequestConfig(context).requestModelMap).requestServicePublic(
            "/user-profile/customers/activate",
            body.toJsonString(),
            NDK.getInstance().key, object : Responses {
                // On a transport failure, resets the state and passes the error through unchanged,
                // even when it is null.
                override fun onFail(volleyError: JSONObject?) {
                    volleyError?.let {
                        it.toPrettyJsonString()
                    }
                    uiStateChecker.state = NewUIState.Ready
                    postLoadErrorResponse.value = volleyError
                }

                override fun onSuccess(response: JSONObject?) {
                    response?.let {
                        it.toPrettyJsonString()
                    }
                    // The whole response is parsed into ActivateResponse; if parsing yields null,
                    // the only effect is the state reset in the else branch.
                    val auth = response.toString().toModel(
                        Activate.ActivateResponse::class.java
                    )
                    if (auth != null){
                        // The state is not reset on this path; it stays Loading until
                        // requestPostLoadActivateAccount's callback sets Ready.
                        if (auth.status?.code == "success"){
                            Activate.saveAuthActivate(auth, context)
                            // Eligibility defaults to false when the data or nested objects are
                            // missing.
                            o2OEngine.setUserEligibleForInstantWin(
                                auth.data?.o2o_instant_win?.isEligibleCustomer ?: false)
                            trueRewardRepo.setUserEligibleForFreeVouchers(
                                auth.data?.trueReward?.isEnableTrueVoucher ?: false)
                            eventLogger.logFacebookEvent(LogEvent.Reactivation(Unit))
                            logRegistrationMixpanel()
                            requestPostLoadActivateAccount(context)
                        }else{
                            // Every non-success status first logs an analytics event with the user
                            // id and an error message built from the response in the current
                            // language.
                            val profile = TrueProfile(context!!)
                            val setting = TrueSetting(context)
                            GGAppEventHelper.CXTagMasterKHs(context, "reactivation_reactivation_error", "user_id"
                                ,profile.userId, "errorCode", MessageError.messages(response, setting.language))
                            // A wrong-PIN code logs the event and publishes the status as JSON; if
                            // building the JSONObject throws, the exception is swallowed and
                            // nothing is published.
                            if (auth.status?.code == "access_denied" || auth.status?.code == "invalid_pass"){
                                try {
                                    eventLogger.log(event = LogEvent.UserEnteredWrongPin, platform = LogPlatform.Firebase())
                                    postLoadErrorResponse.value = JSONObject(auth.status.toJsonString())
                                } catch (e: JSONException) {
                                    e.toString()
                                }
                            }else if (GeneralHelper.checkAccountRestriction(context!!, auth, null)){
                                // restricted account: only the UI state is reset below
                            }else{
                                // Other codes show the KYC error dialog when both the status and
                                // the raw response exist; otherwise the status JSON is published
                                // instead.
                                if (auth.status != null && response != null){
                                    TrueKycErrorDialogHelper().showDialog(context,auth.status, response)
                                }else{
                                    try {
                                        // When status is null, the text becomes "null", JSONObject
                                        // throws, and the catch leaves postLoadErrorResponse
                                        // unchanged.
                                        postLoadErrorResponse.value = JSONObject(auth.status?.toJsonString().toString())
                                    } catch (e: JSONException) {
                                        e.toString()
                                    }
                                }
                            }
                            // Runs for every non-success status, whichever branch above was taken.
                            uiStateChecker.state = NewUIState.Ready
                        }
                    }else{
                        uiStateChecker.state = NewUIState.Ready
                    }
                }
            }
        )
    }

    /**
     * Posts {"language":{"lang":"EN"}}, or "KHM" when the setting is not English, to the post-load
     * path without a signature, using the stored access token.
     */
    private fun requestPostLoadActivateAccount(context: Context) {

        val json = JSONObject().apply {
            val language = if (trueSetting.isLanguageEnglish) {
                "EN"
            } else {
                "KHM"
            }
            put("lang", language)
        }

        val postLoadJson = JSONObject().apply {
            put("language", json)
        }

        TrueRequestSDK(context, RequestConfig(context).requestModelMap).requestServicesMethodPOSTNoSignature(
            context.getString(R.string.path_post_load),
            postLoadJson.toString(),
            TrueToken(context).accessToken,
            object : Responses {
                // A failure is published to the same LiveData as a success, and the state returns
                // to Ready.
                override fun onFail(volleyError: JSONObject?) {
                    postLoadResponse.value = volleyError
                    uiStateChecker.state = NewUIState.Ready
                    volleyError.toString().toPrettyJsonString()
                }

                // Ends the Loading state that was started in activate() for a successful
                // activation.
                override fun onSuccess(response: JSONObject?) {
                    postLoadResponse.value = response
                    uiStateChecker.state = NewUIState.Ready
                    response.toString().toPrettyJsonString()
                }
            })
    }

}
