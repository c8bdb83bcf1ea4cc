/*
 * Runs the confirmation step of a currency exchange. It records analytics events, submits the
 * exchange through the repository and reports the outcome through flows and a UIStateChecker.
 * register hands a Context to the checker and logs the screen view. executeForeignExchange sets
 * Loading, calls the repository on a background dispatcher, then takes one of three paths: a
 * handled server error, any other failure, or success. Each path moves the checker's state back on
 * the main thread.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truesdkrequest.requester.TrueServerError
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FXExchangeErrorLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FXExchangeLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.repository.TrueMoneyServiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MoneyExchangeConfirmViewModel @Inject constructor(
    private val trueMoneyServiceRepository: TrueMoneyServiceRepository,
    private val trueProfile: TrueProfile,
    private val eventLogger: EventLogger
) : ViewModel() {
    /**
     * Becomes true when a handled error carries the mismatch code; nothing in this class sets it
     * back to false.
     */
    private val _isCoreAndMobileConvertedAmountUnmatched = MutableStateFlow(false)
    val isCoreAndMobileConvertedAmountUnmatched = _isCoreAndMobileConvertedAmountUnmatched.asStateFlow()

    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the value, and
     * a value emitted with no collector is dropped.
     */
    private val _foreignExchangeResult = MutableSharedFlow<ForeignExchangeResult>()
    val foreignExchangeResult = _foreignExchangeResult.asSharedFlow()

    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage = _errorMessage.asSharedFlow()

    // Formats the phone number as "XXX XXX X..."
    val phoneNumber: String = trueProfile.getphonenumber().replace("(\\d{3})(\\d{3})(\\d+)".toRegex(), "$1 $2 $3")

    /**
     * Read from the profile on every access, unlike phoneNumber, which is formatted once when the
     * ViewModel is built.
     */
    val fullName: String
        get() = trueProfile.getfullName()

    /**
     * Its state is written from the caller's thread and from Dispatchers.Main inside the
     * coroutine.
     */
    private val uiStateChecker = UIStateChecker()

    /**
     * All seven arguments go to the repository unchanged and in this order; amount, currency and
     * the rates also feed the logs.
     */
    fun executeForeignExchange(
        sourceCurrency: String,
        targetCurrency: String,
        amount: String,
        currency: String,
        sellRate: String,
        buyRate: String,
        finalAmount: String
    ) {
        eventLogger.log(
            LogEvent.FXEnterPinSuccess(
                FXExchangeLog(
                    buyRate = buyRate,
                    sellRate = sellRate,
                    amount = amount,
                    currency = currency
                )
            ),
            listOf(
                LogPlatform.Firebase("fx_enterPWD_success"),
                LogPlatform.Mixpanel()
            )
        )
        // Set on the caller's thread before the coroutine starts, so the screen shows Loading
        // while the request runs.
        uiStateChecker.state = NewUIState.Loading
        // The request runs on Dispatchers.Default, and each state change switches to Main.
        viewModelScope.launch(Dispatchers.Default) {

            val response = trueMoneyServiceRepository.executeForeignExchange(
                sourceCurrency, targetCurrency, amount, currency, sellRate, buyRate, finalAmount
            )

            // Any response without data counts as a failure, whatever its error field holds.
            if (response.data == null) {
                // Handled errors go to Firebase and Mixpanel and are shown through errorMessage,
                // and the screen returns to Ready instead of an Error state.
                if (response.error is TrueServerError.HandledError) {
                    eventLogger.log(
                        LogEvent.FXExchangeError(
                            FXExchangeErrorLog(
                                errorCode = response.error.code,
                                errorMessage = response.error.errorMessage
                            )
                        ),
                        listOf(
                            LogPlatform.Firebase("fx_exchange_error"),
                            LogPlatform.Mixpanel()
                        )
                    )

                    // The flag is set before the message is emitted, so a collector of
                    // errorMessage already sees it as true.
                    if (response.error.code == CORE_AND_MOBILE_CONVERTED_AMOUNT_UNMATCHED_ERROR_CODE) {
                        _isCoreAndMobileConvertedAmountUnmatched.value = true
                    }
                    _errorMessage.emit(response.error.errorMessage)
                    withContext(Dispatchers.Main) { uiStateChecker.state = NewUIState.Ready }

                    return@launch
                }

                // Other failures are logged only to Firebase, with empty strings when there is no
                // error object.
                withContext(Dispatchers.Main) {
                    eventLogger.log(
                        LogEvent.FXExchangeError(
                            FXExchangeErrorLog(
                                errorCode = response.error?.code ?: "",
                                errorMessage = response.error?.errorMessage ?: ""
                            )
                        ),
                        listOf(LogPlatform.Firebase())
                    )
                    // If both data and error are null, no state is set here and the checker stays
                    // at Loading.
                    response.error?.let { uiStateChecker.state = NewUIState.Error(it) }
                }

                return@launch
            }

            // Ready is set before the result is emitted, so collectors receive the result after
            // the loading state has ended.
            withContext(Dispatchers.Main) { uiStateChecker.state = NewUIState.Ready }
            _foreignExchangeResult.emit(response.data)
        }
    }

    /**
     * Sends the confirm event to Firebase only; it does not change any UI state.
     */
    fun logConfirm(amount: String, currency: String, sellRate: String, buyRate: String) {
        eventLogger.log(
            LogEvent.FXExchangeConfirm(
                FXExchangeLog(
                    buyRate = buyRate,
                    sellRate = sellRate,
                    amount = amount,
                    currency = currency
                )
            ),
            listOf(LogPlatform.Firebase())
        )
    }

    /**
     * Passes the context to the checker first and then logs the confirm screen view to Firebase
     * and Mixpanel.
     */
    fun register(context: Context) {
        uiStateChecker.register(context)
        eventLogger.log(
            LogEvent.FXConfirm,
            listOf(
                LogPlatform.Firebase("fx_confirmScreenView"),
                LogPlatform.Mixpanel()
            )
        )
    }

    private companion object {
        /**
         * Compared against the code of a HandledError to decide whether to raise the
         * unmatched-amount flag.
         */
        const val CORE_AND_MOBILE_CONVERTED_AMOUNT_UNMATCHED_ERROR_CODE = "M09025"
    }
}
