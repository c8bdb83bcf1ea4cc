/*
 * Decides whether the user may start eKYC and publishes the answer as a one-shot event for the
 * activity. setup must run first: it registers the UI state checker, reads the eKYC feature flag
 * from stored preload settings and stores any limit flag passed in. getEKYCLimit then picks an
 * answer from that state, or from the repository when needed, and emits it on isUserAbleToDoEKYC.
 * The log methods only forward named events to the event logger.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.benefit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KycBenefitViewModel @Inject constructor(private val eventLogger: EventLogger,
                                              private val kycRepo: KYCRepository) : ViewModel() {

    /**
     * Read once in setup; if getEKYCLimit runs before setup, this stays false and the answer is
     * false.
     */
    private var isEKYCEnabled = false
    /**
     * Null means unknown and triggers the server check; a known value skips the network entirely.
     */
    private var isLimitReached: Boolean? = null
    /**
     * No replay or buffer: emit waits for an active collector, and with no collector the value is
     * dropped rather than kept for later.
     */
    private val _isUserAbleToDoEKYC = MutableSharedFlow<Boolean>()
    val isUserAbleToDoEKYC = _isUserAbleToDoEKYC.asSharedFlow()
    private val uiStateChecker = UIStateChecker()

    private fun checkIsEKYCEnabled(context: Context): Boolean {
        // The "other setting" part of the preload data is stored as JSON in shared preferences
        val otherSetting: PreLoad.OtherSetting = Gson().fromJson(
            SharedPreferencesFileHelper(context).getStringSharedPreference("pre_load_other_setting", true),
            PreLoad.OtherSetting::class.java
        )
        // Only the exact lowercase string "true" enables eKYC; "True" or a missing value gives
        // false.
        return otherSetting.isEnableEkycZolos.equals("true")
    }

    /**
     * Checks run in order: a known limit wins, for example true emits false; then a disabled
     * feature emits false; only then is the server asked.
     */
    fun getEKYCLimit() {
        viewModelScope.launch(Dispatchers.Default) {
            isLimitReached?.let { isLimited ->
                _isUserAbleToDoEKYC.emit(isLimited.not())
                return@launch
            }
            if (!isEKYCEnabled) {
                _isUserAbleToDoEKYC.emit(false)
                return@launch
            }
            uiStateChecker.setLoading()
            // Any result other than Success or Error emits nothing, so the activity does not
            // navigate, but setReady below still runs.
            when (val response = kycRepo.requestEKYCLimit()) {
                is AppNetworkResult.Success -> _isUserAbleToDoEKYC.emit(response.data)
                is AppNetworkResult.Error -> _isUserAbleToDoEKYC.emit(false)
                else -> {}
            }
            uiStateChecker.setReady()
        }
    }

    fun logOpened() {
        eventLogger.log(
            LogEvent.KycUpgradeOpen,
            listOf(LogPlatform.Firebase("kycupload_upgrade_open"), LogPlatform.Mixpanel())
        )
    }

    fun logUpgradeLater() {
        eventLogger.log(LogEvent.KycUpgradeLater, listOf(LogPlatform.Firebase()))
    }

    fun logUpgradeNow() {
        eventLogger.log(LogEvent.KycUpgradeNow, listOf(LogPlatform.Firebase()))
    }

    /**
     * Registering the checker with this context lets setLoading and setReady in getEKYCLimit drive
     * that screen's loading state.
     */
    fun setup(context: Context, isLimitReached: Boolean?) {
        uiStateChecker.register(context)
        isEKYCEnabled = checkIsEKYCEnabled(context)
        this.isLimitReached = isLimitReached
    }
}
