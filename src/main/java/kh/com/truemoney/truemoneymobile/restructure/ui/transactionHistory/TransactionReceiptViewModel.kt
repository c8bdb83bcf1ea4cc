/*
 * Handles adding a transaction to favorites from its receipt. init stores the receipt and
 * registers uiStateChecker with a context. addFavorite then sends the receipt's order id to the
 * favorite repository off the main thread and reports loading, error or ready through
 * uiStateChecker, with success also signalled on a shared flow.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class TransactionReceiptViewModel @Inject constructor(private val favoriteRepo: FavoriteRepository) : ViewModel() {
    /**
     * Set only by init, so calling addFavorite before init throws because this lateinit is still
     * uninitialized.
     */
    lateinit var receipt: TransactionReceipt

    /**
     * With no replay, a true emitted while nothing is collecting is not delivered to later
     * collectors.
     */
    private val _isAddFavoriteSuccess = MutableSharedFlow<Boolean>()
    val isAddFavoriteSuccess: SharedFlow<Boolean> = _isAddFavoriteSuccess.asSharedFlow()

    internal val uiStateChecker  = UIStateChecker()

    fun addFavorite() {

        // A receipt without an order id returns quietly and leaves the state untouched.
        val orderId = receipt.orderId ?: return
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch (Dispatchers.Default){

            val response = favoriteRepo.addFavorite(orderId)

            if(response.error != null) {
                withContext(Dispatchers.Main) {
                    uiStateChecker.state = NewUIState.Error(response.error)
                }
            }
            else {
                uiStateChecker.state = NewUIState.Ready
                _isAddFavoriteSuccess.emit(true)
            }
        }
    }

    fun init(context: Context,receipt: TransactionReceipt) {
        this.receipt = receipt
        uiStateChecker.register(context)
    }

}
