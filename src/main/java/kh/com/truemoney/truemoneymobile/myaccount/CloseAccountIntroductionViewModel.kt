/*
 * Loads the user's balance for the close-account introduction screen and publishes it to observers
 * while driving a shared UI state holder. Call init with a context first to register the state
 * checker, then requestBalance. requestBalance sets Loading, fetches on a background dispatcher,
 * then switches to the main dispatcher to either emit the balance and set Ready, or set Error.
 */
package kh.com.truemoney.truemoneymobile.myaccount

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truesdkrequest.requester.TrueServerError
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CloseAccountIntroductionViewModel @Inject constructor(private val dataLoadRepo: DataLoadRepository): ViewModel() {


    internal val uiStateChecker = UIStateChecker()
    /**
     * Built with no replay or buffer, so a balance emitted while nobody collects is lost, and a
     * late collector only sees later requests.
     */
    internal val _balances = MutableSharedFlow<UserBalance>()
    val balances: SharedFlow<UserBalance> = _balances.asSharedFlow()

    fun init(context: Context) {
        uiStateChecker.register(context)
    }

    fun requestBalance() {
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            val request = dataLoadRepo.retrieveUserBalance()
            if(request.error == null && request.data != null) {
                withContext(Dispatchers.Main) {
                    _balances.emit(request.data!!)
                    uiStateChecker.state = NewUIState.Ready
                }
            }else {
                withContext(Dispatchers.Main) {
                    // A response with neither error nor data still ends in Error, with a
                    // substitute UnHandledError carrying "No balance".
                    val error = request.error ?: TrueServerError.UnHandledError("No balance","","")
                    uiStateChecker.state = NewUIState.Error(error)
                }
            }
        }
    }

}
