/*
 * Holds the state for choosing a reason to close an account and checks it before the user
 * continues. The screen picks a preset with setReason, or sends typed text to both setCustomReason
 * and validateOnEntering. Then validate either raises the no-reason flag or emits the current
 * reason once on onValidatedSuccessfully. The flags are state flows that keep their latest value
 * for the UI.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CloseAccountReasonViewModel @Inject constructor() : ViewModel() {

    private val _reason = MutableStateFlow("")
    val reason: StateFlow<String> = _reason.asStateFlow()

    private val _onNeedSpecificReason = MutableStateFlow(false)
    val onNeedSpecificReason: StateFlow<Boolean> = _onNeedSpecificReason.asStateFlow()

    private val _onValidatedFailedNoReason = MutableStateFlow(false)
    val onValidatedFailedNoReason: StateFlow<Boolean> = _onValidatedFailedNoReason.asStateFlow()

    private val _onValidatedExceedLimitation = MutableStateFlow(false)
    val onValidatedExceedLimitation: StateFlow<Boolean> = _onValidatedExceedLimitation.asStateFlow()

    /**
     * No replay, so a success emitted while nothing collects is not delivered later.
     */
    private val _onValidatedSuccessfully= MutableSharedFlow<String>()
    val onValidatedSuccessfully: SharedFlow<String> = _onValidatedSuccessfully.asSharedFlow()

    fun setCustomReason(text: String) {
        _reason.value = text
    }

    fun setReason(context: Context, text: String) {
        // The "other" option asks the user to type a specific reason
        if(text == context.getString(R.string.option8)){
            // Clearing the reason makes validate fail until the user types a custom reason.
            _reason.value = ""
            _onNeedSpecificReason.value = true
        } else {
            _reason.value = text
            _onValidatedFailedNoReason.value = false
            _onNeedSpecificReason.value = false
        }
    }

    fun validate(){
        // While typed text is over the limit, validate does nothing and leaves the earlier flags
        // as they are.
        if(_onValidatedExceedLimitation.value) return

        val currentReason = _reason.value
        val isValid = currentReason.isNotEmpty()
        _onValidatedFailedNoReason.value = !isValid

        if(isValid){
            viewModelScope.launch {
                _onValidatedSuccessfully.emit(currentReason)
            }
        }
    }

    fun validateOnEntering(text: String){
        viewModelScope.launch {
            // With a limit of 10, an 11-character text sets the flag, and a 10-character text
            // clears it. The text itself is not stored here.
            if(text.length > REASON_LIMITATION) {
                _onValidatedExceedLimitation.emit(true)
            } else {
                _onValidatedExceedLimitation.emit(false)
                _onValidatedFailedNoReason.emit(false)
            }
        }
    }

    private companion object {
        @Deprecated("Maximum length of a typed reason")
        const val REASON_LIMITATION = 10
    }
}
