/*
 * Loads a personal loan's status for an order and exposes its parts to the screen as separate
 * StateFlows. initializeData registers a UIStateChecker, sets Loading and fetches through
 * PersonalLoanRepository on a background dispatcher. On success it switches the checker to Ready,
 * fills the flows through processData, then emits true on isDataReceived. On error it hands the
 * decoded server error to the checker. processData fills either the rejected reason or the
 * received amount and a styled repayment summary, depending on isRejected.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.LoanStatus
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.LoanStatusData
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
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
class LoanStatusViewerViewModel @Inject constructor(
    private val personalLoanRepository: PersonalLoanRepository,
    private val serverErrorDecoder: ServerErrorDecoder
) : ViewModel() {
    private val _referenceId = MutableStateFlow<String?>(null)
    val referenceId = _referenceId.asStateFlow()

    private val _createdDate = MutableStateFlow<String?>(null)
    val createdDate = _createdDate.asStateFlow()

    private val _dueDate = MutableStateFlow<String?>(null)
    val dueDate = _dueDate.asStateFlow()

    private val _rejectedReason = MutableStateFlow<String?>(null)
    val rejectedReason = _rejectedReason.asStateFlow()

    private val _loanStatus = MutableStateFlow<LoanStatus?>(null)
    val loanStatus = _loanStatus.asStateFlow()

    private val _approvedDescription = MutableStateFlow<SpannableString?>(null)
    val approvedDescription = _approvedDescription.asStateFlow()

    private val _amountToReceive = MutableStateFlow<String?>(null)
    val amountToReceive = _amountToReceive.asStateFlow()

    /**
     * Has no replay, so the true emitted after loading reaches only collectors subscribed at that
     * moment; a later collector gets nothing from it, while the StateFlows still hold the values.
     */
    private val _isDataReceived = MutableSharedFlow<Boolean>()
    val isDataReceived = _isDataReceived.asSharedFlow()

    private val uiStateChecker = UIStateChecker()

    /**
     * Called on the Default dispatcher from initializeData; referenceId and createdDate are set in
     * both outcomes, but each branch sets only its own flows, so the other branch's flows keep
     * whatever they held before.
     */
    private fun processData(loanStatusData: LoanStatusData, context: Context) {
        _referenceId.value = loanStatusData.detail.referenceId
        _createdDate.value = loanStatusData.detail.orderCreatedAt

        if (loanStatusData.isRejected) {
            _loanStatus.value = LoanStatus.LoanRejected
            _rejectedReason.value = loanStatusData.detail.reason
        } else {
            _loanStatus.value = LoanStatus.LoanApproved

            // A null receiveAmount is formatted as 0.0, the same fallback used for repayAmount
            // below.
            _amountToReceive.value =
                CurrencyFormat.NoDecimalPointUsdFloor.convert(loanStatusData.detail.receiveAmount ?: 0.0)

            val repaymentDetails =
                context.getString(R.string.your_loan_repayment_details)
            val repaymentAmountLabel =
                context.getString(R.string.repayment_amount)
            // The first dollar sign is a literal currency symbol placed before the formatted
            // amount.
            val repaymentAmount = "$${CurrencyFormat.NoDecimalPointUsdFloor.convert(loanStatusData.detail.repayAmount ?: 0.0)}"
            val dueDateLabel =
                context.getString(R.string.due_date_label)
            // Keeps only the trimmed text before the first "@"; a null dueDate makes the template
            // produce the text "null".
            val dueDate = "${loanStatusData.detail.dueDate?.split("@")?.get(0)?.trim()}"
            val instruction =
                context.getString(R.string.we_ll_auto_debit_the_outstanding_amount_from_your_wallet_on_your_next_payday)

            // Each bullet line starts with "\n " then ". ", so the label begins four characters
            // after repaymentDetails and the amount one space after the label; the setSpan offsets
            // depend on this exact layout. E.g. details of 20 chars, a label of 16 and amount
            // "$150" give a bold span from 41 to 45, which covers only the amount.
            val desc = "$repaymentDetails\n " +
                    ". $repaymentAmountLabel $repaymentAmount\n " +
                    ". $dueDateLabel: $dueDate\n " +
                    ". $instruction"

            val spannable = SpannableString(desc)

            // Bold the repayment amount that follows "\n . " and its label
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                repaymentDetails.length + 4 + repaymentAmountLabel.length + 1,
                repaymentDetails.length + 4 + repaymentAmountLabel.length + 1 + repaymentAmount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            _approvedDescription.value = spannable
        }
    }
    /**
     * register runs before the null check, so it happens even without an order; a null orderId
     * fetches nothing and leaves the state unchanged.
     */
    fun initializeData(orderId: String?, context: Context) {
        uiStateChecker.register(context)
        if (orderId == null) return

        uiStateChecker.state = NewUIState.Loading

        viewModelScope.launch(Dispatchers.Default) {
            val dataLoanStatus = personalLoanRepository.getLoanStatusData(orderId)
            if (dataLoanStatus is AppDataSourceResult.Success) {
                // The checker is updated on Main, while processData below runs back on Default.
                withContext(Dispatchers.Main) {
                    uiStateChecker.state = NewUIState.Ready
                }
                // This is emitted after processData runs, so the StateFlows already hold the new
                // values when true arrives.
                processData(dataLoanStatus.data, context)
                _isDataReceived.emit(true)
            } else if (dataLoanStatus is AppDataSourceResult.Error) {
                withContext(Dispatchers.Main) {
                    // The error path reports only through the checker; isDataReceived is not
                    // emitted.
                    uiStateChecker.setError(serverErrorDecoder.consult(dataLoanStatus.error))
                }
            }

        }
    }
}
