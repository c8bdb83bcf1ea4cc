/*
 * Runs one mini app session. `init` parses the JSON registration info into the current
 * `MiniAppInfo`. If that info carries consent info, it emits an authorization request; otherwise
 * it emits a setup event. After that, `registerUser`, `requestCheckout`, `getUserInfo` and
 * `getUserPaymentStatus` call the repository with that app's id. Results reach the screen through
 * shared flows, while loading, ready and error states go through `UIStateChecker`, which `init`
 * registers with the context. Until an app is stored, the repository calls return early, so `init`
 * must run first.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.MiniAppLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.json.JSONObject

@HiltViewModel
class MiniAppViewModel @Inject constructor(
    private val miniAppRepo: MiniAppRepository,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * The current app, set by `init` from JSON and replaced by the result of `registerUser`. Its
     * id keys every repository call below.
     */
    private var miniApp: MiniAppInfo? = null
    /**
     * Holds the param of the last checkout step that succeeded. Failed steps leave the earlier
     * value in place.
     */
    var miniAppCheckParams: String? = null
        private set
    /**
     * These flows have no replay or buffer, so `emit` suspends until collectors receive the value,
     * and an event emitted while nothing collects is lost.
     */
    private val _onClose : MutableSharedFlow<Unit> = MutableSharedFlow()
    val onClose: SharedFlow<Unit> = _onClose.asSharedFlow()
    private val _onMiniAppCheckedOut : MutableSharedFlow<JSONObject> = MutableSharedFlow()
    val onMiniAppCheckedOut: SharedFlow<JSONObject> = _onMiniAppCheckedOut.asSharedFlow()
    private val _paymentStatus : MutableSharedFlow<MiniAppPaymentStatus> = MutableSharedFlow()
    val paymentStatus: SharedFlow<MiniAppPaymentStatus> = _paymentStatus.asSharedFlow()
    private val _onInsufficientBalance : MutableSharedFlow<Unit> = MutableSharedFlow()
    val onInsufficientBalance: SharedFlow<Unit> = _onInsufficientBalance.asSharedFlow()
    private val _onSetupMiniApp : MutableSharedFlow<MiniAppInfo> = MutableSharedFlow()
    val onSetupMiniApp: SharedFlow<MiniAppInfo> = _onSetupMiniApp.asSharedFlow()
    private val _onAuthorizeUser : MutableSharedFlow<MiniAppInfo> = MutableSharedFlow()
    val onAuthorizeUser: SharedFlow<MiniAppInfo> = _onAuthorizeUser.asSharedFlow()

    private val uiStateChecker = UIStateChecker()

    /**
     * Returns null both when no app is stored and when the repository result is not a Success, so
     * callers cannot tell these cases apart.
     */
    suspend fun getUserInfo(param: String) : MiniAppUserInfo? {
        val result = miniAppRepo.getUserInfo(miniApp?.id?: return null, param)
        return if (result is AppDataSourceResult.Success) result.data else null
    }

    fun getUserPaymentStatus(param: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // If no app is stored, the coroutine ends here without emitting any payment status.
            val result = miniAppRepo.getUserPaymentStatus(miniApp?.id?: return@launch, param)
            if (result is AppDataSourceResult.Success) {
                _paymentStatus.emit(result.data)
            }
        }
    }

    /**
     * A null `registerInfo` still registers the checker but leaves no app stored, so later
     * repository calls do nothing.
     */
    fun init(context: Context, registerInfo: String?) {
        uiStateChecker.register(context)
        registerInfo?.let {
            viewModelScope.launch(Dispatchers.Main) {
                val data = Gson().fromJson(it, MiniAppInfo::class.java)
                miniApp = data
                // Mini apps carrying consent info must be authorized by the user first
                if (data.consentInfo != null) {
                    // The name falls back to an empty string when the app, its name or its English
                    // name is missing.
                    logAuthorize(miniApp?.name?.en?: "")
                    _onAuthorizeUser.emit(data)
                } else {
                    logAuthenticated(miniApp?.name?.en?: "")
                    UserLoadMiniApp.miniApp = miniApp
                    _onSetupMiniApp.emit(data)
                }
            }
        }
    }

    /**
     * `amount` and `currency` are passed into the log exactly as given, including null.
     */
    fun logCompleteCheckout(amount: String?, currency: String?) {
        val logInfo = MiniAppLog(miniApp?.name?.en?: "", amount, currency)
        eventLogger.log(
            LogEvent.MiniAppCompleteCheckout(logInfo),
            LogPlatform.Mixpanel()
        )
    }

    fun registerUser() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is set before the id check, so with no app stored the state is never moved
            // to ready or error.
            uiStateChecker.setLoading()
            val result = miniAppRepo.registerUser(miniApp?.id?: return@launch,)
            if (result is AppDataSourceResult.Success) {
                // The registered app returned by the repository replaces the parsed one, so later
                // calls use its id.
                miniApp = result.data
                logAuthenticated(miniApp?.name?.en?: "")
                UserLoadMiniApp.miniApp = miniApp
                _onSetupMiniApp.emit(result.data)
                uiStateChecker.setReady()
            } else if (result is AppDataSourceResult.Error) {
                uiStateChecker.setError(result.error)
            }
        }
    }

    fun requestCheckout(param: String) {
        viewModelScope.launch(Dispatchers.IO) {
            uiStateChecker.setLoading()
            val result = miniAppRepo.requestStepCheck(
                miniApp?.id?: return@launch,
                param
            )
            if (result is AppDataSourceResult.Success) {
                uiStateChecker.setReady()
                miniAppCheckParams = param
                _onMiniAppCheckedOut.emit(result.data)
            } else if (result is AppDataSourceResult.Error) {
                // Ready is set before the error is examined, so the loading state ends on both
                // error paths.
                uiStateChecker.setReady()
                // An error whose code equals `INSUFFICIENT_BALANCE_KEY` emits on
                // `onInsufficientBalance` and returns, skipping `setError`. Any other code goes to
                // `setError`.
                if (result.error.code == INSUFFICIENT_BALANCE_KEY) {
                    // Only this emission is moved to the Main dispatcher; the other flows emit
                    // from IO.
                    withContext(Dispatchers.Main) {
                        _onInsufficientBalance.emit(Unit)
                    }
                    return@launch
                }
                uiStateChecker.setError(result.error)
            }
        }
    }

    private fun logAuthenticated(miniAppName: String) {
        eventLogger.log(
            LogEvent.MiniAppAuth(
                MiniAppLog(
                    miniAppName
                )
            ), LogPlatform.Mixpanel()
        )
    }

    private fun logAuthorize(miniAppName: String) {
        eventLogger.log(
            LogEvent.MiniAppAuthorize(
                MiniAppLog(
                    miniAppName
                )
            ), LogPlatform.Mixpanel()
        )
    }

    private companion object {
        @Deprecated("Temp solution")
        const val INSUFFICIENT_BALANCE_KEY = "M00003"
    }
}
