/*
 * Holds the state behind a linked-wallet screen. It loads wallet details from the repository, then
 * publishes connected partners, transaction limits, a freeze flag and a tutorial banner through
 * flows that the UI collects. setup must be called first, because it registers the UI state
 * checker with a context and then starts the load. Disconnecting takes two steps: startDisconnect
 * remembers the partner and asks for a PIN, and disconnect later unlinks that remembered partner.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletDetail
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletPartner
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LinkWalletViewModel @Inject constructor(
    private val linkWalletRepo: LinkWalletRepository,
    private val serverErrorDecoder: ServerErrorDecoder
) : ViewModel() {

    /**
     * Last successful details result, kept so that disconnect can show its tutorial banner once
     * the final partner is removed.
     */
    private var details: LinkWalletDetail? = null

    /* Rendering STATE Kits */
    private val _connectedPartners = MutableStateFlow<List<LinkWalletPartner>>(emptyList())
    val connectedPartners = _connectedPartners.asStateFlow()

    /**
     * This shared flow has no replay, so a value emitted while nothing is collecting is lost.
     */
    private val _isFreeze = MutableSharedFlow<Boolean>()
    val isFreeze = _isFreeze.asSharedFlow()

    /**
     * Starts at all zeros until details load; setupDetails also maps each missing limit field to
     * 0.
     */
    private val _transactionLimit =
        MutableStateFlow(TransactionLimitation(0, 0, 0, 0))
    val transactionLimit = _transactionLimit.asStateFlow()

    private val _tutorial = MutableStateFlow<TutorialBanner?>(null)
    val tutorial = _tutorial.asStateFlow()

    /* Triggered Result Kits */
    private val _onDisconnectCompleted = MutableSharedFlow<Boolean>()
    val onDisconnectedCompleted = _onDisconnectCompleted.asSharedFlow()

    private val _onUpdatedDailyLimit = MutableSharedFlow<Boolean>()
    val onUpdatedDailyLimit = _onUpdatedDailyLimit.asSharedFlow()

    /* Trigger Requires Authorization Screen First */
    private val _isRequirePin = MutableSharedFlow<Boolean>()
    val isRequirePin = _isRequirePin.asSharedFlow()

    /**
     * Set by startDisconnect and read by disconnect, which does nothing while it is null.
     */
    private var disconnectingPartnerId: Int? = null

    private val uiStateChecker = UIStateChecker()

    private fun setupDetails() {
        viewModelScope.launch(Dispatchers.Default) {
            uiStateChecker.setLoading()

            when (val result = linkWalletRepo.getDetails()) {
                is AppNetworkResult.Success -> {
                    uiStateChecker.setReady()
                    val d = result.data
                    this@LinkWalletViewModel.details = d
                    withContext(Dispatchers.Main) {
                        // With no linked partners, the early return leaves partners, limits and
                        // freeze at their previous values and only shows the tutorial.
                        if (d.linkWallets.isEmpty()) {
                            // display the tutorial if there is no linked partner
                            _tutorial.value = d.tutorialBanner
                            return@withContext
                        }

                        _connectedPartners.emit(d.linkWallets)

                        val l = d.transactionLimit
                        _transactionLimit.value = TransactionLimitation(
                            l?.maxTransactionAmount ?: 0,
                            l?.maxTransactionLimit ?: 0,
                            l?.maxTransactionAmountAllowed ?: 0,
                            l?.maxTransactionLimitAllowed ?: 0
                        )

                        // Freeze is true only when the status equals "FREEZE"; a null limit object
                        // gives false.
                        _isFreeze.emit(l?.status == "FREEZE")
                    }
                }

                is AppNetworkResult.Error -> {
                    uiStateChecker.setError(serverErrorDecoder.consult(result.error))
                }
            }
        }
    }

    fun disconnect() {
        // Without a prior startDisconnect there is no id, so no unlink request is sent.
        val companyId = disconnectingPartnerId ?: return
        viewModelScope.launch(Dispatchers.Default) {
            uiStateChecker.setLoading()

            when (linkWalletRepo.unlink(companyId)) {
                is AppNetworkResult.Success -> {
                    // Drops every partner with the unlinked companyId from the current list. For
                    // example, partners 3 and 5 with 5 unlinked leave only 3.
                    val remaining = _connectedPartners.value
                        .filter { it.companyId != companyId }

                    // Shows the tutorial banner once the list empties, which mirrors what
                    // setupDetails does for an empty result.
                    if (remaining.isEmpty()) {
                        _tutorial.value = details?.tutorialBanner
                    }

                    _connectedPartners.value = remaining

                    _onDisconnectCompleted.emit(true)

                    uiStateChecker.setReady()
                }

                is AppNetworkResult.Error -> {
                    // On error the list is left unchanged and the checker returns to ready rather
                    // than error, so the failure reaches the UI only through this false value.
                    _onDisconnectCompleted.emit(false)

                    uiStateChecker.setReady()
                }
            }
        }
    }

    fun setFreeze(isFreeze: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            uiStateChecker.setLoading()

            when (val result = linkWalletRepo.setLinkWalletFreeze(isFreeze)) {
                is AppNetworkResult.Success -> {
                    _isFreeze.emit(isFreeze)
                    uiStateChecker.setReady()
                }
                is AppNetworkResult.Error -> {
                    uiStateChecker.setError(serverErrorDecoder.consult(result.error))
                    // Emits the opposite of the requested value, so a request for true emits false
                    // and a toggle bound to this flow flips back.
                    _isFreeze.emit(!isFreeze)
                }
            }
        }
    }

    fun setup(context: Context) {
        // Registration comes before setupDetails, since the load immediately sets the checker to
        // loading.
        uiStateChecker.register(context)
        setupDetails()
    }

    fun startDisconnect(companyId: Int) {
        disconnectingPartnerId = companyId
        viewModelScope.launch(Dispatchers.Default) {
            // Only signals that a PIN is required; the unlink itself happens when disconnect is
            // called.
            _isRequirePin.emit(true)
        }
    }

    fun updateLimit(limitation: TransactionLimitation) {
        // Updates the limits locally without any repository call, and the completion signal is
        // always true.
        _transactionLimit.value = limitation

        viewModelScope.launch(Dispatchers.Main) {
            _onUpdatedDailyLimit.emit(true)
        }
    }
}
