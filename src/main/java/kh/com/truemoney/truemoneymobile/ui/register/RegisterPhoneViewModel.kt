/*
 * Requests registration for a phone number through the login repository and reports the outcome to
 * the screen through LiveData and a loading, ready or error state holder. A caller calls setup
 * with a Context to register the state holder, then calls register. The request runs on a
 * background dispatcher and switches to the main thread only to set LiveData values. A
 * closed-account code sets closeAccountError, other errors are logged and decoded into an error
 * state, and a success fills one of two outputs depending on whether an OTP is needed.
 */
package kh.com.truemoney.truemoneymobile.ui.register

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.RegisterPhoneNumberErrorLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepository
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RegisterPhoneViewModel @Inject constructor(
    private val loginRepo: LoginRepository,
    private val serverErrorDecoder: ServerErrorDecoder,
    private val eventLogger: EventLogger
) : BaseViewModel() {

    /**
     * Receives the response data when the server says an OTP step is needed; each successful
     * request sets either this or registerNeedPasswordOnly, never both.
     */
    val registerNeedOtp = MutableLiveData<Any>()
    val registerNeedPasswordOnly = MutableLiveData<Any>()
    /**
     * Only ever set to true here, when the request fails with the closed-account code.
     */
    val closeAccountError = MutableLiveData<Boolean>()

    private val uiStateChecker = UIStateChecker()

    fun setup(context: Context) {
        uiStateChecker.register(context)
    }

    fun register(phoneNumber: String) {
        // Runs off the main thread, so each LiveData assignment below is wrapped in
        // withContext(Dispatchers.Main), because setting value must happen on the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            uiStateChecker.setLoading()

            when (val result = loginRepo.requestOTP(phoneNumber)) {
                is AppNetworkResult.Error -> {
                    // This error code means the account has been closed
                    if (result.error.code == "M00984") {
                        withContext(Dispatchers.Main) {
                            closeAccountError.value = true
                        }
                        uiStateChecker.setReady()
                        // Returns early so the closed-account case is neither logged as an error
                        // nor turned into an error state.
                        return@launch
                    }

                    eventLogger.log(
                        event = LogEvent.RegisterPhoneNumberError(
                            RegisterPhoneNumberErrorLog(
                                errorCode = result.error.code,
                                errorMessage = result.error.message,
                            )
                        ),
                        platforms = listOf(
                            LogPlatform.Firebase(),
                            LogPlatform.Braze
                        )
                    )
                    uiStateChecker.setError(serverErrorDecoder.consult(result.error))
                }
                is AppNetworkResult.Success -> {
                    eventLogger.log(
                        event = LogEvent.RegisterPhoneNumberSuccess,
                        platforms = listOf(
                            LogPlatform.Firebase()
                        )
                    )
                    withContext(Dispatchers.Main) {
                        // Compared to true because the flag is nullable, so both null and false
                        // lead to the password-only path.
                        if (result.data.is_need_otp == true) {
                            registerNeedOtp.value = result.data
                        } else {
                            registerNeedPasswordOnly.value = result.data
                        }
                    }
                    uiStateChecker.setReady()
                }
            }
        }
    }
}
