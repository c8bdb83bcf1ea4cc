/*
 * Drives the loan request screen: it builds amount options from the eligibility data in
 * PersonalLoanManager, tracks the chosen or typed amount and the auto-debit and employee flags in
 * state flows, and logs screen events. createPersonalLoanOrder validates the input, creates an
 * order through the repository and keeps the returned amounts and session id.
 * executePersonalLoanOrder reads those kept values, so it only sends a request after a create has
 * succeeded. Validation errors and order results go out on shared flows. Loading, ready and error
 * states go through uiStateChecker, which initializeData registers with a context.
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

import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataDatetime
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataErrorMessageFirebase
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataErrorMessageMixPanel
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataRequestLoanFirebase
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataRequestLoanSuccess
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.CreateOrderPersonalLoanRequestResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRequestResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanAmountItem
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RequestingLoanViewModel @Inject constructor(
    internal val serverErrorDecoder: ServerErrorDecoder,
    private val personalLoanRepository: PersonalLoanRepository,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * These four values are filled from the create-order response. executePersonalLoanOrder sends
     * principleAmount and sessionId, and stops before the repository call when either is null; it
     * logs principleAmount, feeAmount and currency.
     */
    private var sessionId: String? = null
    private var principleAmount: Double? = null
    private var currency: String? = null
    private var feeAmount: Double? = null

    /**
     * Items shown on screen. A selection replaces this with a copy of the initial list in which
     * one amount item is marked selected.
     */
    internal val _amountItemList =
        MutableStateFlow<List<PersonalLoanAmountItem>>(emptyList())
    val amountItemList = _amountItemList.asStateFlow()

    private val _isUserRelatedToOrbEmployee = MutableStateFlow(false)
    val isUserRelatedToOrbEmployee = _isUserRelatedToOrbEmployee.asStateFlow()

    private val _isConfirmAutoDebit = MutableStateFlow(false)
    val isConfirmAutoDebit = _isConfirmAutoDebit.asStateFlow()

    internal val _isSelectCustomInput = MutableStateFlow(false)
    val isSelectCustomInput = _isSelectCustomInput.asStateFlow()

    internal val _requestingAmount = MutableStateFlow("0")
    val requestingAmount = _requestingAmount.asStateFlow()

    /**
     * These shared flows have no replay, so a value emitted while nothing collects is not kept for
     * a later collector.
     */
    private val _isDisplayConfirmAutoDebitError = MutableSharedFlow<Boolean>()
    val isDisplayConfirmAutoDebitError = _isDisplayConfirmAutoDebitError.asSharedFlow()

    private val _isUserInputLesserThanMinOrBiggerThanMax = MutableSharedFlow<Boolean>()
    val isUserInputLesserThanMinOrBiggerThanMax =
        _isUserInputLesserThanMinOrBiggerThanMax.asSharedFlow()

    private val _isUserInputMoreThanMaxAmount = MutableSharedFlow<Boolean>()
    val isUserInputMoreThanMaxAmount = _isUserInputMoreThanMaxAmount.asSharedFlow()

    private val _createOrderPersonalLoanRequestResponse =
        MutableSharedFlow<CreateOrderPersonalLoanRequestResponse>()
    val createOrderPersonalLoanRequestResponse =
        _createOrderPersonalLoanRequestResponse.asSharedFlow()

    private val _executeOrderPersonalLoanRequestResponse =
        MutableSharedFlow<ExecuteOrderPersonalLoanRequestResponse>()
    val executeOrderPersonalLoanRequestResponse =
        _executeOrderPersonalLoanRequestResponse.asSharedFlow()

    /**
     * The unselected list from generateAmountOption. Each selection starts again from this list,
     * so an earlier selection is dropped.
     */
    internal var initialListOfPersonalLoanAmountItem = listOf<PersonalLoanAmountItem>()

    /**
     * Receives Loading, Ready and errors decoded by serverErrorDecoder; initializeData registers
     * it with a context.
     */
    internal val uiStateChecker = UIStateChecker()

    /**
     * Turns each offered amount into an unselected AmountItem whose id is its list index, then
     * adds the custom-amount entry. With exactly three amounts the entry sits between two
     * PlaceHolders: 100, 200, 300 gives 100, 200, 300, PlaceHolder, Custom, PlaceHolder. With any
     * other count the entry is simply appended. Missing eligibility data gives an empty list with
     * no custom entry.
     */
    private fun generateAmountOption(): List<PersonalLoanAmountItem> {
        val amountAsInt =
            PersonalLoanManager.personalLoanData?.eligibleInput?.amountOptionList?.map { it }
                ?: return listOf<PersonalLoanAmountItem>()
        val listOfAmountItem = mutableListOf<PersonalLoanAmountItem>()

        amountAsInt.forEachIndexed { i, amount ->
            listOfAmountItem.add(
                PersonalLoanAmountItem.AmountItem(
                    i,
                    false,
                    amount.toString()
                )
            )
        }

        if (amountAsInt.size == 3) {
            listOfAmountItem.add(PersonalLoanAmountItem.PlaceHolder)
            listOfAmountItem.add(PersonalLoanAmountItem.CustomAmountItem)
            listOfAmountItem.add(PersonalLoanAmountItem.PlaceHolder)
        } else {
            listOfAmountItem.add(PersonalLoanAmountItem.CustomAmountItem)
        }

        return listOfAmountItem.toList()
    }

    /**
     * The result combines two local flags that the launched coroutine sets: one when auto-debit is
     * not confirmed and one when the amount is outside the limits. Each failing check also emits
     * true on its own error flow, so both errors can be signalled together. A missing min or max
     * counts as 0, so with no eligibility data only an amount of 0 fits.
     */
    private fun isUserInputInvalid(): Boolean {
        var isUserConfirmAutoDebit = false
        var isRequestingAmountLesserThanMinOrBiggerThanMax = false
        val minAmount = PersonalLoanManager.personalLoanData?.eligibleInput?.min ?: 0
        val maxAmount = PersonalLoanManager.personalLoanData?.eligibleInput?.max ?: 0

        viewModelScope.launch {
            if (!isConfirmAutoDebit.value) {
                isUserConfirmAutoDebit = true
                _isDisplayConfirmAutoDebitError.emit(true)
            }

            // The amount is compared as a number, and text that is not a number also emits the
            // range error. For example, with min 100 and max 500, both "50"
            // and "600" emit the range error.
            val amount = requestingAmount.value.toDoubleOrNull()
            if (amount == null || amount < minAmount || amount > maxAmount) {
                isRequestingAmountLesserThanMinOrBiggerThanMax = true
                _isUserInputLesserThanMinOrBiggerThanMax.emit(true)
            }
        }

        return isUserConfirmAutoDebit || isRequestingAmountLesserThanMinOrBiggerThanMax
    }

    private fun logAgreeTNC() {
        eventLogger.log(
            LogEvent.PersonalLoanRequestAgreeTNC,
            listOf(LogPlatform.Firebase())
        )
    }

    /**
     * Logs a failed execute as two events. The first carries the current time as UTC text in
     * yyyy-MM-dd'T'HH:mm:ss form plus the code and message. The second carries only the code and
     * message.
     */
    internal fun logApplyLoanError(errorCode: String, errorMessage: String) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val convertedDate = simpleDateFormat.format(Date())
        val personalLoanLogDataErrorMessageMixPanel =
            PersonalLoanLogDataErrorMessageMixPanel(convertedDate, errorCode, errorMessage)
        eventLogger.log(
            LogEvent.LoanApplyError(
                personalLoanLogDataErrorMessageMixPanel
            ),
            listOfMixpanel()
        )

        val personalLoanLogDataErrorMessageFirebase =
            PersonalLoanLogDataErrorMessageFirebase(errorCode, errorMessage)

        eventLogger.log(
            LogEvent.PersonalLoanApplyError(
                personalLoanLogDataErrorMessageFirebase
            ),
            listOfMixpanel()
        )
    }

    private fun logArrived() {
        eventLogger.log(
            LogEvent.PersonalLoanRequestLoanScreen,
            listOf(LogPlatform.Firebase())
        )
    }

    /**
     * Called when execution starts. The values come from the kept create-order fields, already
     * turned into text by the caller.
     */
    private fun logEnterPasswordSuccessPersonalLoan(loanAmount: String, fee: String, currency : String) {
        eventLogger.log(
            LogEvent.PersonalLoanEnterPwdSuccess(
                PersonalLoanLogDataRequestLoanSuccess(loanAmount, fee, currency)
            ),
            listOf(LogPlatform.Firebase())
        )
    }

    private fun logRequestContinue() {
        eventLogger.log(
            LogEvent.PersonalLoanRequestContinue,
            listOf(LogPlatform.Firebase())
        )
    }

    /**
     * Logs a failed create with the server code and message, which the caller turns into empty
     * text when they are null.
     */
    internal fun logRequestContinueError(errorCode: String, errorMessage: String) {
        eventLogger.log(
            LogEvent.PersonalLoanRequestContinueError(
                PersonalLoanLogDataErrorMessageFirebase(
                    errorCode,
                    errorMessage
                )
            ),
            listOfMixpanel()
        )
    }

    /**
     * Logs the continue tap before validating, so the tap is logged even when invalid input stops
     * the request. With valid input it logs terms agreement, shows Loading, and creates the order
     * on Dispatchers.Default from the parsed amount and the employee flag.
     */
    fun createPersonalLoanOrder() {
        logRequestContinue()
        if (isUserInputInvalid()) return
        if (isConfirmAutoDebit.value) {
            logAgreeTNC()
        }
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            // Text that does not parse makes the coroutine return without a request.
            val principleAmount = requestingAmount.value.toDoubleOrNull() ?: return@launch
            val isUserRelatedToOrbEmployee = isUserRelatedToOrbEmployee.value
            when (val response = personalLoanRepository.createPersonalLoanRequestOrder(
                principleAmount,
                isUserRelatedToOrbEmployee
            )) {
                is AppDataSourceResult.Success -> {
                    // The UI state is switched on Main. The kept fields are written before the
                    // response is emitted, so they are set by the time the screen moves on to
                    // execution.
                    withContext(Dispatchers.Main) { uiStateChecker.state = NewUIState.Ready }
                    this@RequestingLoanViewModel.principleAmount = response.data.principleAmount
                    this@RequestingLoanViewModel.feeAmount = response.data.feeAmount
                    this@RequestingLoanViewModel.currency = response.data.currency
                    this@RequestingLoanViewModel.sessionId = response.data.sessionId
                    _createOrderPersonalLoanRequestResponse.emit(response.data)
                }
                is AppDataSourceResult.Error -> {
                    withContext(Dispatchers.Main) {
                        // A null code or message is logged as empty text, and the error is decoded
                        // by serverErrorDecoder before uiStateChecker shows it.
                        logRequestContinueError(response.error.code ?: "", response.error.message ?: "")
                        uiStateChecker.setError(
                            serverErrorDecoder.consult(response.error)
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs the password-success event with the kept values, using "0.0" and an empty currency when
     * no create has succeeded. It then executes the order with the kept amount and session id.
     */
    fun executePersonalLoanOrder() {
        logEnterPasswordSuccessPersonalLoan(
            this.principleAmount?.toString() ?: "0.0",
            this.feeAmount?.toString() ?: "0.0",
            this.currency ?: ""
        )
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            // These locals shadow the fields with non-null copies for the repository call.
            val principleAmount = principleAmount ?: return@launch
            val sessionId = sessionId ?: return@launch
            when (val response = personalLoanRepository.executePersonalLoanRequestOrder(
                principleAmount,
                sessionId
            )) {
                is AppDataSourceResult.Success -> {
                    withContext(Dispatchers.Main) { uiStateChecker.state = NewUIState.Ready }
                    _executeOrderPersonalLoanRequestResponse.emit(response.data)
                }
                is AppDataSourceResult.Error -> {
                    withContext(Dispatchers.Main) {
                        // Execute failures are logged through logApplyLoanError, while create
                        // failures use logRequestContinueError.
                        logApplyLoanError(response.error.code ?: "", response.error.message ?: "")
                        uiStateChecker.setError(
                            serverErrorDecoder.consult(response.error)
                        )
                    }
                }
            }
        }
    }

    /**
     * The limits are returned as display text, empty when eligibility data is missing.
     */
    fun getMaxRequestAmount(): String {
        return PersonalLoanManager.personalLoanData?.eligibleInput?.max?.toString() ?: ""
    }

    fun getMinRequestAmount(): String {
        return PersonalLoanManager.personalLoanData?.eligibleInput?.min?.toString() ?: ""
    }

    fun initializeData(context: Context) {
        uiStateChecker.register(context)
        initialListOfPersonalLoanAmountItem = generateAmountOption()
        _amountItemList.value = initialListOfPersonalLoanAmountItem
        logArrived()
    }

    /**
     * A missing limit counts as 0, so with no eligibility data this returns true.
     */
    fun isMinEqualToMaxRequestAmount(): Boolean {
        val minRequestAmount = PersonalLoanManager.personalLoanData?.eligibleInput?.min ?: 0
        val maxRequestAmount = PersonalLoanManager.personalLoanData?.eligibleInput?.max ?: 0

        return minRequestAmount == maxRequestAmount
    }

    /**
     * The event carries the current time as UTC text in yyyy-MM-dd'T'HH:mm:ss form.
     */
    fun logClickApplyLoan() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val convertedDate = simpleDateFormat.format(Date())
        val customDateTime = PersonalLoanLogDataDatetime(convertedDate)
        eventLogger.log(LogEvent.LoanRequestApply(customDateTime), listOfMixpanel())
    }

    /**
     * Sends the same three values as logRequestSummary under a different event.
     */
    fun logRequestApplyNow(loanAmount: String, receiveAmount: String, fee: String) {
        eventLogger.log(
            LogEvent.PersonalLoanRequestApplyNow(
                PersonalLoanLogDataRequestLoanFirebase(
                    loanAmount = loanAmount,
                    receiveAmount = receiveAmount,
                    fee = fee
                )
            ),
            listOf(LogPlatform.Firebase())
        )
    }

    fun logRequestSummary(loanAmount: String, receiveAmount: String, fee: String) {
        eventLogger.log(
            LogEvent.PersonalLoanRequestSummary(
                PersonalLoanLogDataRequestLoanFirebase(
                    loanAmount = loanAmount,
                    receiveAmount = receiveAmount,
                    fee = fee
                )
            ),
            listOf(LogPlatform.Firebase())
        )
    }

    /**
     * Clearing the field stores "0", so requestingAmount always holds parseable text for an empty
     * input. That "0" then fails validation unless min is 0.
     */
    fun setRequestingAmount(amountAsString: String) {
        _requestingAmount.value = amountAsString.ifEmpty { "0" }
    }

    /**
     * Runs in viewModelScope. For an AmountItem, the list is rebuilt from the initial list, the
     * item with the same id becomes a selected copy, and its amount becomes the requesting amount.
     * For example, picking id 1 from 100, 200, 300 marks 200 and sets requestingAmount to "200".
     * The custom item only raises isSelectCustomInput and leaves the list and amount unchanged.
     */
    fun setSelectedAmountItem(selectedAmountItem: PersonalLoanAmountItem) {
        viewModelScope.launch {
            when (selectedAmountItem) {
                is PersonalLoanAmountItem.AmountItem -> {
                    _amountItemList.value = initialListOfPersonalLoanAmountItem.toTypedArray()
                        .mapIndexedNotNull { index, item ->
                            if (item is PersonalLoanAmountItem.AmountItem && item.id == selectedAmountItem.id) selectedAmountItem.copy(
                                isSelected = true
                            )
                                .also {
                                    _requestingAmount.value = selectedAmountItem.amountAsString
                                }
                            else item
                        }
                }
                is PersonalLoanAmountItem.CustomAmountItem -> {
                    _isSelectCustomInput.value = true
                }
                is PersonalLoanAmountItem.PlaceHolder -> {
                    // Placeholders only fill the grid and cannot be selected
                }
            }
        }
    }

    /**
     * Each call flips the flag rather than setting it, so two calls restore the earlier state that
     * isUserInputInvalid checks.
     */
    fun setUserConfirmAutoDebit() {
        _isConfirmAutoDebit.value = !isConfirmAutoDebit.value
    }

    /**
     * The flag is read by createPersonalLoanOrder and sent with the create request.
     */
    fun setUserRelatedToOrbEmployee(isUserRelatedToOrbEmployee: Boolean) {
        _isUserRelatedToOrbEmployee.value = isUserRelatedToOrbEmployee
    }
}
