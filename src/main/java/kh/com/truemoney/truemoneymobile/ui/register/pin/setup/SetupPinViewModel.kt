/*
 * Drives the PIN-setup step of registration and the account-creation calls that follow it.
 * submitPin moves the PinState machine from choosing a PIN to confirming it, and observers read
 * the result from pinState. requestRegister posts the profile to a public endpoint. On success it
 * saves the activation, sets the instant-win and voucher eligibility flags, and logs completion.
 * It then runs an optional utm_source upsert, which always leads into the post-load call. That
 * call ends the loading state begun by requestRegister, because the UIStateChecker's Loading/Ready
 * state and errors are shared across all these callbacks.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.setup

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.SplashActivity
import kh.com.truemoney.truemoneymobile.helper.MathHelper
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.auth.Activate
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngine
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogError
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.RegistrationLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.RegistrationPeopleProperty
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kh.com.truemoney.truesdkrequest.requester.AppError
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt injects the engine, logger, profile and setting stores and the reward repository that
 * registration results are written into.
 */
@HiltViewModel
class SetupPinViewModel @Inject constructor(
    private val o2OEngine: O2OEngine,
    private val eventLogger: EventLogger,
    private val trueProfile: TrueProfile,
    private val trueSetting: TrueSetting,
    private val trueRewardRepo: TrueRewardRepository


) : BaseViewModel() {
    /**
     * Starts at STATE_SET, so the first PIN passed to submitPin is treated as the chosen PIN
     * rather than a confirmation.
     */
    private val _pinState: MutableLiveData<PinState> = MutableLiveData(PinState.STATE_SET)
    val pinState: LiveData<PinState> = _pinState
    private val _registerSuccess: MutableLiveData<Any?> = MutableLiveData()
    val registerSuccess: LiveData<Any?> = _registerSuccess
    /**
     * Receives the raw error JSON from the registration call, which may be null.
     */
    private val _registerFailed: MutableLiveData<Any?> = MutableLiveData()
    val registerFailed: LiveData<Any?> = _registerFailed
    /**
     * Gets the body of the post-load call whether it succeeded or failed, so observers receive
     * both outcomes through this one value.
     */
    private val _postLoadResponse: MutableLiveData<JSONObject?> = MutableLiveData()
    val postLoadResponse: LiveData<JSONObject?> = _postLoadResponse

    /**
     * Holds the Loading/Ready state and any AppError for the screen; every callback path below
     * moves it back to Ready.
     */
    private val uiStateChecker = UIStateChecker()

    /**
     * Kept between calls to submitPin so the confirmation can be compared against it; it is only
     * replaced when a PIN is submitted in a SET state.
     */
    private var chosenPin: String = ""
    private var confirmPin: String = ""

    /**
     * Attaches the state checker to the given context and logs the setup-screen view to Firebase.
     */
    public fun register(context: Context) {
        uiStateChecker.register(context)
        eventLogger.log(LogEvent.RegisterPinSetupScreenView, LogPlatform.Firebase())
    }

    /**
     * SET and SET_ERROR both accept a new first PIN, and CONFIRM and CONFIRM_ERROR both accept a
     * confirmation. SUCCESS falls through to the else branch of submitPin.
     */
    enum class PinState {
        STATE_SET, STATE_SET_ERROR, STATE_CONFIRM, STATE_CONFIRM_ERROR, STATE_SUCCESS
    }

    /**
     * Puts the UI into Loading, serializes the parameter map to JSON and sends it with the NDK
     * key; the result arrives in one of the two callbacks below.
     */
    fun requestRegister(context: Context, param: HashMap<String, Any>) {
        uiStateChecker.state = NewUIState.Loading
        param.toPrettyJsonString()
        val jsonObjectParam = param.toJsonString()

        TrueRequestSDK(context, RequestConfig(context).requestModelMap)
            .requestServicePublic(
                "/user-profile/customers/profiles",
                jsonObjectParam,
                NDK.getInstance().getKey(),
                object : Responses {
                    // Resets to Ready first. Only an invalid_inviter_code error is logged and
                    // shown to the user, but registerFailed is set on every failure, including a
                    // null body.
                    override fun onFail(volleyError: JSONObject?) {
                        uiStateChecker.state = NewUIState.Ready
                        if (volleyError != null && volleyError.optString("code") == "invalid_inviter_code") {
                            eventLogger.log(
                                LogEvent.RegisterInviteCodeError(
                                    LogError(
                                        volleyError.optString("invalid_inviter_code"),
                                        volleyError.optString("message")
                                    )
                                ),
                                LogPlatform.Firebase()
                            )
                            uiStateChecker.setError(
                                AppError(
                                    message = volleyError.optString("message"),
                                    messageKh = volleyError.optString("messageKh"),
                                )
                            )
                        }
                        _registerFailed.value = volleyError
                        if (volleyError != null) {
                            volleyError.toPrettyJsonString()
                        }
                    }

                    override fun onSuccess(response: JSONObject?) {
                        if (response != null) {
                            response.toPrettyJsonString()
                        }
                        // Calling toString on a null response yields the text "null"; when parsing
                        // gives no model, the else branch only returns the UI to Ready.
                        val activate = response.toString().toModel(Activate.ActivateResponse::class.java)

                        if (activate != null) {
                            // On success the state stays Loading here; Ready is set only when the
                            // post-load request's callbacks run.
                            if (activate.status?.code == "success") {
                                Activate.saveAuthActivate(activate, context)
                                // A missing data block or flag counts as not eligible (false) for
                                // both instant win and free vouchers.
                                o2OEngine.setUserEligibleForInstantWin(
                                    activate.data?.o2o_instant_win?.isEligibleCustomer ?: false
                                )
                                trueRewardRepo.setUserEligibleForFreeVouchers(
                                    activate.data?.trueReward?.isEnableTrueVoucher ?: false
                                )
                                eventLogger.logFacebookEvent(LogEvent.CompleteRegistration(Unit))
                                eventLogger.log(
                                    LogEvent.RegisterComplete,
                                    LogPlatform.Firebase()
                                )
                                logRegistrationMixpanel()
                                // When a utm source is pending it is upserted first, and both of
                                // that call's callbacks then start the post-load request. Either
                                // way the post-load request runs exactly once.
                                if (SplashActivity.utmSource.isNotEmpty()) {
                                    utmSource(context, SplashActivity.utmSource)
                                } else {
                                    requestPostLoadActivateAccount(context)
                                }
                            } else {
                                // Only status code M04123 shows its message to the user; any other
                                // non-success code returns to Ready with no error shown.
                                if (activate.status?.code == "M04123") {
                                    uiStateChecker.setError(
                                        AppError(
                                            message = activate.status?.message,
                                            messageKh = activate.status?.messageKh,
                                        )
                                    )
                                }
                                uiStateChecker.state = NewUIState.Ready
                            }
                        } else {
                            uiStateChecker.state = NewUIState.Ready
                        }
                    }
                }
            )
    }

    private fun requestPostLoadActivateAccount(context: Context) {
        // Builds {"language":{"lang":"EN"}} when the setting is English and "KHM" in place of "EN"
        // otherwise.
        val langObject = JSONObject().put(
            "lang",
            if (trueSetting.isLanguageEnglish) "EN" else "KHM"
        )
        val jsonObjectParam = JSONObject().put("language", langObject)

        // Sent without a signature and authorized by the access token read from TrueToken.
        TrueRequestSDK(context, RequestConfig(context).requestModelMap)
            .requestServicesMethodPOSTNoSignature(context.getString(R.string.path_post_load), jsonObjectParam.toString(), TrueToken(context).accessToken, object : Responses {
                override fun onFail(volleyError: JSONObject?) {
                    _postLoadResponse.value = volleyError
                    uiStateChecker.state = NewUIState.Ready
                    volleyError.toString().toPrettyJsonString()
                }

                override fun onSuccess(response: JSONObject?) {
                    _postLoadResponse.value = response
                    uiStateChecker.state = NewUIState.Ready
                    response.toString().toPrettyJsonString()

                }
            })

    }

    /**
     * Sets Loading on entry. Every branch below returns the UI to Ready, either directly or after
     * a delay.
     */
    fun submitPin(pins: String) {
        uiStateChecker.state = NewUIState.Loading
        when (_pinState.value) {
            PinState.STATE_SET, PinState.STATE_SET_ERROR -> {
                // In the set phase, Ready arrives 300 ms later on the main looper, while the
                // confirm branch sets it at once.
                Handler(Looper.getMainLooper()).postDelayed({ uiStateChecker.state = NewUIState.Ready }, 300)
                chosenPin = pins
                // Turns each character into a digit, so "4821" becomes [4, 8, 2, 1]; a non-digit
                // character throws NumberFormatException.
                val array = pins.map {
                    it.toString().toInt()
                }
                // A pin of consecutive digits is rejected
                if (MathHelper.isSorted(array.toIntArray())) {
                    // chosenPin has already been stored, but while in SET_ERROR the next
                    // submission overwrites it.
                    _pinState.value = PinState.STATE_SET_ERROR
                } else {
                    _pinState.value = PinState.STATE_CONFIRM
                }
            }
            PinState.STATE_CONFIRM, PinState.STATE_CONFIRM_ERROR -> {
                uiStateChecker.state = NewUIState.Ready
                confirmPin = pins
                // For example, a chosen PIN of "4821" confirmed as "4821" reaches STATE_SUCCESS.
                // Confirming it as "4812" gives STATE_CONFIRM_ERROR, and chosenPin is kept, so the
                // user retries only the confirmation.
                if (chosenPin == confirmPin) {
                    _pinState.value = PinState.STATE_SUCCESS
                } else {
                    _pinState.value = PinState.STATE_CONFIRM_ERROR
                }
            }
            else -> {
                uiStateChecker.state = NewUIState.Ready
            }
        }
    }

    /**
     * Reads the SC code and access token. If reading throws GeneralSecurityException, both stay
     * null and the upsert is still sent with them.
     */
    fun utmSource(context: Context, utm_source: String) {
        val sessionManager = TrueToken(context)
        var javaId: String? = null
        var token: String? = null
        try {
            javaId = sessionManager.getSCCode()
            token = sessionManager.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }
        val sdk = TrueRequestSDK(
            context,
            RequestConfig(context).requestModelMap
        )
        val json = JSONObject()
        // Stores the source as custom field 4, with the name "utm_source" and the given value.
        json.put("field_4_name", "utm_source")
        json.put("field_4_value", utm_source)
        val response = json.toString()
        val path = "/internal/user-profile/customers/custom-field/upsert"

        sdk.requestService(path,
            response,
            javaId,
            token,
            object : Responses {
                override fun onFail(volleyError: JSONObject?) {
                    requestPostLoadActivateAccount(context)
                }

                override fun onSuccess(response: JSONObject?) {
                    // The pending source is cleared only on success, so a failed upsert leaves
                    // SplashActivity.utmSource set.
                    SplashActivity.utmSource = ""
                    requestPostLoadActivateAccount(context)
                }
            })
    }

    /**
     * Builds a Registration event and Mixpanel people properties from the profile, the current UTC
     * time and any stored deep-link data.
     */
    fun logRegistrationMixpanel() {
        val log = RegistrationLog(signupChannel = "Android",
            walletAppVersion = MobilePhone.VersionName(),
            nationality = trueProfile.nationality)
        // The timestamp is in UTC at seconds precision and has no zone suffix; the US locale keeps
        // the digits ASCII.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val branchDeepLink = GlobalObject.branchDeepLinkData
        branchDeepLink.toString()

        // With no deep-link data, channel, feature and campaign all become empty strings.
        val channel = branchDeepLink?.optString("~channel") ?: ""
        val feature = branchDeepLink?.optString("~feature") ?: ""
        val campaign = branchDeepLink?.optString("~campaign") ?: ""

        val tagsArray = branchDeepLink?.optJSONArray("~tags") ?: JSONArray()
        var tags = ""
        // Joins the tags with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and an
        // empty or missing array gives "".
        for (i in 0 until tagsArray.length()) {
            tags += tagsArray.get(i)
            if (i < tagsArray.length() - 1)
                tags += ","
        }

        val regTime = sdf.format(Date())
        val tag = "Android"
        val totoID = trueProfile.userId
        val accountID = trueProfile.profile.userAccountId ?: ""

        // The deep-link channel, feature and campaign are reported as the utm source, medium and
        // campaign; referrerUserId is always empty.
        val property = RegistrationPeopleProperty(
            createdDate = regTime,
            signupChannel = tag,
            referrerUserId = "",
            uniqueReference = accountID,
            userId = totoID,
            utmSource = channel,
            utmMedium = feature,
            utmCampaign = campaign,
            tags = tags
        )
        val platforms = listOf(LogPlatform.Mixpanel(property))
        eventLogger.log(
            LogEvent.Registration(log),
            platforms
        )

        // The deep-link data is cleared after logging so the same attribution is not attached to a
        // later event.
        GlobalObject.branchDeepLinkData = null
    }
}
