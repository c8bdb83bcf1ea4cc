/*
 * Backs the profile screen by calling user-profile and logout endpoints through TrueRequestSDK,
 * with tokens read from TrueToken, and posting each outcome to a LiveData that the screen
 * observes. Profile and settings flags are derived from the stored profile and from a cached
 * pre-load setting string, and are exposed as StateFlows. init must run first: until then
 * sharePref and eventLogger are null, so checkSettings stops before reading settings and the log
 * calls do nothing. Sign-out clears local data in a background coroutine and revokes the stored
 * profile and device ID whether the server call succeeds or fails.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.branch.referral.Branch
import java.security.GeneralSecurityException
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.ChangeIcon
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueDeviceID
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.models.auth.Profile
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.localDatabase.LocalDatabase
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.ui.main.homepage.helper.HomeFragmentManager
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ProfileViewModel : BaseViewModel() {
    /**
     * Stays null until init, and checkSettings returns early while it is null.
     */
    var sharePref: SharedPreferencesFileHelper? = null
    /**
     * Receives a value only when the post-load status code equals "success"; any other status
     * posts nothing here or to failResponse.
     */
    private val profilResponse = MutableLiveData<PostLoad.PostLoadData>()
    private val signOutResponse = MutableLiveData<JSONObject>()
    private val vanndaResponse = MutableLiveData<String>()
    private val changLanguage = MutableLiveData<JSONObject>()
    /**
     * Shared by profileData and changLanguage; it holds either the error JSON as a string or an
     * exception message, which can be null.
     */
    private val failResponse = MutableLiveData<String>()
    private var eventLogger: EventLogger? = null
    /**
     * Each flow starts false and is written from Dispatchers.Default in checkSettings; StateFlow
     * accepts writes from any thread.
     */
    private val _isBakongWalletLinkingEnabled = MutableStateFlow(false)
    val isBakongWalletLinkingEnabled: StateFlow<Boolean> =
        _isBakongWalletLinkingEnabled.asStateFlow()
    private val _onVouchersAccessible = MutableStateFlow(false)
    val onVouchersAccessible: StateFlow<Boolean> = _onVouchersAccessible.asStateFlow()
    private val _onRequireUpdateInfo = MutableStateFlow(false)
    val onRequireUpdateInfo: StateFlow<Boolean> = _onRequireUpdateInfo.asStateFlow()
    /**
     * A plain field rather than a flow, written from a background coroutine, so a read made before
     * checkSettings finishes sees the old value.
     */
    var isDrabelioEnabled = false

    fun init(context: Context) {
        this.sharePref = SharedPreferencesFileHelper(context)
        this.eventLogger = AppModule.provideEventLogger(context)
    }

    /**
     * Each getter returns the mutable instance itself, so the screen observes the same object that
     * the request callbacks write to.
     */
    fun getProfilResponse(): MutableLiveData<PostLoad.PostLoadData> {
        return profilResponse
    }

    fun getSignOutResponse(): MutableLiveData<JSONObject> {
        return signOutResponse
    }

    fun getVanndaResponse(): MutableLiveData<String> {
        return vanndaResponse
    }

    fun getChangLanguage(): MutableLiveData<JSONObject> {
        return changLanguage
    }

    fun getFailResponse(): MutableLiveData<String> {
        return failResponse
    }

    /**
     * Also called from checkSettings on a background thread whenever periodic risk scoring is
     * enabled.
     */
    fun logArrived() {
        eventLogger?.log(LogEvent.ArrivedProfileScreenWithRiskScoring, LogPlatform.Firebase())
    }

    fun logUpdateInfo() {
        eventLogger?.log(LogEvent.UpdateAccountInfoClick, LogPlatform.Firebase())
    }

    /**
     * Sends an unsigned POST carrying only the access token, stores the returned profile in
     * several places, and then posts the parsed data to profilResponse.
     */
    fun profileData(context: Context) {

        val ssToken = TrueToken(context)
        var accessToken: String? = null


        // If reading the tokens throws GeneralSecurityException, it is swallowed and the request
        // still goes out with accessToken null.
        try {

            ssToken.getSCCode()
            accessToken = ssToken.getAccessToken()

        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val tfdRequestSDK =
            TrueRequestSDK(context, RequestConfig(context).requestModelMap)


        val dataRequestBody = JSONObject()
        val data = JSONObject()
        // Both keys share the same empty object, so the body is {"profile":{},"otherSetting":{}}.
        dataRequestBody.put("profile", data)
        dataRequestBody.put("otherSetting", data)
        val requestString = dataRequestBody.toString()

        tfdRequestSDK.requestServicesMethodPOSTNoSignature(
            "/plain/user-profile/api/app/post-load", requestString, accessToken, object : Responses {
                override fun onFail(volleyError: JSONObject?) {

                    // A null error becomes the string "null" here, while HandlerErrors still
                    // receives the null itself.
                    failResponse.value = volleyError.toString()
                    HandlerErrors.HandlerErrors(context, volleyError)


                }

                override fun onSuccess(response: JSONObject?) {
                    try {
                        val postLoadResponse =
                            Gson().fromJson(
                                response.toString(),
                                PostLoad.PostLoadResponse::class.java
                            )

                        val status: Status? = postLoadResponse.status

                        // A missing status gives a null code, and equals on a null String? returns
                        // false, so such a response is dropped silently.
                        if (status?.code.equals("success")) {
                            val data = postLoadResponse.data

                            val gson = Gson()

                            // The raw "profile" object is parsed a second time into
                            // Profile.ProfileData; getJSONObject throws JSONException when a key
                            // is missing, which lands in the catch below.
                            val profileResponse =
                                gson.fromJson(
                                    response?.getJSONObject("data")?.getJSONObject("profile")
                                        .toString(), Profile.ProfileData::class.java
                                )
                            AppModule.provideTrueProfileNew(context).setProfile(profileResponse)
                            TrueProfile(context).saveJsonProfile(
                                response?.getJSONObject("data")?.getJSONObject("profile").toString()
                            )
                            // A null nationality or email is saved as the literal string "null",
                            // because toString on a nullable returns "null".
                            TrueProfile(context).saveNationality(
                                data?.profile?.nationality.toString()
                            )
                            TrueProfile(context).saveEmail(data?.profile?.email.toString())
                            // Posted last, so observers run only after all the profile stores
                            // above have been written.
                            profilResponse.value = postLoadResponse.data
                        }

                    } catch (e: Exception) {
                        e.toString()
                        failResponse.value = (e.message)
                    }
                }
            })
    }

    /**
     * Runs on Dispatchers.Default and reads the profile store and the cached settings without any
     * network call.
     */
    fun checkSettings(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            val tpn = AppModule.provideTrueProfileNew(context)
            _onVouchersAccessible.value = tpn.isVoucherAccessible()

            val profile = tpn.getProfile()
            // A missing profile or kyc yields false, so the update-info prompt stays hidden.
            _onRequireUpdateInfo.value = profile?.kyc?.enablePeriodicRiskScoring == true
            if (profile?.kyc?.enablePeriodicRiskScoring == true) logArrived()

            // If sharePref is null or the key is absent, the coroutine ends here and both flags
            // below keep their previous values, which start as false.
            val otherSettingStr =
                sharePref?.getStringSharedPreference("pre_load_other_setting", true)
                    ?: return@launch

            // Gson returns null for an empty string, which also ends the coroutine.
            val otherSetting = Gson().fromJson(
                otherSettingStr, PreLoad.OtherSetting::class.java
            ) ?: return@launch

            // Only the exact string "true" enables a flag; "TRUE", "1" or null leave it false.
            _isBakongWalletLinkingEnabled.value = otherSetting.isEnableBakongLinkAccount == "true"
            isDrabelioEnabled = otherSetting.isEnableEkycZolos == "true"
        }
    }

    @Throws(JSONException::class)
    fun signOut(context: Context, clearAll: Boolean) {

        // Both callbacks reset isLoading before doing any cleanup.
        isLoading.value = true
        val ssToken = TrueToken(context)
        var scCode: String? = null
        var accessToken: String? = null


        try {

            scCode = ssToken.getSCCode()
            accessToken = ssToken.getAccessToken()

        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val tfdRequestSDK =
            TrueRequestSDK(context, RequestConfig(context).requestModelMap)


        val dataRequestBody = JSONObject()
        // The body is {"data":{}}, sent through the signed requestService with both the SC code
        // and the access token.
        dataRequestBody.put("data", JSONObject())
        val requestString = dataRequestBody.toString()
        tfdRequestSDK.requestService("/internal/local-channel-adapter/device/mobile/logout",
            requestString, scCode, accessToken, object : Responses {


                // A failed server logout still signs out locally. This path ignores clearAll,
                // skips HomeFragmentManager.logout and ChangeIcon, and posts the error JSON, which
                // may be null.
                override fun onFail(volleyError: JSONObject?) {
                    isLoading.value = false
                    // clearLocalData only launches a coroutine and returns, so the revokes and the
                    // Branch logout below may run before or during the database clear.
                    clearLocalData(context)
                    try {
                        TrueProfile(context).revokeProfile()
                        TrueDeviceID(context).revokeProfile()

                    } catch (e: Exception) {
                        e.toString()
                    }
                    Branch.getInstance().logout()
                    signOutResponse.value = volleyError

                }

                override fun onSuccess(response: JSONObject?) {
                    isLoading.value = false


                    clearLocalData(context)

                    // If the Branch logout fails, the whole cleanup is run once more
                    if (clearAll) {
                        try {
                            try {
                                TrueProfile(context).revokeProfile()
                                TrueDeviceID(context).revokeProfile()
                                HomeFragmentManager(context).logout()


                            } catch (e: Exception) {
                                e.toString()
                            }
                            Branch.getInstance().logout()
                            signOutResponse.value = response
                        } catch (e: Exception) {
                            try {
                                TrueProfile(context).revokeProfile()
                                TrueDeviceID(context).revokeProfile()
                                HomeFragmentManager(context).logout()
                            } catch (e: Exception) {
                                e.toString()
                            }
                            Branch.getInstance().logout()
                            signOutResponse.value = response
                        }
                    } else {
                        try {
                            try {
                                TrueProfile(context).revokeProfile()
                                TrueDeviceID(context).revokeProfile()
                                HomeFragmentManager(context).logout()

                            } catch (e: Exception) {
                                e.toString()
                            }
                            Branch.getInstance().logout()
                        } catch (e: Exception) {
                            try {
                                TrueProfile(context).revokeProfile()
                                TrueDeviceID(context).revokeProfile()
                                HomeFragmentManager(context).logout()
                            } catch (e: Exception) {
                                e.toString()
                            }
                            Branch.getInstance().logout()
                        }
                        // Runs only when clearAll is false, after the revokes and the Branch
                        // logout.
                        ChangeIcon().oldicon(context)
                    }


                }
            })
    }

    /** Resets analytics and clears the local database and the signed-in wallet's data kept in memory. */
    private fun clearLocalData(context: Context) {
        // Because this runs in viewModelScope, the cleanup is cancelled if the ViewModel is
        // cleared before the coroutine finishes.
        viewModelScope.launch(Dispatchers.Default) {
            MixpanelAPI.getInstance(
                context, NDK.getInstance().mixpanelToken, false
            ).reset()
            LocalDatabase.clear()
            GlobalObject.clearAllData()
            PersonalLoanManager.personalLoanData = null
        }
    }

    /**
     * Upserts a custom field named "vannda mode". Both callbacks post the requested mode
     * unchanged, so the observer receives the mode whatever the outcome and never sees an error.
     */
    fun vanndaMode(context: Context, mode: String) {
        val ssToken = TrueToken(context)
        var scCode: String? = null
        var accessToken: String? = null


        try {

            scCode = ssToken.getSCCode()
            accessToken = ssToken.getAccessToken()

        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val tfdRequestSDK =
            TrueRequestSDK(context, RequestConfig(context).requestModelMap)


        val dataRequestBody = JSONObject()
        dataRequestBody.put("field_2_name", "vannda mode")
        // For mode "on", the body is {"field_2_name":"vannda mode","field_2_value":"on"}.
        dataRequestBody.put("field_2_value", mode)

        val requestString = dataRequestBody.toString()
        tfdRequestSDK.requestService(
            "/internal/user-profile/customers/custom-field/upsert",
            requestString, scCode, accessToken, object : Responses {


                override fun onFail(volleyError: JSONObject?) {

                    vanndaResponse.value = mode

                }

                override fun onSuccess(response: JSONObject?) {

                    vanndaResponse.value = mode

                }
            })
    }

    /**
     * Uses the same post-load endpoint as profileData, but with a language body; the response is
     * passed on raw and is not parsed or stored.
     */
    fun changLanguage(context: Context, language: String) {
        val ssToken = TrueToken(context)
        var accessToken: String? = null

        try {
            ssToken.scCode
            accessToken = ssToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val tfdRequestSDK = TrueRequestSDK(context, RequestConfig(context).requestModelMap)

        val dataRequestBody = JSONObject()
        // For language "en", the body is {"language":{"lang":"en"}}.
        dataRequestBody.put("language", JSONObject().put("lang", language))

        dataRequestBody.toString()

        tfdRequestSDK.requestServicesMethodPOSTNoSignature(
            "/plain/user-profile/api/app/post-load",
            dataRequestBody.toString(),
            accessToken,
            object : Responses {
                // On failure, both changLanguage and failResponse are posted, so an observer of
                // either one reacts.
                override fun onFail(volleyError: JSONObject?) {
                    changLanguage.value = volleyError
                    failResponse.value = volleyError.toString()
                }

                override fun onSuccess(response: JSONObject?) {
                    try {
                        changLanguage.value = response
                    } catch (e: Exception) {
                        // The catch posts the exception message to failResponse and then sets
                        // changLanguage to the same response again.
                        failResponse.value = (e.message)
                        changLanguage.value = response
                    }

                }
            })
    }
}
