/*
 * Links the wallet by sending the stored company id and deep link token to the repository, then
 * publishes the outcome as a nullable error. setup must be called before linkAccount, or
 * linkAccount returns without emitting. Each emission is null on success or a DisplayError whose
 * text follows the language setting.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LinkWalletLoadingViewModel @Inject constructor(
    private val linkWalletRepo: LinkWalletRepository,
    private val trueSetting: TrueSetting
) : ViewModel() {

    private var companyId: Int? = null
    private var deepLinkToken : String? = null

    /**
     * With no replay or buffer, an outcome emitted while no collector is active is dropped, not
     * kept for later.
     */
    private val _onLinkCompleted = MutableSharedFlow<DisplayError?>()
    val onLinkCompleted: SharedFlow<DisplayError?> = _onLinkCompleted.asSharedFlow()

    fun linkAccount() {
        viewModelScope.launch(Dispatchers.Default) {
            val companyId = this@LinkWalletLoadingViewModel.companyId ?: return@launch
            val deepLinkToken = this@LinkWalletLoadingViewModel.deepLinkToken ?: return@launch
            val linkWalletRequest = LinkWalletRequest(companyId = companyId, deeplinkToken = deepLinkToken)
            val response = linkWalletRepo.linkWallet(linkWalletRequest)
            // Only an explicit true counts as success; false or null data goes to the error path.
            if (response.data == true) {
                _onLinkCompleted.emit(null)
            } else {
                // If the response has neither true data nor an error, nothing is emitted.
                val error = response.error ?: return@launch
                val title = if (trueSetting.isLanguageEnglish) error.title else error.titleKh
                val message = if (trueSetting.isLanguageEnglish) error.message else error.messageKh
                _onLinkCompleted.emit(DisplayError(title = title, message = message))
            }
        }
    }

    fun setup(companyId: Int, deepLinkToken: String) {
        this.companyId = companyId
        this.deepLinkToken = deepLinkToken
    }
}
