/*
 * Holds voucher state for a payment flow with no voucher screen of its own. init stores the order
 * context and, if the profile allows vouchers, applies the voucher held in VoucherApply.ctaVoucher
 * to the order. getVouchers fetches the voucher list for the stored currency and merchant key,
 * flags active but ineligible vouchers, publishes the list through LiveData and then signals
 * onOpenList. selectVoucher and removeVoucher replace or clear the applied-voucher result.
 * Loading, error and ready states go through one shared uiStateChecker, which init registers with
 * a Context.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.voucher.VoucherApply
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucherResponse
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.VoucherViewType
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model.ApplyVoucherResponse
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class VoucherApplyNoUIViewModel @Inject constructor(
    private val trueRewardRepo: TrueRewardRepository,
    private val trueProfileNew: TrueProfileNew
) : ViewModel() {

    private val _voucherResponse = MutableLiveData<TrueVoucherResponse>()
    val voucherResponse: LiveData<TrueVoucherResponse> = _voucherResponse

    /**
     * Starts false, is set from the profile check in setupVouchers, and is forced to true after
     * any successful fetch.
     */
    private val _isHaveVouchersToUse = MutableLiveData(false)
    val isHaveVouchersToUse: LiveData<Boolean> = _isHaveVouchersToUse

    /**
     * Null means no voucher is applied, and removeVoucher resets it to null.
     */
    private val _applyVoucherResponse: MutableLiveData<ApplyVoucherResponse?> =
        MutableLiveData(null)
    val applyVoucherResponse: LiveData<ApplyVoucherResponse?> = _applyVoucherResponse

    /**
     * Set only by init, and getVouchers reads these, so init must run before getVouchers.
     */
    private var merchantPartnerKey = ""
    private var currency = ""
    var orderId: String? = null

    /**
     * Parsed in init, where text that is not a number becomes 0.0.
     */
    private var amount: Double = 0.0

    // UI States - Single instance
    val uiStateChecker = UIStateChecker()

    private val _onOpenList = MutableSharedFlow<Unit>()
    val onOpenList: SharedFlow<Unit> = _onOpenList.asSharedFlow()

    /**
     * Does nothing unless VoucherApply.ctaVoucher is set. A missing voucher code or order id is
     * sent as an empty string, and whatever data the result carries is posted.
     */
    private fun autoApplyVoucher() {
       viewModelScope.launch (Dispatchers.Default){
           val ctaVoucher = VoucherApply.ctaVoucher ?: return@launch
           uiStateChecker.setLoading()
           val res = trueRewardRepo.applyVoucher(ctaVoucher.voucherCode ?: "", orderId ?: "")
           _applyVoucherResponse.postValue(res.data)
           uiStateChecker.setReady()
       }
    }

    // marks active vouchers that are not eligible for this service as not usable
    private fun setupNewType(vouchers: List<TrueVoucher>) : List<TrueVoucher>{
        // onEach changes the passed objects in place and returns the same list, so the caller's
        // response sees the new types. A null eligibility counts as not eligible.
        return vouchers.onEach {
            if (it.isEligibleService != true && it.voucherViewType == VoucherViewType.Active) { // active but cannot be used for the service
                it.voucherViewType = VoucherViewType.ActiveButNotUsable
            }
        }
    }

    private fun setupVouchers() {
        // Uses setValue, so init has to be called on the main thread.
        _isHaveVouchersToUse.value = trueProfileNew.isVoucherAccessible()
        if (trueProfileNew.isVoucherAccessible()) {
            autoApplyVoucher()
        }
    }

    fun getVouchers() {
        viewModelScope.launch (Dispatchers.Default){
            uiStateChecker.setLoading()
            when (val res = trueRewardRepo.retrieveAllVouchers(
                currency = currency,
                merchantPartnerKey = merchantPartnerKey
            )){
                is AppDataSourceResult.Success -> {
                    // The return value is ignored because the vouchers inside res.data are changed
                    // in place before being posted.
                    setupNewType(res.data.vouchers)
                    _voucherResponse.postValue(res.data)
                    _isHaveVouchersToUse.postValue(true)
                }
                is AppDataSourceResult.Error -> {
                    uiStateChecker.setError(res.error)
                }
                else -> {
                }
            }

            // Runs after both success and error, so onOpenList fires even when the fetch failed.
            uiStateChecker.setReady()
            // The flow has no replay, so an emission made while nothing is collecting is lost.
            _onOpenList.emit(Unit)
        }
    }

    fun init(
        context: Context,
        merchantPartnerKey: String,
        currency: String,
        amount: String,
        orderId: String
    ) {
        this.merchantPartnerKey = merchantPartnerKey
        this.currency = currency
        this.amount = amount.toDoubleOrNull() ?: 0.0
        this.orderId = orderId
        // Registered before setupVouchers so the loading state from auto-apply has a context.
        uiStateChecker.register(context)
        setupVouchers()
    }

    fun removeVoucher() {
        viewModelScope.launch (Dispatchers.Default){
            // Unlike the setLoading calls elsewhere, this sets the state directly on the main
            // dispatcher.
            withContext(Dispatchers.Main){
                uiStateChecker.state = NewUIState.Loading
            }
            // Applying a null code clears the voucher on this order, and the repository result is
            // not checked.
            orderId?.let { orderId ->
                trueRewardRepo.applyVoucher(null, orderId)
                withContext(Dispatchers.Main){
                    uiStateChecker.state = NewUIState.Ready
                }
                _applyVoucherResponse.postValue(null)
                }
        }
    }

    /**
     * Posts a response chosen elsewhere without calling the repository.
     */
    fun selectVoucher(voucherResponse: ApplyVoucherResponse) {
        _applyVoucherResponse.postValue(voucherResponse)
    }

}
