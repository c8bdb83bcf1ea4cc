/*
 * Backs a transaction history screen with a paged list of history entries plus two actions on an
 * entry: adding it as a favorite and repeating it. Each action sets the shared UI state checker to
 * Loading, calls a repository on the Default dispatcher, then sets Error or Ready. On success the
 * action emits its outcome to a shared flow for the screen to collect.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.TransactionLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.TransactionHistoryPagingSource
import kh.com.truemoney.truemoneymobile.restructure.repository.TransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@HiltViewModel
class TransactionViewModel @Inject constructor(
    private val transactionRepo: TransactionRepository,
    private val favoriteRepo: FavoriteRepository,
    private val eventLogger: EventLogger
) : ViewModel() {
    /**
     * Pages of 10 entries each; the factory builds a fresh paging source whenever the data is
     * invalidated, and cachedIn keeps loaded pages for new collectors until the view model is
     * cleared.
     */
    val transactionsFlow: Flow<PagingData<TransactionHistoryResponse.TransactionHistoryData>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { TransactionHistoryPagingSource(transactionRepo) }
    ).flow.cachedIn(viewModelScope)

    internal val uiStateChecker = UIStateChecker()

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped;
     * the screen must already be collecting when a result arrives.
     */
    private val _isAddFavoriteSuccess = MutableSharedFlow<Boolean>()
    val isAddFavoriteSuccess: SharedFlow<Boolean> = _isAddFavoriteSuccess.asSharedFlow()

    private val _repeatTransactionResult = MutableSharedFlow<JSONObject>()
    val repeatTransactionResult: SharedFlow<JSONObject> = _repeatTransactionResult.asSharedFlow()

    fun addFavorite(orderId: String?) {
        // A null id leaves the state untouched, so no Loading is shown for it.
        if (orderId == null) return
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            val addFavoriteResult = favoriteRepo.addFavorite(orderId)
            if (addFavoriteResult.error != null) {
                // The Error state is assigned on the Main dispatcher, with the repository's error
                // as its payload.
                withContext(Dispatchers.Main) {
                    addFavoriteResult.error.let { uiStateChecker.state = NewUIState.Error(it) }
                }
            } else {
                uiStateChecker.state = NewUIState.Ready
                _isAddFavoriteSuccess.emit(true)
            }
        }
    }

    fun register(context: Context) {
        uiStateChecker.register(context)
    }

    /**
     * The type only feeds the analytics log; a null type skips logging but the repeat still runs.
     */
    fun repeatTransaction(orderId: String?, type: String?) {
        if (orderId == null) return
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            val result = transactionRepo.repeatTransaction(orderId)
            if (result.error != null) {
                withContext(Dispatchers.Main) {
                    result.error.let { uiStateChecker.state = NewUIState.Error(it) }
                }
            } else {
                // Logged only after a successful repeat and before the state turns Ready, tagging
                // the order id with the text derived from the type.
                if (type != null) eventLogger.log(
                    LogEvent.RepeatTransaction(
                        TransactionLog(
                            orderId, TransactionType.getTransactionLogText(type)
                        )
                    ),
                    listOfMixpanel()
                )
                // Ready is set even when the response carries no data to emit.
                uiStateChecker.state = NewUIState.Ready
                // Nothing is emitted when the response carries no data
                result.data?.let {
                    _repeatTransactionResult.emit(it)
                }
            }
        }
    }
}
