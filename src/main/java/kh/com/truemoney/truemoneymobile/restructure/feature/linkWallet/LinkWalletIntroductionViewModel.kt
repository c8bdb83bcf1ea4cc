/*
 * Fetches link-wallet details for a deep-link token in the background and publishes them through a
 * read-only state flow that the introduction screen collects. It also holds the user's agree
 * choice for that screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletInfoRequest
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LinkWalletIntroductionViewModel @Inject constructor(
    private val linkWalletRepo: LinkWalletRepository
) : ViewModel() {

    /** Whether the user has agreed to the terms and conditions */
    var isUserAgree: Boolean = false

    /**
     * Starts as null and stays null when the request fails or returns no data.
     */
    private val _linkWalletInfo: MutableStateFlow<LinkWalletInfo?> = MutableStateFlow(null)
    val linkAccountInfo: StateFlow<LinkWalletInfo?> = _linkWalletInfo.asStateFlow()

    private val uiStateChecker = UIStateChecker()

    fun setup(context: Context, deepLinkToken: String) {
        uiStateChecker.register(context)

        // Each call launches a new request, and the flow value can be set from this background
        // dispatcher because StateFlow updates are thread-safe.
        viewModelScope.launch(Dispatchers.Default) {
            val linkInfoResponse = linkWalletRepo.getLinkWalletInfo(LinkWalletInfoRequest(deepLinkToken))

            // An error is passed to uiStateChecker, and the flow is left unchanged.
            linkInfoResponse.error?.let {
                uiStateChecker.setError(it)
                return@launch
            }

            _linkWalletInfo.value = linkInfoResponse.data ?: return@launch
        }
    }

}
