/*
 * The view model loads, pins, unpins and removes payment favorites through a repository, and turns
 * each reply into flows that a screen collects. Lasting state, such as the list, the loading flag
 * and the filter, is held in StateFlows. One-off results, such as removal outcome, navigation
 * state, errors and QR data, go through SharedFlows without replay, so anything emitted while
 * nobody collects is lost. Pin and remove switch the UIStateChecker to Loading and then Ready on
 * the main thread, and refresh the list through getFavorites on success.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueError
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FavoriteLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.common.model.BillerData
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository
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
import org.json.JSONObject

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val favoriteRepo: FavoriteRepository,
    private val eventLogger: EventLogger
) :
    ViewModel() {

    /**
     * Null means the list has not loaded yet, while an empty list means it loaded with no entries,
     * because getFavorites turns a missing payload into emptyList.
     */
    private val _favorites = MutableStateFlow<List<Favorite>?>(null)
    val favorites = _favorites.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Only setFilter changes this value, and nothing in this class filters favorites by it.
     */
    private val _filter = MutableStateFlow(FavoriteCategory.All)
    val filter = _filter.asStateFlow()

    /**
     * Emits true after a successful removal and false after a failed one.
     */
    private val _favoriteRemoved = MutableSharedFlow<Boolean>()
    val favoriteRemoved = _favoriteRemoved.asSharedFlow()

    private val _uiState = MutableSharedFlow<UIState>()
    val uiState = _uiState.asSharedFlow()

    private val _error = MutableSharedFlow<TrueError>()
    val error = _error.asSharedFlow()

    private val _favoriteRecentQR = MutableSharedFlow<JSONObject>()
    val favoriteRecentQR = _favoriteRecentQR.asSharedFlow()

    private val uiStateChecker = UIStateChecker()

    /**
     * Returns null when the reply has no partner object. Any key that getString or getJSONObject
     * reads must be present, or org.json throws JSONException. For example, billerType "5" takes
     * the second branch, which reads an id and a dataDetail array. Any other type, such as "3",
     * reads dataDetail as an object, leaves the id null and keeps the type.
     */
    private fun decodeData(data: JSONObject): BillerData? {
        val partner = data.optJSONObject("partner") ?: return null
        val billerType = partner.optString("billerType") ?: return null
        // biller types 5 and 8 carry an id and an array of details
        return if (billerType != "5" && billerType != "8") {
            BillerData(
                partner.getString("billerName"),
                partner.getString("billerNameKh"),
                partner.getString("billerCode"),
                partner.getString("billerNameLogo"),
                null,
                partner.getString("billerType"),
                data.getJSONObject("dataDetail").toString(),
                false
            )
        } else {
            BillerData(
                partner.getString("billerName"),
                partner.getString("billerNameKh"),
                partner.getString("billerCode"),
                partner.getString("billerNameLogo"),
                partner.getString("id"),
                null,
                data.getJSONArray("dataDetail").toString(),
                true
            )
        }
    }

    /**
     * Runs in its own coroutine on Dispatchers.Default, so callers such as requestPay do not wait
     * for logging to finish.
     */
    fun logRepeatTransactionWithFavorite(favorite: Favorite) {
        viewModelScope.launch(Dispatchers.Default) {
            eventLogger.log(
                event = LogEvent.RepeatFavorite(
                    FavoriteLog(
                        favoriteType = TransactionType.getTransactionLogText(favorite.favoriteType),
                        billerId = favorite.billerId,
                        bankName =  favorite.bankName,
                        moneyTransferType = favorite.moneyTransferType,
                        telcoOperator = favorite.telcoOperator,
                        initiateScreen = null
                    ))
                ,
            platforms = listOfMixpanel()
            )
        }
    }

    /**
     * When isPinned is true the favorite is pinned, and when it is false it is unpinned. A
     * response that is neither success nor failure only resets the state to Ready.
     */
    fun pinFavorite(favorite: Favorite, isPinned: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                uiStateChecker.state = NewUIState.Loading
            }
            val response = if (!isPinned) {
                favoriteRepo.unPinFavorite(favorite)
            } else {
                favoriteRepo.pinFavorite(favorite)
            }
            if (response.isSuccess()) {
                // getFavorites launches a separate coroutine, so Ready below can be set before the
                // refreshed list arrives.
                getFavorites()
            } else if (response.isFailure()) {
                _error.emit(response.getTrueError())
            }
            withContext(Dispatchers.Main) {
                uiStateChecker.state = NewUIState.Ready
            }
        }
    }

    fun register(context: Context) {
        uiStateChecker.register(context)
    }

    /**
     * On failure the list is not reloaded, and no TrueError is emitted here; only false goes to
     * favoriteRemoved.
     */
    fun removeFavorite(favorite: Favorite) {
        viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                uiStateChecker.state = NewUIState.Loading
            }

            val response = favoriteRepo.removeFavorite(favorite)
            if (response.isSuccess()) {
                _favoriteRemoved.emit(true)
                getFavorites()
            } else if (response.isFailure()) {
                _favoriteRemoved.emit(false)
            }

            withContext(Dispatchers.Main) {
                uiStateChecker.state = NewUIState.Ready
            }
        }
    }

    /**
     * The loading flag is set on the caller's thread before the request starts. It is cleared as
     * soon as the repository answers, whatever the outcome.
     */
    fun requestPay(favorite: Favorite) {
        _loading.value = true
        viewModelScope.launch(Dispatchers.Default) {
            val response = favoriteRepo.requestPay(favorite)
            _loading.value = false
            if (response.isSuccess()) {
                logRepeatTransactionWithFavorite(favorite)
                // The id is stored before any event is emitted, so a collector that reacts to the
                // event can already read it.
                GlobalObject.pendingFavoriteId = favorite.id.toString()
                val data = (response.data as? JSONObject)
                // An appLink in the payload takes priority over the subgroup check, so even a
                // money_transfer favorite with an appLink goes to favoriteRecentQR.
                if (data?.has("appLink") == true) {
                    _favoriteRecentQR.emit(data)
                } else if (favorite.subGroupName == "money_transfer") {
                    _uiState.emit(
                        UIState(
                            isShowMoneyTransfer = true,
                            isShowBankTransfer = false,
                            response = response.data.toString(),
                            favorite = favorite,
                            null
                        )
                    )
                } else {
                    // If the payload is not a JSONObject, the coroutine ends without emitting
                    // anything after the repeat log has been sent.
                    val jsonData: JSONObject = response.data as? JSONObject ?: return@launch
                    val bData: BillerData? = decodeData(jsonData)
                    _uiState.emit(
                        UIState(
                            isShowMoneyTransfer = false,
                            isShowBankTransfer = true,
                            response = response.data.toString(),
                            favorite
                            , billerType = bData
                        )
                    )
                }
            } else if (response.isFailure()) {
                _error.emit(response.getTrueError())
            }
        }
    }

    fun setFilter(filter: FavoriteCategory) {
        _filter.value = filter
    }

    /**
     * The JVM name is changed because the favorites property already produces a getter named
     * getFavorites(), and the two signatures would clash.
     */
    @JvmName("getFavorites_2")
    fun getFavorites() {
        viewModelScope.launch(Dispatchers.Default) {
            val response = favoriteRepo.getFavorites()
            if (response.isSuccess()) {
                _favorites.update { response.data ?: emptyList() }
            } else if (response.isFailure()) {
                _error.emit(response.getTrueError())
            }
        }
    }

    /**
     * The two flags tell the collector which transfer screen to open. The response field holds the
     * payload's string form, and billerType is filled only on the bank-transfer path.
     */
    data class UIState(
        val isShowMoneyTransfer: Boolean,
        val isShowBankTransfer: Boolean,
        val response: String?,
        val favorite: Favorite?,
        val billerType: BillerData?
    )
}
