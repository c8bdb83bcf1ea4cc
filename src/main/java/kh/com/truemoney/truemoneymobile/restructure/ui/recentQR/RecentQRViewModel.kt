/*
 * Backs a screen of recently used QR payments. It loads them from RecentQRRepository into a
 * StateFlow, deletes entries, turns an entry into a named favorite through FavoriteRepository, and
 * logs analytics events for repeat, delete and save. Repository and logging work runs in
 * viewModelScope on Dispatchers.Default. Writes to uiStateChecker.state are switched to
 * Dispatchers.Main, and delete and favorite creation are bracketed with Loading, then Ready.
 * Favorite results are published as one-off events through isFavoriteAdded.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truemoneymobile.restructure.common.FavoriteInitiateScreen
import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FavoriteLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.toRecentQRLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.bankName
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.billerId
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.moneyTransferType
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.RecentQRRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RecentQRViewModel @Inject constructor(
    private val recentQRRepo: RecentQRRepository,
    private val favoriteRepo: FavoriteRepository,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * Starts as an empty list and stays empty until retrieveRecentQRList or deleteRecentQR stores
     * a repository result.
     */
    private val _recentQRList = MutableStateFlow(listOf<RecentQR>())
    /**
     * Created with no replay and no extra buffer, so emit suspends until collectors take the
     * value, and a result emitted while nothing collects is dropped rather than replayed later.
     */
    private val _isFavoriteAdded = MutableSharedFlow<Boolean>()

    val recentQRList: StateFlow<List<RecentQR>> = _recentQRList.asStateFlow()
    val isFavoriteAdded: SharedFlow<Boolean> = _isFavoriteAdded.asSharedFlow()
    internal val uiStateChecker = UIStateChecker()

    fun register(context: Context) {
        uiStateChecker.register(context)
    }

    fun retrieveRecentQRList() {
        viewModelScope.launch(Dispatchers.Default) {
            val recentTransactions = recentQRRepo.getAllRecentQRs()
            // The whole list is replaced with the repository result; the previous value is
            // ignored.
            _recentQRList.update { recentTransactions }
        }
    }

    fun deleteRecentQR(recentQR: RecentQR) {
        viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) { uiStateChecker.state = NewUIState.Loading }
            // logDeleteRecentQR launches its own coroutine, so the event is sent concurrently and
            // does not hold up the delete; it is built from the passed object, so it needs nothing
            // still stored.
            logDeleteRecentQR(recentQR)
            recentQRRepo.deleteRecentQR(recentQR)
            // Reloads the full list after deleting instead of removing the item locally, so the
            // exposed list matches storage.
            val recentTransactions = recentQRRepo.getAllRecentQRs()
            _recentQRList.update { recentTransactions }
            withContext(Dispatchers.Main) { uiStateChecker.state = NewUIState.Ready }
        }
    }

    fun createFavoriteFromRecentQR(recentQR: RecentQR, name: String) {
        viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) { uiStateChecker.state = NewUIState.Loading }
            val response = favoriteRepo.createFavoriteFromRecentQr(name, recentQR)
            // When neither isSuccess nor isFailure reports true, nothing is emitted and the state
            // still returns to Ready.
            if (response.isSuccess()) {
                logCreateFavorite(recentQR)
                _isFavoriteAdded.emit(true)
            } else if (response.isFailure()) {
                _isFavoriteAdded.emit(false)
            }
            // Reached after either branch, so the loading state is cleared whatever the response
            // was.
            withContext(Dispatchers.Main) { uiStateChecker.state = NewUIState.Ready }
        }
    }

    /**
     * Returns at once; the repeat event is built from recentQR via toRecentQRLog and sent to the
     * listOfMixpanel() targets in the background.
     */
    fun logRepeatRecentQR(recentQR: RecentQR) {
        viewModelScope.launch(Dispatchers.Default) {
            eventLogger.log(
                LogEvent.RepeatRecentQR(recentQR.toRecentQRLog()),
                listOfMixpanel()
            )
        }
    }

    private fun logDeleteRecentQR(recentQR: RecentQR) {
        viewModelScope.launch(Dispatchers.Default) {
            eventLogger.log(
                LogEvent.DeleteRecentQR(recentQR.toRecentQRLog()),
                listOfMixpanel()
            )
        }
    }

    /**
     * Records a save whose type is QR and whose initiating screen is Scan, with biller, bank and
     * transfer type read from the RecentQR extensions and a null fifth field.
     */
    private fun logCreateFavorite(recentQR: RecentQR) {
        viewModelScope.launch(Dispatchers.Default) {
            eventLogger.log(
                LogEvent.SaveFavorite(
                    FavoriteLog(
                        TransactionType.QR.logText,
                        recentQR.billerId,
                        recentQR.bankName,
                        recentQR.moneyTransferType,
                        null,
                        FavoriteInitiateScreen.Scan.rawText
                    )
                ),
                listOfMixpanel()
            )
        }
    }
}
