/*
 * Drives a PIN confirmation screen. login sends the entered PIN through LoginRepository, tracks
 * progress in uiStateChecker and reports the outcome on loginState. Arrival, submit, wrong-PIN and
 * forgot-PIN events are logged according to the active feature. setup must run first, because it
 * sets the feature and the loan confirmation type that every log helper branches on. General, and
 * a null loan type, log nothing.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truesdkrequest.requester.TrueServerError
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FXEnterWrongPinLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataDatetime
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataErrorMessageFirebase
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanConfirmPinType
import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LoginPinCodeViewModel @Inject constructor(
    private val loginRepo: LoginRepository,
    private val eventLogger: EventLogger
) : ViewModel() {
    /**
     * Holds null until setup resolves a known name. While it is null, the loan-specific Firebase
     * events are skipped, but the Mixpanel LoanEnterPin event still fires.
     */
    private var personalLoanConfirmPinType: PersonalLoanConfirmPinType? = null

    internal val uiStateChecker = UIStateChecker()
    /**
     * Created with the default configuration, so it has no replay and no buffer. An emission made
     * while nothing is collecting is dropped, and the screen must be collecting before login
     * completes.
     */
    internal val _loginState = MutableSharedFlow<LoginState>()
    val loginState: SharedFlow<LoginState> = _loginState.asSharedFlow()

    /**
     * Stays General until setup maps a recognised feature string, so no analytics fire before
     * then.
     */
    private var feature = AppFeature.General

    /**
     * FX logs straight to Firebase. PersonalLoan also sends a Mixpanel event, which carries a
     * timestamp.
     */
    private fun logArrived() {
        when (feature) {
            AppFeature.FX -> eventLogger.log(
                LogEvent.FXArrivedPinScreen,
                listOf(LogPlatform.Firebase())
            )
            AppFeature.PersonalLoan -> logArrivedPersonalLoan()
            else -> {}
        }
    }

    private fun logArrivedPersonalLoan() {
        // The timestamp is always UTC in ISO-like form, with seconds precision and no zone suffix
        // or milliseconds. Locale.US keeps the digits Western whatever the device locale.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        df.timeZone = TimeZone.getTimeZone("UTC")
        val lastLoggedIn = df.format(Date())
        val payload = PersonalLoanLogDataDatetime(lastLoggedIn)
        eventLogger.log(LogEvent.LoanEnterPin(payload), listOfMixpanel())
        when (personalLoanConfirmPinType) {
            PersonalLoanConfirmPinType.LoanRequesting -> eventLogger.log(
                LogEvent.PersonalLoanEnterPwdScreenView,
                listOf(LogPlatform.Firebase())
            )
            PersonalLoanConfirmPinType.LoanRepayment -> eventLogger.log(
                LogEvent.PersonalLoanRepayEnterPwdScreenView,
                listOf(LogPlatform.Firebase())
            )
            else -> {}
        }
    }

    /**
     * Receives non-null strings because logWrongPin has already turned nulls into empty text.
     */
    private fun logEnterPasswordErrorPersonalLoan(errorCode: String, errorMessage: String) {
        when (personalLoanConfirmPinType) {
            PersonalLoanConfirmPinType.LoanRequesting -> eventLogger.log(
                LogEvent.PersonalLoanEnterPwdError(
                    PersonalLoanLogDataErrorMessageFirebase(
                        errorCode = errorCode,
                        errorMassage = errorMessage
                    )
                ),
                listOf(LogPlatform.Firebase())
            )
            PersonalLoanConfirmPinType.LoanRepayment -> eventLogger.log(
                LogEvent.PersonalLoanRepayEnterPwdError(
                    PersonalLoanLogDataErrorMessageFirebase(
                        errorCode = errorCode,
                        errorMassage = errorMessage
                    )
                ),
                listOf(LogPlatform.Firebase())
            )
            else -> {}
        }
    }

    private fun logEnterPasswordSubmitPersonalLoan() {
        when (personalLoanConfirmPinType) {
            PersonalLoanConfirmPinType.LoanRequesting -> eventLogger.log(
                LogEvent.PersonalLoanEnterPwdSubmit,
                listOf(LogPlatform.Firebase())
            )
            PersonalLoanConfirmPinType.LoanRepayment -> eventLogger.log(
                LogEvent.PersonalLoanRepayEnterPwdSubmit,
                listOf(LogPlatform.Firebase())
            )
            else -> {}
        }
    }

    private fun logForgotPasswordPersonalLoan() {
        when (personalLoanConfirmPinType) {
            PersonalLoanConfirmPinType.LoanRequesting -> eventLogger.log(
                LogEvent.PersonalLoanEnterPwdForgotPin,
                listOf(LogPlatform.Firebase())
            )
            PersonalLoanConfirmPinType.LoanRepayment -> eventLogger.log(
                LogEvent.PersonalLoanRepayEnterPwdForgotPin,
                listOf(LogPlatform.Firebase())
            )
            else -> {}
        }
    }

    private fun logSubmit() {
        when (feature) {
            AppFeature.FX -> eventLogger.log(
                LogEvent.FXEnterPinSubmit,
                listOf(LogPlatform.Firebase())
            )
            AppFeature.PersonalLoan -> logEnterPasswordSubmitPersonalLoan()
            else -> {}
        }
    }

    /**
     * FX receives the raw nullable code and message. PersonalLoan receives them with null replaced
     * by an empty string.
     */
    internal fun logWrongPin(errorCode: String?, errorMessage: String?) {
        when (feature) {
            AppFeature.FX -> eventLogger.log(
                LogEvent.FXEnterWrongPin(
                    FXEnterWrongPinLog(
                        errorCode = errorCode,
                        errorMessage = errorMessage
                    )
                ),
                listOf(LogPlatform.Firebase())
            )
            AppFeature.PersonalLoan -> logEnterPasswordErrorPersonalLoan(
                errorCode = errorCode.orEmpty(),
                errorMessage = errorMessage.orEmpty()
            )
            else -> {}
        }
    }

    fun logForgotPin() {
        when (feature) {
            AppFeature.FX -> eventLogger.log(
                LogEvent.FXForgotPin,
                listOf(LogPlatform.Firebase())
            )
            AppFeature.PersonalLoan -> logForgotPasswordPersonalLoan()
            else -> {}
        }
    }

    /**
     * Nothing here stops a second call while one is still in flight. Each call launches its own
     * repository request.
     */
    fun login(pin: String) {
        logSubmit()
        // The state is set on the calling thread before the coroutine starts, so the screen shows
        // loading at once.
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            val result = loginRepo.confirmPinCodeNew(pin)
            // Ready is set on Dispatchers.Default before the branch. In the error path it is then
            // replaced by Error on Main.
            uiStateChecker.state = NewUIState.Ready
            // Only an explicit true counts as success. false or null falls through to the error
            // branch.
            if (result.data == true) {
                _loginState.emit(LoginState.Successful)
            }
            else {
                // If result.error is null, this block does nothing, and the screen is left Ready
                // with no emission and no log.
                withContext(Dispatchers.Main) {
                    result.error?.let {
                        uiStateChecker.state = NewUIState.Error(it)
                        // Only handled server errors emit Failed carrying rawMessage. Any other
                        // error only sets the Error state and is logged.
                        if (it is TrueServerError.HandledError) {
                            _loginState.emit(LoginState.Failed(it.rawMessage))
                        }
                        // Logging runs after the emission. With a collector present, it waits
                        // until that collector receives Failed.
                        logWrongPin(
                            errorCode = it.code, errorMessage = it.errorMessage
                        )
                    }
                }
            }
        }
    }

    fun setup(context: Context, featureString: String, personalLoanConfirmPinTypeName: String) {
        // The match is exact and case-sensitive, so "fx" or an empty string falls back to General.
        this.feature = when (featureString) {
            "FX" -> AppFeature.FX
            "PersonalLoan" -> AppFeature.PersonalLoan
            else -> AppFeature.General
        }
        // getType may return null for an unknown name. The when maps each non-null result onto
        // itself, so an unknown name leaves the type null.
        this.personalLoanConfirmPinType =
            when (val type = PersonalLoanConfirmPinType.getType(personalLoanConfirmPinTypeName)) {
                null -> null
                PersonalLoanConfirmPinType.LoanRequesting -> PersonalLoanConfirmPinType.LoanRequesting
                PersonalLoanConfirmPinType.LoanRepayment -> PersonalLoanConfirmPinType.LoanRepayment
            }
        // Arrival is logged only after both fields are set, so it goes to the right feature and
        // type.
        logArrived()
        uiStateChecker.register(context)
    }
}
