/*
 * Drives a personal loan repayment confirmation screen. initializeData decodes a create-order
 * response from a string and keeps it. It combines that response with the shared
 * PersonalLoanManager.personalLoanData to build display rows, published through a StateFlow.
 * executePersonalLoanRepaymentOrder reads the stored response, logs an analytics event, and sends
 * the manual repay amount and session id to the repository on a background dispatcher. Loading and
 * errors go through UIStateChecker on the main dispatcher, and a successful result is emitted once
 * on a SharedFlow, so initializeData must run before execution.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataRepayLoan
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ConfirmPaymentItem
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.CreateOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RepayLoanConfirmViewModel @Inject constructor(
    private val personalLoanRepository: PersonalLoanRepository,
    internal val serverErrorDecoder: ServerErrorDecoder,
    private val eventLogger: EventLogger

) : ViewModel() {

    /**
     * Set only by initializeData when the string decodes; execution reads its amounts and session
     * id from here, so it stays null until then.
     */
    private var createOrderPersonalLoanRepaymentResponse: CreateOrderPersonalLoanRepaymentResponse? =
        null


    /**
     * Starts empty and is replaced whole on each successful initializeData call, so observers see
     * either no rows or a complete built list.
     */
    private val _confirmPaymentItemList = MutableStateFlow<List<ConfirmPaymentItem>>(emptyList())
    val confirmPaymentItemList: StateFlow<List<ConfirmPaymentItem>> = _confirmPaymentItemList.asStateFlow()


    /**
     * Created with default arguments, so there is no replay: only collectors already active when
     * the result is emitted receive it.
     */
    private val _executeOrderPersonalLoanRepaymentResponse =
        MutableSharedFlow<ExecuteOrderPersonalLoanRepaymentResponse>()
    val executeOrderPersonalLoanRepaymentResponse: SharedFlow<ExecuteOrderPersonalLoanRepaymentResponse> =
        _executeOrderPersonalLoanRepaymentResponse.asSharedFlow()

    /**
     * Tracks loading, ready and error state and is bound to a Context in initializeData.
     */
    val uiStateChecker = UIStateChecker()
    private fun logEnterPasswordSuccessPersonalLoan(
        repayBackAmount: String,
        remainingAmount: String,
        note: String
    ){
        // The due date comes from the shared loan data, not from the order response; an empty
        // string is logged when any level of that chain is null.
        val dueDate = PersonalLoanManager.personalLoanData?.subTotalUnpaid?.dueDate ?: ""
        eventLogger.log(
            LogEvent.PersonalLoanRepayEnterPwdSuccess(
                PersonalLoanLogDataRepayLoan(
                    repayBackAmount = repayBackAmount,
                    remainingAmount = remainingAmount,
                    note = note,
                    dueDate = dueDate
                )
            ),
            platforms = listOf(LogPlatform.Firebase())
        )
    }


    fun executePersonalLoanRepaymentOrder() {
        // Logging happens before any null check, so the event is recorded even when the coroutine
        // below later returns early; missing amounts are logged as "0.0" and a missing remark as
        // empty text. The manual amount is reported as repayBackAmount and repayAmount as
        // remainingAmount.
        val managualRepayAmount = createOrderPersonalLoanRepaymentResponse?.manualRepayAmount?.toString() ?: "0.0"
        val repayAmount = createOrderPersonalLoanRepaymentResponse?.repayAmount?.toString() ?: "0.0"
        val remarkValue = createOrderPersonalLoanRepaymentResponse?.remark ?: ""
        logEnterPasswordSuccessPersonalLoan(
            repayBackAmount = managualRepayAmount,
            remainingAmount = repayAmount,
            note = remarkValue
        )

        // Set on the calling thread before the coroutine starts, so the loading state is visible
        // before any background work begins.
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            // Each of these guards ends the coroutine without calling the repository when the
            // stored response, its manual repay amount or its session id is null.
            val createOrderResponse =
                this@RepayLoanConfirmViewModel.createOrderPersonalLoanRepaymentResponse
                    ?: return@launch

            val orderAmount = createOrderResponse.manualRepayAmount ?: return@launch
            val sessionId = createOrderPersonalLoanRepaymentResponse?.sessionId ?: return@launch

            val result = personalLoanRepository.executePersonalLoanRepaymentOrder(
                orderAmount,
                sessionId
            )

            // UI state changes are switched to Main while the repository call stays on Default;
            // Ready is set before emitting, so collectors reacting to the result already see the
            // settled state.
            if (result is AppDataSourceResult.Success) {
                withContext(Dispatchers.Main) {
                    uiStateChecker.state = NewUIState.Ready
                }
                _executeOrderPersonalLoanRepaymentResponse.emit(result.data)
            } else if (result is AppDataSourceResult.Error) {
                withContext(Dispatchers.Main) {
                    uiStateChecker.setError(serverErrorDecoder.consult(result.error))
                }
            }
        }
    }

    fun initializeData(context: Context, data: String?) {
        // Registration happens before parsing, so the checker is bound even when data is null or
        // toModel yields null; in those cases no rows are published and the stored response is
        // left as it was.
        uiStateChecker.register(context)
        data?.toModel(CreateOrderPersonalLoanRepaymentResponse::class.java)?.also { response ->

            createOrderPersonalLoanRepaymentResponse = response

            // Base order is pay-to, account number, due amount, divider, amount and total; amount
            // and total both show manualRepayAmount. Missing text becomes empty and missing
            // amounts become 0.0 before formatting. The list is made mutable so a remark row can
            // be inserted.
            val items = listOf(
                ConfirmPaymentItem.ItemWithImage(
                    image = PersonalLoanManager.personalLoanData?.partnerLogoLink ?: "",
                    title = context.getString(R.string.pay_to),
                    subTitle = createOrderPersonalLoanRepaymentResponse?.partnerName ?: ""
                ),
                ConfirmPaymentItem.ItemWithoutImage(
                    title = context.getString(R.string.account_number),
                    subTitle = createOrderPersonalLoanRepaymentResponse?.accountNumber ?: ""
                ),
                ConfirmPaymentItem.ItemWithoutImage(
                    title = context.getString(R.string.due_amount),
                    subTitle = CurrencyFormat.TwoDecimalPointUsdFloor.convert(
                            PersonalLoanManager.personalLoanData?.subTotalUnpaid?.totalAmountDue
                                ?: 0.0
                        ).displayUsdWithAmount()
                ),
                ConfirmPaymentItem.Divider,
                ConfirmPaymentItem.ItemWithoutImage(
                    title = context.getString(R.string.amount),
                    subTitle = CurrencyFormat.TwoDecimalPointUsdFloor.convert(
                            createOrderPersonalLoanRepaymentResponse?.manualRepayAmount ?: 0.0
                        ).displayUsdWithAmount()
                ),
                ConfirmPaymentItem.ItemWithoutImage(
                    title = context.getString(R.string.total_amount),
                    subTitle = CurrencyFormat.TwoDecimalPointUsdFloor.convert(
                            createOrderPersonalLoanRepaymentResponse?.manualRepayAmount ?: 0.0
                        ).displayUsdWithAmount(),
                    isSubTitleBold = true,
                    subTitleTextSize = 20f
                )
            ).toMutableList()

            // A non-empty remark adds a row right after the due amount row. With the six base
            // rows, due amount sits at index 2, so the remark goes to index 3, just ahead of the
            // divider. The row is located by comparing titles with the localized string, and
            // indexOfLast picks the last match.
            createOrderPersonalLoanRepaymentResponse?.remark?.also { remark ->
                if (remark.isNotEmpty()) {
                    // Find the index of the "Due Amount" item
                    val dueAmountIndex = items.indexOfLast {
                        it is ConfirmPaymentItem.ItemWithoutImage && it.title == context.getString(
                            R.string.due_amount
                        )
                    }
                    // indexOfLast gives -1 when no row matches, and the remark is then left out.
                    if (dueAmountIndex != -1) {
                        items.add(
                            dueAmountIndex + 1,
                            ConfirmPaymentItem.ItemWithoutImage(
                                title = context.getString(R.string.noted),
                                subTitle = remark
                            )
                        )
                    }
                }
            }
            // A read-only copy is published, so observers never hold the mutable builder list.
            _confirmPaymentItemList.value = items.toList()
        }
    }
}
