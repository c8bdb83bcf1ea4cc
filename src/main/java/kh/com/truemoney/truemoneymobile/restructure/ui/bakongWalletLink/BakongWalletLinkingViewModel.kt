/*
 * Loads the linking password from the repository on a background coroutine and exposes it as a
 * read-only StateFlow. Loading, ready and error states are reported through a UIStateChecker. The
 * activity calls setup with itself before getLinkingPassword.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.repository.ExternalDataLoadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BakongWalletLinkingViewModel @Inject constructor(
    private val externalDataLoadRepo: ExternalDataLoadRepository
): ViewModel() {

    val uiStateChecker = UIStateChecker()

    /**
     * Stays empty until a fetch returns data; failed fetches leave the last value unchanged.
     */
    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password.asStateFlow()

    fun getLinkingPassword() {
        // Set on the caller's thread before the coroutine starts.
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            val response = externalDataLoadRepo.retrieveBakongWalletLinkingPassword()
            // Ready is set for both outcomes, before the data is checked.
            uiStateChecker.state = NewUIState.Ready
            when (response.data) {
                // If both data and error are null, no error state is set and the password keeps
                // its value.
                null -> withContext(Dispatchers.Main) { response.error?.let { uiStateChecker.state = NewUIState.Error(it) } }
                else -> _password.value = response.data.password
            }
        }
    }

    fun setup(context: Context) {
        uiStateChecker.register(context)

    }
}
