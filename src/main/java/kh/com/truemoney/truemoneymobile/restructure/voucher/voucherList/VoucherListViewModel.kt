/*
 * Loads a user's vouchers, sorts them, splits them into available and used tabs, and turns taps
 * into one-shot events for the screen. register must run first: it stores the context, the
 * selection mode, the order id and the auto-apply flag, starts the banner load, and then either
 * uses a passed response or fetches from the repository. Loaded data goes through setupVouchers
 * into _vouchers, which is combined with _category to produce the filtered vouchers flow. Taps go
 * through setupVoucherCTAClick or setupVoucherClick, then to applyVoucher or directly to
 * shared-flow events.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.VoucherViewLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedDrawable
import kh.com.truemoney.truemoneymobile.restructure.voucher.VoucherComparator
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucherResponse
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.VoucherTutorial
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.VoucherViewType
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model.ApplyVoucherResponse
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class VoucherListViewModel @Inject constructor(
    private val trueRewardRepo: TrueRewardRepository,
    private val eventLogger: EventLogger,
    private val trueProfileNew: TrueProfileNew
) : ViewModel() {
    /**
     * Holds only the categories that at least one loaded voucher falls into. It is set by
     * setupVouchers.
     */
    private val _existingCategories = MutableStateFlow<List<VoucherCategory>>(emptyList())
    val existingCategories = _existingCategories.asStateFlow()

    /**
     * Becomes true after a failed fetch or when the loaded list is empty. The empty check uses the
     * whole list, not the selected tab.
     */
    private val _onEmptyVouchers = MutableStateFlow(false)
    val onEmptyVouchers = _onEmptyVouchers.asStateFlow()

    /**
     * While this is false, applyVoucher never calls the repository. It only emits a selection or
     * detail event.
     */
    private var isAutoApply = false

    /**
     * Stays null until filter(category) is called. Null is treated like any category other than
     * Used, so the available-type vouchers are shown.
     */
    private val _category = MutableStateFlow<VoucherCategory?>(null)

    private val _vouchers = MutableStateFlow<List<TrueVoucher>>(listOf())
    /**
     * The list is filtered again whenever either the vouchers or the category change. The filter
     * reads _category.value, which is the same value combine passes in. WhileSubscribed stops
     * upstream collection once no collector remains.
     */
    val vouchers = combine(_vouchers, _category) { vouchers, _ ->
        vouchers.filter()
    }.stateIn(
        scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = listOf()
    )

    internal val uiStateChecker = UIStateChecker()
    /**
     * Starts true so a loading state shows before any data arrives. Both load paths set it to
     * false at the end, including on a fetch error.
     */
    private val _fetchingVouchers = MutableStateFlow(true)
    val fetchVouchers = _fetchingVouchers.asStateFlow()

    /**
     * A shared flow with no replay and no buffer. An emit with no collector is dropped, and an
     * emit with a collector waits until it is received.
     */
    private val _onVoucherSelected = MutableSharedFlow<TrueVoucher>()
    val onVoucherSelected = _onVoucherSelected.asSharedFlow()

    internal var isSelectionMode = false

    internal val _onShowVoucherDetail = MutableSharedFlow<TrueVoucher>()
    val onShowVoucherDetail = _onShowVoucherDetail.asSharedFlow()

    private val _onVoucherApplied = MutableSharedFlow<ApplyVoucherResponse>()
    val onVoucherApplied = _onVoucherApplied.asSharedFlow()

    internal val _onRouteVoucherCTA = MutableSharedFlow<TrueVoucher>()
    val onRouteVoucherCTA = _onRouteVoucherCTA.asSharedFlow()

    /**
     * Used only by the auto-apply path in applyVoucher. When it is null, no apply request is sent.
     */
    private var orderId: String? = null

    internal val _onIneligibleVoucher = MutableSharedFlow<Unit>()
    val onIneligibleVoucher = _onIneligibleVoucher.asSharedFlow()

    /**
     * Built lazily, on first use, which happens when _banner is initialised.
     */
    private val defaultVoucherBanner by lazy {
        LocalizedDrawable(
            R.drawable.image_voucher_banner,
            R.drawable.image_voucher_banner_kh
        )
    }

    /**
     * Typed Any because it holds either the LocalizedDrawable fallback or the image object from
     * cached or fetched banner data.
     */
    private val _banner = MutableStateFlow<Any>(defaultVoucherBanner)
    val banner = _banner.asStateFlow()

    private val _tutorial = MutableStateFlow<VoucherTutorial?>(null)
    val tutorial = _tutorial.asStateFlow()

    /**
     * Without auto-apply, selection mode emits onVoucherSelected and any other mode opens the
     * detail view. With auto-apply, it shows loading and applies the code to orderId. An error is
     * passed to uiStateChecker, and a success is emitted before the state is set to ready.
     */
    internal fun applyVoucher(voucher: TrueVoucher) {
        viewModelScope.launch(Dispatchers.Default) {
            if (!isAutoApply) {
                if (isSelectionMode) {
                    _onVoucherSelected.emit(voucher)
                    return@launch
                }
                _onShowVoucherDetail.emit(voucher)
                return@launch
            }

            uiStateChecker.setLoading()
            val response = trueRewardRepo.applyVoucher(voucher.voucherCode, orderId ?: return@launch)
            (response.error)?.let { error ->
                uiStateChecker.setError(error)
                return@launch
            }
            // A response with neither an error nor data ends here without emitting.
            val result = response.data ?: return@launch
            _onVoucherApplied.emit(result)
            uiStateChecker.setReady()
        }
    }

    /**
     * Fetches every voucher with withPopup set, then feeds a success into setupVouchers.
     */
    private fun getAllVouchers() {
        viewModelScope.launch(Dispatchers.Default) {
            _fetchingVouchers.value = true
            val result = trueRewardRepo.retrieveAllVouchers(withPopup = true)

            // A result that is neither Error nor Success only clears the fetching flag.
            if (result is AppDataSourceResult.Error) {
                // The error is reported on the main dispatcher. Then the empty flag is raised so
                // the screen can show its empty view.
                withContext(Dispatchers.Main) {
                    uiStateChecker.setError(result.error)
                }
                _onEmptyVouchers.value = true
            } else if (result is AppDataSourceResult.Success) {
                setupVouchers(result.data)
            }
            _fetchingVouchers.value = false
        }
    }

    /**
     * Maps each voucher to Used (for Used or Expired) or to Available, then keeps the enum values
     * that appear. For example, the view types [Active, Expired, Active] give Available and Used
     * once each, in values() order, whatever the order of the vouchers.
     */
    private fun getRelevantCategories(vouchers: List<TrueVoucher>): List<VoucherCategory> {
        val categories = vouchers.map {
            if (it.voucherViewType == VoucherViewType.Used ||
                it.voucherViewType == VoucherViewType.Expired
            ) {
                VoucherCategory.Used
            } else {
                VoucherCategory.Available
            }
        }

        return VoucherCategory.values().filter { categories.contains(it) }
    }

    /**
     * Shows the cached image, or the default, at once and then asks the repository for the current
     * banner. The cache and the flow are updated only when the localized image differs. Any
     * non-success result replaces even a shown cached image with the default.
     */
    private fun setupBanner(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            val cachedBanner = trueProfileNew.getVoucherBanner()
            cachedBanner?.image?.let { _banner.value = it }
                ?: let { _banner.value = defaultVoucherBanner }

            when (val banner = trueRewardRepo.getVoucherListBanner()) {
                is AppDataSourceResult.Success -> {
                    // Compares the images as resolved for the current context's locale, so only a
                    // change that would be visible triggers a write.
                    if (banner.data.image?.getLocalized(context) != cachedBanner?.image?.getLocalized(
                            context
                        )
                    ) {
                        trueProfileNew.setVoucherBanner(banner.data)
                        _banner.value = banner.data.image ?: defaultVoucherBanner
                    }
                }

                else -> _banner.value = defaultVoucherBanner
            }
        }
    }

    /**
     * A null response leaves all state unchanged. The view event is logged after _vouchers is set,
     * so its counts reflect the newly loaded list.
     */
    private fun setupVouchers(voucherResponse: TrueVoucherResponse?) {
        voucherResponse ?: return
        _tutorial.value = voucherResponse.tutorial
        _existingCategories.value = getRelevantCategories(voucherResponse.vouchers)
        _vouchers.value = VoucherComparator.sortLogically(voucherResponse.vouchers)
        logEvent(LogEvent.VoucherViewEvent)
        _onEmptyVouchers.value = _vouchers.value.isEmpty()
    }

    /**
     * Inside this extension, filter with a lambda resolves to the standard library call, not a
     * recursive call. Used keeps Used and Expired, and any other category keeps Active, Locked and
     * ActiveButNotUsable. A view type outside both groups is never shown.
     */
    private fun List<TrueVoucher>.filter(): List<TrueVoucher> {
        return if (_category.value == VoucherCategory.Used) {
            filter {
                it.voucherViewType == VoucherViewType.Used ||
                        it.voucherViewType == VoucherViewType.Expired
            }
        } else {
            filter {
                it.voucherViewType == VoucherViewType.Active ||
                        it.voucherViewType == VoucherViewType.Locked ||
                        it.voucherViewType == VoucherViewType.ActiveButNotUsable
            }
        }
    }

    /**
     * Changing the category makes the combined vouchers flow recompute.
     */
    fun filter(category: VoucherCategory) {
        _category.value = category
    }

    /**
     * Counts Active and ActiveButNotUsable vouchers and takes the largest expireDate among them.
     * For example, three such vouchers give "3" and the latest date. With none, it sends "0" and
     * an empty date. A missing profile id is sent as an empty string.
     */
    fun logEvent(event: LogEvent<*>) {
        viewModelScope.launch(Dispatchers.Default) {
            val activeVouchers = _vouchers.value.filter {
                it.voucherViewType == VoucherViewType.Active
                        || it.voucherViewType == VoucherViewType.ActiveButNotUsable
            }
            val expireDate = activeVouchers.sortedByDescending {
                it.expireDate
            }.firstOrNull()?.expireDate

            val properties = VoucherViewLog(
                activeVouchers.size.toString(),
                trueProfileNew.getProfile()?.id?.toString() ?: "",
                "Customer",
                expireDate ?: ""
            )
            eventLogger.log(event, listOf(LogPlatform.Mixpanel(properties)))
        }
    }

    fun register(
        context: Context,
        isSelection: Boolean,
        voucherResponse: TrueVoucherResponse?,
        orderId: String?,
        autoApply: Boolean = false
    ) {
        // Must come before any load, since errors and loading states are reported through
        // uiStateChecker.
        uiStateChecker.register(context)
        isSelectionMode = isSelection
        this.orderId = orderId
        isAutoApply = autoApply
        setupBanner(context)

        // A passed response skips the network fetch entirely.
        voucherResponse?.let {
            viewModelScope.launch(Dispatchers.Default) {
                setupVouchers(it)
                _fetchingVouchers.value = false
            }
        } ?: let { getAllVouchers() }
    }

    /**
     * An ineligible voucher is checked first. In selection mode the tap goes to applyVoucher,
     * which then selects, opens details or auto-applies. Otherwise the screen is asked to route
     * the voucher's call to action.
     */
    fun setupVoucherCTAClick(voucher: TrueVoucher) {
        viewModelScope.launch {
            if (voucher.voucherViewType == VoucherViewType.ActiveButNotUsable) {
                _onIneligibleVoucher.emit(Unit)
                return@launch
            }

            // selection mode
            if (isSelectionMode) {
                applyVoucher(voucher)
                return@launch
            }

            // origin mode
            _onRouteVoucherCTA.emit(voucher)
        }
    }

    /**
     * A tap on the voucher body opens details in every mode, unless the voucher is ineligible.
     */
    fun setupVoucherClick(voucher: TrueVoucher) {
        viewModelScope.launch {
            if (voucher.voucherViewType == VoucherViewType.ActiveButNotUsable) {
                _onIneligibleVoucher.emit(Unit)
                return@launch
            }
            _onShowVoucherDetail.emit(voucher)
        }
    }
}
