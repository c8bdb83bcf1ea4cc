/*
 * Turns the result activity's launch extras into state. A successful launch sets success to true,
 * and a failed launch stores in error the DisplayError parsed from JSON.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LinkWalletResultViewModel @Inject constructor() : ViewModel() {

    private val _error = MutableStateFlow<DisplayError?>(null)
    val error: StateFlow<DisplayError?> = _error.asStateFlow()

    private val _success = MutableStateFlow(false)
    val success: StateFlow<Boolean> = _success.asStateFlow()

    fun setup(isFailed: Boolean, error: String?) {
        when {
            // Gson returns null for a null JSON string, so a failed launch without an error extra
            // leaves both flows at their initial values.
            isFailed -> _error.value = Gson().fromJson(error, DisplayError::class.java)
            else -> _success.value = true
        }
    }

}
