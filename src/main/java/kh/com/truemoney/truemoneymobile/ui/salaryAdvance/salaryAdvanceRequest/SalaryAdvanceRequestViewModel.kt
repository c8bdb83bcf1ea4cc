/*
 * Holds the data behind the salary advance request screen. getSalaryAdvanceData loads the advance
 * record, and the getters and range checks read their limits from its eligibleInput. The view
 * model also builds the labels for the amount chips and tracks the amount being typed.
 * reviewAdvanceRequest sends that amount to the repository and reports progress through state. A
 * successful review emits a summary, and a failed one emits an error and, if present, a status.
 * error, status and the summary are SharedFlows with no replay, so an emission made while nothing
 * is collecting is lost.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueError
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueStatus
import kh.com.truemoney.truemoneymobile.restructure.common.base.UIState
import kh.com.truemoney.truemoneymobile.restructure.common.base.UIStateBinder
import kh.com.truemoney.truemoneymobile.restructure.repository.TrueMoneyServiceRepository
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SalaryAdvanceRequestViewModel @Inject constructor(
    private val trueMoneyServiceRepository: TrueMoneyServiceRepository) : ViewModel(),UIStateBinder{

    /**
     * Holds 0 until updateRequestedAmount is called and again whenever the field is cleared.
     */
    private val _requestedAmount = MutableStateFlow(0)
    val requestedAmount : StateFlow<Int> = _requestedAmount.asStateFlow()

    private val _availableRequestAmount = MutableStateFlow<List<String>?>(null)
    val availableRequestAmount : StateFlow<List<String>?> = _availableRequestAmount.asStateFlow()

    private val _state = MutableStateFlow<UIState>(UIState.Ready)
    override val state: StateFlow<UIState> = _state.asStateFlow()

    private val _salaryAdvancement = MutableStateFlow<PostLoad.SalaryAdvancement?>(null)
    val salaryAdvancement : StateFlow<PostLoad.SalaryAdvancement?> = _salaryAdvancement.asStateFlow()

    private val _error = MutableSharedFlow<TrueError>()
    val error: SharedFlow<TrueError> = _error.asSharedFlow()

    private val _status = MutableSharedFlow<TrueStatus>()
    val status: SharedFlow<TrueStatus> = _status.asSharedFlow()

    // Up to MAXIMUM_BUTTON_AMOUNT amounts from min (max excluded) by step, followed by the formatted max amount.
    private fun generateBorrowableAmounts(min: Int, max: Int, step: Int) : ArrayList<String>{

        val result = arrayListOf<String>()

        for (i in min until max step step) {
            if (result.size < MAXIMUM_BUTTON_AMOUNT) {
                result.add(i.toString())
            } else break
        }

        result.add(CurrencyFormat.NoDecimalPointUsd.convert(max.toDouble()))

        return result
    }

    /**
     * Falls back to 0 when the advance record or its fields are absent.
     */
    fun getMaxAmount() : Int = salaryAdvancement.value?.eligibleInput?.max?.toInt() ?: 0

    fun getSalaryAdvanceData() {
        // A plain repository call without a coroutine, so it runs on the caller's thread.
        _salaryAdvancement.update { trueMoneyServiceRepository.getSalaryAdvanceData() }
    }

    /**
     * The list has at most six entries: four stepped amounts, the max and the custom input label.
     * The adapter treats the final entry as the custom one.
     */
    fun initializeAvailableRequestAmount(min: Int, max: Int, step: Int, context: Context) {

        val result = ArrayList<String>()

        result.addAll(generateBorrowableAmounts(min, max, step))

        // The custom input option goes last
        result.add(context.getString(R.string.custom_input))

        _availableRequestAmount.update { result.toList() }
    }

    fun isRequestAmountBiggerThanMax() : Boolean {
        val maxAmount = salaryAdvancement.value?.eligibleInput?.max?.toInt() ?: 0
        // With no advance data the limit is 0, so any positive amount counts as above it.
        return requestedAmount.value > maxAmount
    }

    fun isRequestAmountLessThanMin(): Boolean {
        val minAmount = salaryAdvancement.value?.eligibleInput?.min?.toInt() ?: 0
        return requestedAmount.value < minAmount
    }

    fun reviewAdvanceRequest(amount: Int) {

        viewModelScope.launch(Dispatchers.Default) {

            // Loading is set only on this screen's state; Ready follows whatever result the
            // repository returns.
            _state.value = UIState.Loading

            val response = trueMoneyServiceRepository.reviewRequestedAdvance(amount)

            _state.value = UIState.Ready

            if (response.isSuccess()) {
                response.data?.let {

                    // These fields are set before the summary is emitted, so collectors can
                    // already read them.
                    borrowedAmount = it.principleAmount
                    borrowedCurrency = it.currency

                    _salaryAdvanceSummaryModel.emit(it)
                }
            } else if (response.isFailure()) {

                _error.emit(response.getTrueError())

                response.status?.let {
                    _status.emit(it)
                }
            }
        }
    }

    /**
     * Commas are removed first, e.g. "1,250" becomes 1250; any other non-digit, or a value too big
     * for Int, makes toInt throw NumberFormatException.
     */
    fun updateRequestedAmount(amount : String){

        _requestedAmount.update {
            if (amount.isEmpty()) 0
            else amount.replace(",","")
                .toInt()
        }
    }

    companion object {
        /**
         * Caps the stepped chip amounts produced by generateBorrowableAmounts.
         */
        private const val MAXIMUM_BUTTON_AMOUNT = 4
    }

    private val _salaryAdvanceSummaryModel = MutableSharedFlow<SalaryAdvanceSummaryModel>()
    val salaryAdvanceSummaryModel : SharedFlow<SalaryAdvanceSummaryModel> = _salaryAdvanceSummaryModel.asSharedFlow()

    /**
     * Only a successful review that returns data sets these fields; until then they stay null.
     */
    var borrowedAmount : Double? = null
        private set

    var borrowedCurrency: String? = null
        private set
}
