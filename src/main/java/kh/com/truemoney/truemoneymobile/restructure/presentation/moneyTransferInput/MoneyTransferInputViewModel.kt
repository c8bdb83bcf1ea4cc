/*
 * Fetches the transfer-type options for a phone number from DataLoadRepository and publishes them
 * through LiveData. uiStateChecker moves to Loading, then to Ready or Error as each request
 * proceeds. The transfer type the user picks is kept in a plain field that callers read back on
 * demand. register hands a Context to uiStateChecker.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MoneyTransferInputViewModel @Inject constructor(
    private val dataLoadRepository: DataLoadRepository
): ViewModel() {

    private val _transferTypeOption = MutableLiveData<TransfersTypeOption?>()
    val transferTypeOption: LiveData<TransfersTypeOption?> = _transferTypeOption

    /**
     * This value is not observable, so the UI must call getSelectedTransferType to read it.
     */
    private var selectedTransferType : TransferTypeType? = null

    internal val uiStateChecker : UIStateChecker = UIStateChecker()

    private var oldPhoneNumber : String? = null

    fun getMoneyTransferType(phoneNumber: String){
        // oldPhoneNumber is stored before the request finishes. A second call with the same number
        // returns here even if the first request produced an error.
        if(oldPhoneNumber != null && oldPhoneNumber == phoneNumber){
            // no need to call repeatedly with same phone number
            return
        }
        oldPhoneNumber = phoneNumber
        uiStateChecker.state = NewUIState.Loading
        // The request runs on Default. The state and LiveData updates switch to Main because
        // LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            val response = dataLoadRepository.getTransferType(phoneNumber)
            response.data?.let { data ->
                withContext(Dispatchers.Main) {
                    uiStateChecker.state = NewUIState.Ready
                    _transferTypeOption.value = data
                }
            } ?: run {
                // If the response has neither data nor error, nothing is set and the state stays
                // Loading.
                withContext(Dispatchers.Main) {
                    response.error?.let {
                        uiStateChecker.state = NewUIState.Error(it)
                    }
                }
            }
        }

    }

    fun setSelectedTransferType(type: TransferTypeType?) {
        selectedTransferType = type
    }

    fun getSelectedTransferType() = selectedTransferType

    fun register(context : Context){
        uiStateChecker.register(context)
    }
}
