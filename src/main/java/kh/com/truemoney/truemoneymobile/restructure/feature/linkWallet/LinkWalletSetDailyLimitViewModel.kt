/*
 * Holds a linked wallet's daily limit while it is edited, checks the typed amount and count
 * against the limit's maxima, and saves them through the repository. Call setup first: it
 * registers the UI state checker and seeds the limit, pushing its amount and count out through the
 * update flows. Out-of-range input is not stored; the last accepted value is re-emitted so the
 * view can restore its field.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LinkWalletSetDailyLimitViewModel @Inject constructor(
    private val linkWalletRepo: LinkWalletRepository,
    internal val serverErrorDecoder: ServerErrorDecoder
) : ViewModel() {

    /**
     * The maxima start at zero, so until setup supplies a limitation, every non-empty input fails,
     * because 1..0 is an empty range.
     */
    private val _limit = MutableStateFlow(TransactionLimitation(0, 0, 0, 0))
    val limit = _limit.asStateFlow()

    /**
     * There is no replay, so an emit with no active collector is dropped. The view must collect
     * before setup, or the seeded values are lost.
     */
    private val _onAmountUpdate = MutableSharedFlow<Int>()
    val onAmountUpdate = _onAmountUpdate.asSharedFlow()
    private val _onCountUpdate = MutableSharedFlow<Int>()
    val onCountUpdate = _onCountUpdate.asSharedFlow()

    private val _onSaved = MutableSharedFlow<Boolean>()
    val onSaved = _onSaved.asSharedFlow()

    private val uiStateChecker = UIStateChecker()

    fun save() {
        viewModelScope.launch(Dispatchers.Default) {
            // Amount and count are read once here, so edits made while the request runs are not
            // sent.
            val amount = _limit.value.amount
            val count = _limit.value.count
            withContext(Dispatchers.Main) {
                uiStateChecker.setLoading()
            }
            val result = linkWalletRepo.saveDailyLimit(amount, count)
            withContext(Dispatchers.Main) {
                when (result) {
                    is AppNetworkResult.Success -> {
                        uiStateChecker.setReady()
                        _onSaved.emit(true)
                    }
                    is AppNetworkResult.Error -> {
                        // On error, onSaved stays silent and the decoded message goes to the
                        // checker.
                        uiStateChecker.setError(serverErrorDecoder.consult(result.error))
                    }
                }
            }
        }
    }

    fun setup(context: Context, limitation: TransactionLimitation?) {
        uiStateChecker.register(context)
        viewModelScope.launch(Dispatchers.Main) {
            // A null limitation keeps the zero default, though the checker is already registered.
            if (limitation == null) return@launch
            _limit.value = limitation
            _onAmountUpdate.emit(limitation.amount)
            _onCountUpdate.emit(limitation.count)
        }
    }

    fun validateAmount(amountString: String) {
        viewModelScope.launch(Dispatchers.Main) {
            if (amountString.isEmpty()) {
                _limit.value = _limit.value.copy(amount = 0)
                return@launch
            }
            // Non-numeric or overflowing text becomes 0, which the range check rejects. With
            // maxAmount 500, "600" re-emits the last accepted amount, say 200.
            val amount = amountString.toIntOrNull() ?: 0
            if (amount in 1..limit.value.maxAmount) {
                _limit.value = _limit.value.copy(amount = amount)
                return@launch
            }
            // Out of range: push the last accepted amount back to the input
            _onAmountUpdate.emit(_limit.value.amount)
        }
    }

    fun validateCount(countString: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Clearing the field stores 0 without re-emitting, so an empty input stays empty.
            if (countString.isEmpty()) {
                _limit.value = _limit.value.copy(count = 0)
                return@launch
            }
            val count = countString.toIntOrNull() ?: 0
            if (count in 1..limit.value.maxCount) {
                _limit.value = _limit.value.copy(count = count)
                return@launch
            }
            // Out of range: push the last accepted count back to the input
            _onCountUpdate.emit(_limit.value.count)
        }
    }
}
