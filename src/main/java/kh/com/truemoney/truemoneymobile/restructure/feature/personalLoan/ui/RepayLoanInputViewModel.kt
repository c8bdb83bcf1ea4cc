/*
 * Backs the loan repayment input screen: it builds summary rows and a wallet balance from the
 * shared PersonalLoanManager data, checks the typed amount, and submits a repayment order through
 * PersonalLoanRepository. initializeData must run first, because it registers uiStateChecker with
 * a Context and fills inputPaymentItemList and balance. createPersonalLoanRepaymentOrder then
 * logs, validates, sets the loading state and calls the repository off the main thread. Lasting
 * values reach the UI through state flows, while one-off events (validation messages, the created
 * order, the insufficient-balance signal) go through shared flows. Analytics go through
 * EventLogger to Mixpanel or Firebase.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataDatetime
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataErrorMessageFirebase
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataRepayLoanApply
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ConfirmPaymentItem
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.CreateOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RepayLoanInputViewModel @Inject constructor(
    private val trueProfileNew: TrueProfileNew,
    private val trueProfile: TrueProfile,
    internal val serverErrorDecoder: ServerErrorDecoder,
    private val personalLoanRepository: PersonalLoanRepository,
    private val eventLogger: EventLogger
) : ViewModel() {

    private val _inputPaymentItemList = MutableStateFlow(listOf<ConfirmPaymentItem>())
    val inputPaymentItemList = _inputPaymentItemList.asStateFlow()

    private val _balance = MutableStateFlow<String?>(null)
    val balance = _balance.asStateFlow()

    /**
     * These shared flows are built with no replay and no buffer, so a value emitted while nothing
     * is collecting is dropped rather than kept for a later collector.
     */
    private val _createPersonalLoanRepaymentOrderResponse =
        MutableSharedFlow<CreateOrderPersonalLoanRepaymentResponse>()
    val createPersonalLoanRepaymentOrderResponse =
        _createPersonalLoanRepaymentOrderResponse.asSharedFlow()

    private val _amountErrorMessage = MutableSharedFlow<String>()
    val amountErrorMessage = _amountErrorMessage.asSharedFlow()

    internal val _isUserInsufficientBalance = MutableSharedFlow<Boolean>()
    val isUserInsufficientBalance = _isUserInsufficientBalance.asSharedFlow()

    /**
     * Returns true when the amount exceeds the due total. For example, with a due total of 50.0,
     * "50.01" gives true and emits the overpayment message, while "50" gives false because
     * equality is allowed. The elvis return also yields true, with no message, when the loan data,
     * the due total or the parsed amount is null.
     */
    private fun isUserInputAmountOverPayment(amount: String, context: Context): Boolean {
        val myPersonalLoanData = PersonalLoanManager.personalLoanData
        val totalAmountDue = myPersonalLoanData?.subTotalUnpaid?.totalAmountDue
        val isAmountOverPayment = totalAmountDue?.let { dueTotalAmountDue ->
            amount.toDoubleOrNull()?.let { userInputAmount ->
                userInputAmount > dueTotalAmountDue
            }
        } ?: return true

        if (isAmountOverPayment) {
            // emit suspends and this method does not, so the message is launched and reaches
            // collectors after the method has already returned.
            viewModelScope.launch {
                _amountErrorMessage.emit(
                    context.getString(R.string.you_ve_entered_an_overpayment)
                )
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Blank or non-numeric input such as "" or "abc" returns true and emits the required-field
     * message; "12.5" returns false.
     */
    private fun isUserInputInvalid(amount: String, context: Context): Boolean {
        val tempAmount = amount.toDoubleOrNull()
        val isValid = (amount.isNotEmpty() && tempAmount != null)
        if (isValid) {
            return false
        } else {
            viewModelScope.launch {
                _amountErrorMessage.emit(
                    context.getString(R.string.field_is_required_please_input_your_data)
                )
            }
            return true
        }
    }

    /**
     * Builds a UTC timestamp to seconds with no zone suffix for the Mixpanel screen event, then
     * sends a separate data-less screen event to Firebase.
     */
    private fun logArrived() {
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
        val timeZone = "UTC"
        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        val date = sdf.format(Date())

        eventLogger.log(
            event = LogEvent.LoanRepayScreen(
                data = PersonalLoanLogDataDatetime(date)
            ),
            platforms = listOfMixpanel()
        )

        eventLogger.log(
            event = LogEvent.PersonalLoanRepayScreen,
            platforms = listOf(LogPlatform.Firebase())
        )
    }

    /**
     * Missing loan data is logged as "0.0" for both the due amount and the due date, so this event
     * is never skipped.
     */
    private fun logContinue(repayBackAmount: String, note: String) {
        val myPersonalLoanData = PersonalLoanManager.personalLoanData
        eventLogger.log(
            event = LogEvent.PersonalLoanRepayContinue(
                data = PersonalLoanLogDataRepayLoanApply(
                    repayBackAmount = repayBackAmount,
                    dueAmount = myPersonalLoanData?.subTotalUnpaid?.totalAmountDue?.toString()
                        ?: "0.0",
                    note = note,
                    dueDate = myPersonalLoanData?.subTotalUnpaid?.dueDate ?: "0.0"
                )
            ),
            platforms = listOf(LogPlatform.Firebase())
        )
    }

    internal fun logError(
        errorCode: String,
        errorMassage: String
    ) {
        eventLogger.log(
            event = LogEvent.PersonalLoanRepayError(
                data = PersonalLoanLogDataErrorMessageFirebase(
                    errorCode = errorCode,
                    errorMassage = errorMassage
                )
            ),
            platforms = listOf(LogPlatform.Firebase())
        )
    }

    /**
     * The continue event is logged before any check, so invalid or overpaying attempts are
     * recorded too. The format check runs first so that the overpayment check only sees amounts
     * that parse.
     */
    fun createPersonalLoanRepaymentOrder(amount: String, remark: String, context: Context) {
        logContinue(amount, remark)
        if (isUserInputInvalid(amount, context)) {
            return
        }

        if (isUserInputAmountOverPayment(amount, context)) {
            return
        }

        // uiStateChecker is declared further down but is initialized when the class is
        // constructed, so it exists before any call reaches this line.
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            // The amount was already confirmed parseable by isUserInputInvalid, so the elvis
            // branch is not reached for input that passed validation.
            val result = personalLoanRepository.createPersonalLoanRepaymentOrder(
                amount = amount.toDoubleOrNull() ?: return@launch,
                remark = remark
            )
            when (result) {
                is AppDataSourceResult.Success -> {
                    // The UI state is switched on Main before the order response is emitted from
                    // the Default dispatcher.
                    withContext(Dispatchers.Main) {
                        uiStateChecker.state = NewUIState.Ready
                    }
                    _createPersonalLoanRepaymentOrderResponse.emit(result.data)
                }
                is AppDataSourceResult.Error -> {
                    withContext(Dispatchers.Main) {
                        // An error code containing "E03011" is routed to the insufficient-balance
                        // flow and restores Ready without logging; every other error is logged and
                        // decoded into an error state.
                        if (result.error.code?.contains("E03011") == true) {
                            _isUserInsufficientBalance.emit(true)
                            uiStateChecker.state = NewUIState.Ready
                        } else {
                            // Null code or message are logged as empty strings so the event is
                            // still sent.
                            logError(
                                errorCode = result.error.code ?: "",
                                errorMassage = result.error.message ?: ""
                            )
                            uiStateChecker.setError(serverErrorDecoder.consult(result.error))
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared loading, ready and error holder; it needs register(context) from initializeData
     * before setError can be shown.
     */
    internal val uiStateChecker = UIStateChecker()

    /**
     * Registers the checker and logs arrival every time. The rows and balance are filled only when
     * personalLoanData is present; otherwise the list stays empty and the balance stays null.
     */
    fun initializeData(context: Context) {
        uiStateChecker.register(context)

        logArrived()

        PersonalLoanManager.personalLoanData?.let { data ->
            val programCode = context.getString(R.string.pay_to)
            val programValue = data.partnerName ?: ""
            val accountNumberTitle = context.getString(R.string.account_number)
            val dueAmountTitle = context.getString(R.string.due_amount)

            val itemWithImage = ConfirmPaymentItem.ItemWithImage(
                image = data.partnerLogoLink ?: "",
                title = programCode,
                subTitle = programValue
            )
            val itemWithoutImage1 = ConfirmPaymentItem.ItemWithoutImage(
                title = accountNumberTitle,
                subTitle = trueProfile.getphonenumber()
            )
            // A missing due total is formatted as 0.0 through
            // CurrencyFormat.TwoDecimalPointUsdFloor and then displayUsdWithAmount.
            val itemWithoutImage2 = ConfirmPaymentItem.ItemWithoutImage(
                title = dueAmountTitle,
                subTitle = CurrencyFormat.TwoDecimalPointUsdFloor.convert(
                    data.subTotalUnpaid?.totalAmountDue ?: 0.0
                ).displayUsdWithAmount()
            )

            // The list order (partner, account number, due amount) is the order in which the rows
            // are shown.
            _inputPaymentItemList.value = listOf(itemWithImage, itemWithoutImage1, itemWithoutImage2)

            // The balance is read from TrueProfileNew only inside this block, so it is set only
            // when loan data exists.
            _balance.value = trueProfileNew.getBalance().usdWithCurrencyFormat
        }
    }
}
