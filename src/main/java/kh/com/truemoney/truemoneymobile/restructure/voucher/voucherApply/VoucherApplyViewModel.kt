/*
 * Holds the state for applying a voucher to a payment: biller code, payment currency and PTU phone
 * and pin type are set through init and the setters and are sent with the voucher request.
 * retrieveVouchers fetches the list once through the repository, marks ineligible active vouchers
 * as not usable, caches the response and signals onOpenList. validateVoucherWithAmount checks the
 * typed amount against the selected voucher's minimum, then either posts the voucher code to start
 * the request or emits a not-met signal. init should run first, since it registers the
 * UIStateChecker and stores the request parameters.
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
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucherResponse
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.VoucherViewType
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VoucherApplyViewModel @Inject constructor(
    private val trueRewardRepo: TrueRewardRepository,
    private val trueProfileNew: TrueProfileNew
) :
    ViewModel() {

    private val _vouchersResponse: MutableStateFlow<TrueVoucherResponse?> = MutableStateFlow(null)
    val vouchersResponse: StateFlow<TrueVoucherResponse?> = _vouchersResponse.asStateFlow()
    private val _selectedVoucher: MutableStateFlow<TrueVoucher?> = MutableStateFlow(null)
    val selectedVoucher: StateFlow<TrueVoucher?> = _selectedVoucher.asStateFlow()
    /**
     * Has no replay, so an emission made while nothing collects is lost.
     */
    private val _isUserInputAmountNotMeetMinAmount = MutableSharedFlow<Boolean>()
    val isUserInputAmountNotMeetMinAmount = _isUserInputAmountNotMeetMinAmount.asSharedFlow()
    /**
     * Carries the voucher code to use, or null to go ahead without a voucher; postValue lets
     * background coroutines set it.
     */
    private val _onStartRequestAction = MutableLiveData<String?>()
    val onStartRequestAction: LiveData<String?> = _onStartRequestAction

    private val _isHaveEligibleVouchers = MutableStateFlow(false)
    val isHaveEligibleVouchers: StateFlow<Boolean> = _isHaveEligibleVouchers.asStateFlow()

    private val uiStateChecker = UIStateChecker()


    private val _onOpenList = MutableSharedFlow<Unit>()
    val onOpenList: SharedFlow<Unit> = _onOpenList.asSharedFlow()

    private var billerCode: String? = null
    private var userPaymentCurrency: String? = null
    private var ptuPhoneNumber: String? = null
    private var ptuType: String? = null

    /**
     * Fetches nothing: it only refreshes the eligibility flag from the stored profile.
     */
    private fun getVouchers() {
        _isHaveEligibleVouchers.value = trueProfileNew.isVoucherAccessible()
    }

    fun removeVoucher() {
        _selectedVoucher.value = null
    }

    fun selectVoucher(voucher: TrueVoucher) {
        this._selectedVoucher.value = voucher
    }

    fun setCurrency(currency: String? = null) {
        // A null currency changes nothing. A new one clears the selected voucher and the stored
        // list before access is rechecked.
        if (currency != null) {
            userPaymentCurrency = currency
            removeVoucher()
            _vouchersResponse.value = null
        } else return
        getVouchers()
    }

    /**
     * Unlike setCurrency, it keeps the selection, cached list and flag, and a null argument
     * overwrites the stored currency.
     */
    fun initCurrency(currency: String? = null) {
        userPaymentCurrency = currency
    }

    fun setPTUData(ptuPhoneNumber: String?, isPinless: Boolean?) {
        // Both values are needed; if either is null, all state stays unchanged.
        ptuPhoneNumber ?: return
        isPinless ?: return
        this.ptuPhoneNumber = ptuPhoneNumber
        // The resulting string is what retrieveVouchers sends as ptuPinType.
        this.ptuType = if (isPinless) "pinless" else "pin"
        _vouchersResponse.value = null
        getVouchers()
    }

    fun validateVoucherWithAmount(userInputAmount: String? = null) {
        viewModelScope.launch(Dispatchers.Default) {
            // With no voucher selected, the request starts without one.
            if (_selectedVoucher.value == null) {
                _onStartRequestAction.postValue(null)
                return@launch
            }

            // A missing or unparseable amount or minimum ends the check with no event at all.
            // Example: input "50" against minAmount "100" emits true; "100" against "100" posts
            // the voucher code.
            val inputAmount = userInputAmount.orEmpty().toDoubleOrNull() ?: return@launch
            val voucherMinAmount =
                _selectedVoucher.value?.minAmount.orEmpty().toDoubleOrNull() ?: return@launch

            if (inputAmount >= voucherMinAmount) {
                _onStartRequestAction.postValue(_selectedVoucher.value?.voucherCode)
            } else {
                _isUserInputAmountNotMeetMinAmount.emit(true)
            }
        }
    }

    /**
     * Changes the voucher in place and returns it. Only Active vouchers whose isEligibleService is
     * false or null are downgraded.
     */
    private fun setupNewType(item: TrueVoucher) = item.apply {
        if (this.isEligibleService != true && this.voucherViewType == VoucherViewType.Active) {
            this.voucherViewType = VoucherViewType.ActiveButNotUsable
        }
    }

    fun doActionWithoutVouchers() {
        _onStartRequestAction.postValue(null)
    }

    fun init(
        context: Context,
        billerCode: String?,
        currency: String?,
        ptuPhoneNumber: String?,
        ptuType: String?
    ) {
        uiStateChecker.register(context)
        this.billerCode = billerCode
        // A null currency keeps the one set earlier, whereas the PTU fields are overwritten even
        // with null.
        currency?.also {
            userPaymentCurrency = it
        }
        this.ptuPhoneNumber = ptuPhoneNumber
        this.ptuType = ptuType
        getVouchers()
    }

    fun retrieveVouchers() {
        viewModelScope.launch(Dispatchers.Default) {
            // Once a response is stored, later calls only reopen the list until a new currency or
            // PTU data clears it. After an error the value stays null, so the next call retries.
            if (_vouchersResponse.value != null) {
                _onOpenList.emit(Unit)
                return@launch
            }

            uiStateChecker.setLoading()
            when (val result = trueRewardRepo.retrieveAllVouchers(
                withPopup = true,
                billerCode = billerCode,
                currency = userPaymentCurrency,
                ptuPhoneNumber = ptuPhoneNumber,
                ptuPinType = ptuType
            )) {
                is AppDataSourceResult.Success -> {
                    // The list built by map is discarded; what counts is that setupNewType mutates
                    // each voucher inside the response.
                    val vouchersResponseModified =
                        result.data.also { it.vouchers.map { setupNewType(it) } }
                    // Stored before onOpenList fires, so collectors can read the list when it
                    // opens.
                    _vouchersResponse.value = vouchersResponseModified
                    _onOpenList.emit(Unit)
                }
                is AppDataSourceResult.Error -> {
                    uiStateChecker.setError(result.error)
                }
                else -> Unit
            }
            // Runs after every branch, so the loading state set earlier is cleared on success and
            // error alike.
            uiStateChecker.setReady()
        }
    }
}
