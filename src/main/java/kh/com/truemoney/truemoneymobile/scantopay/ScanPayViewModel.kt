/*
 * Runs the scan-to-pay flow. The screen first calls register with the scan source and an optional
 * biller code, then passes the raw QR text to requestQrScanning. That method fetches the QR data,
 * stores it in currentQrObject, and either asks for location (PromptPay) or decodes it at once.
 * decodeQR takes the stored object a single time, checks it against the scan source and any
 * pending voucher, and hands it to QRDecoder. Errors and one-off events go out on shared flows,
 * recent QRs and the scan type on state flows, and uiStateChecker tracks loading and ready.
 */
package kh.com.truemoney.truemoneymobile.scantopay

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truesdkrequest.requester.TrueServerError
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.toRecentQRLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppGeocoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppLocator
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRServiceProvider
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.SourceScanType
import kh.com.truemoney.truemoneymobile.restructure.repository.QRRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.RecentQRRepository
import kh.com.truemoney.truemoneymobile.restructure.voucher.VoucherApply
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucherResponse
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

@HiltViewModel
class ScanPayViewModel @Inject constructor(
    private val recentQRRepo: RecentQRRepository,
    private val eventLogger: EventLogger,
    private val appLocator: AppLocator,
    private val appGeocoder: AppGeocoder,
    private val qrRepo: QRRepository,
    private val trueProfileNew: TrueProfileNew,
    private val trueRewardRepo: TrueRewardRepository
) : ViewModel() {

    /**
     * Set by register; when not null, bill-payment scans must carry this same biller code.
     */
    private var providedBillerCode: String? = null
    private val _recentQRList = MutableStateFlow<List<RecentQR>>(listOf())
    val recentQRList = _recentQRList.asStateFlow()

    private val _sourceScanType = MutableStateFlow(SourceScanType.General)
    val sourceScanType = _sourceScanType.asStateFlow()

    private val _generalError = MutableSharedFlow<TrueServerError>()
    val generalError = _generalError.asSharedFlow()

    private val _onRequestLocation = MutableSharedFlow<Boolean>()
    val onRequestLocation = _onRequestLocation.asSharedFlow()

    private val _onRequestUpgrade = MutableSharedFlow<TrueServerError>()
    val onRequestUpgrade = _onRequestUpgrade.asSharedFlow()

    /**
     * Last voucher list fetched by checkIfVoucherUsable; routeScreen copies it into
     * VoucherApply.vouchers, so it stays null when no voucher check has run.
     */
    private val _retrievedVouchers = MutableStateFlow<List<TrueVoucher>?>(null)

    internal val _onFailedApplyVoucher = MutableSharedFlow<Unit>()
    val onFailedApplyVoucher = _onFailedApplyVoucher.asSharedFlow()

    private val _showInvalidQr = MutableSharedFlow<Unit>()

    val showInvalidQr = _showInvalidQr.asSharedFlow()

    /**
     * QR data waiting to be decoded. requestQrScanning sets it, decodeQR clears it on entry, and a
     * failed voucher check puts it back so routeQR can still use it.
     */
    private var currentQrObject: JSONObject? = null

    companion object {
        const val RECENT_QR_COUNT_PER_ROW = 3
    }

    /**
     * Read once when the view model is created; setUserEnabledScanLocation stores the preference
     * but leaves this field as it is.
     */
    var userNotYetEnabledLocation = !trueProfileNew.isUserAcceptScanLocationRequest()
    private val uiStateChecker = UIStateChecker(false)
    /**
     * Returns null after reporting a fetch error, true if any eligible fetched voucher has the
     * same code, and false otherwise. For example, with voucher A eligible and voucher B not, a
     * voucher with code B gives false.
     */
    private suspend fun checkIfVoucherUsable(
        voucher: TrueVoucher,
        merchantPartnerKey: String,
        currency: String?
    ): Boolean? {
        val result = trueRewardRepo.retrieveAllVouchers(false,
            merchantPartnerKey = merchantPartnerKey,
            currency = currency)
        if (result is AppDataSourceResult.Error) {
            uiStateChecker.setError(result.error)
            return null
        }

        // Stores the whole unfiltered list, so routeScreen passes on every fetched voucher, not
        // only the eligible ones.
        _retrievedVouchers.value =
            ((result as AppDataSourceResult.Success).data as TrueVoucherResponse).vouchers
        return (result.data as TrueVoucherResponse).vouchers
            .filter { it.isEligibleService == true }
            .any {
                it.voucherCode == voucher.voucherCode
            }

    }

    /**
     * Publishes the fetched vouchers before decoding, so VoucherApply holds them when QRDecoder
     * handles the data.
     */
    private fun routeScreen(context: Context, data: JSONObject) {
        VoucherApply.vouchers = _retrievedVouchers.value
        QRDecoder(context).decodeScanData(data)
    }

    fun decodeQR(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            // Taking and clearing the stored object first means a second call cannot decode the
            // same QR again.
            val qrObject = currentQrObject
            currentQrObject = null
            when (sourceScanType.value) {
                SourceScanType.General -> {
                    // Only general scans stop here on null; other sources fall through, and the
                    // qrObject?.let below then does nothing.
                    if (qrObject == null) return@launch
                    val qrContent = PaymentQRResponseDecoder().decode(qrObject)
                    qrContent?.let { recentQRRepo.saveRecentQR(it) }
                }
                SourceScanType.BillPayment -> {
                    val billerCode =
                        qrObject?.optJSONObject("partner")?.optString("billerCode")
                    // Runs only when a biller code was given. If register got "123" and the QR
                    // holds "456", or holds none, the invalid-QR event fires and decoding stops.
                    if (providedBillerCode != null) if (providedBillerCode != billerCode) {
                        uiStateChecker.setReady()
                        _showInvalidQr.emit(Unit)
                        return@launch
                    }
                }
                else -> {

                }
            }

            qrObject?.let { qrData ->

                withContext(Dispatchers.Main) {
                    val ctaVoucher = VoucherApply.ctaVoucher
                    var navigated = false
                    if (ctaVoucher != null) {
                        val partnerKey = qrData.optString("partnerKey")
                        val currency = qrData.optString("currency")
                        val usableStatus =
                            checkIfVoucherUsable(ctaVoucher, partnerKey, currency)
                        // A null status (fetch error) leaves navigated false, so the QR is routed
                        // without the voucher. False stores the QR again and emits the failure
                        // event instead of routing.
                        if (usableStatus != null) {
                            if (usableStatus) {
                                routeScreen(context, qrData)
                            } else {
                                currentQrObject = qrData
                                _onFailedApplyVoucher.emit(Unit)
                            }
                            navigated = true
                        }
                    }
                    if (!navigated) {
                        routeScreen(context, qrData)
                    }
                    // Ready is set after every path through this block, whether or not routing
                    // happened.
                    uiStateChecker.setReady()
                }
            }
        }
    }

    /**
     * Returns the administrative area of the last known location, or null if there is no location
     * or the geocoder returns no info.
     */
    suspend fun getLocationInformation(activity: AppCompatActivity): String? {
        val loc = appLocator.retrieveLastLocation(activity) ?: return null
        val info = appGeocoder.getLocationInfo(loc.latitude, loc.longitude)
        return info?.adminArea
    }

    fun logRepeatRecentQR(recentQR: RecentQR) {
        viewModelScope.launch(Dispatchers.Default) {
            eventLogger.log(LogEvent.RepeatRecentQR(recentQR.toRecentQRLog()),
                BankTransferHelpers.listOfMixpanel()
            )
        }
    }

    /**
     * Must run before scanning, because uiStateChecker needs the context and decodeQR reads the
     * source type and biller code.
     */
    fun register(context: Context, billerCode: String?, sourceScanType: SourceScanType) {
        uiStateChecker.register(context)
        providedBillerCode = billerCode
        _sourceScanType.value = sourceScanType
    }

    fun requestQrScanning(context: Context, qrContent: String) {
        // Loading is set before the request starts and is reset to ready on each path that ends
        // the request.
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            val result = qrRepo.requestQRData(qrContent)
            // An error sends one event, either an upgrade request or a general error. Processing
            // goes on only if data came back as well.
            result.error?.let {
                uiStateChecker.setReady()
                // this error code asks the user to upgrade
                if (result.error!!.code == "M09027") {
                    _onRequestUpgrade.emit(result.error!!)
                } else {
                    _generalError.emit(it)
                }
            }
            val qrObject = result.data ?: return@launch
            currentQrObject = qrObject
            // A missing partner key becomes an empty string before provider lookup.
            val partnerKey =
                result.data?.optJSONObject("partner")?.optString("partnerKey") ?: ""
            val qrProvider = QRServiceProvider.getQRServiceProvider(partnerKey)
            // For PromptPay the stored QR is kept and a location request is emitted; decoding
            // waits for a later decodeQR or routeQR call.
            if (qrProvider == QRServiceProvider.PromptPay) {
                uiStateChecker.setReady()
                _onRequestLocation.emit(true)
            } else {
                decodeQR(context)
            }
        }
    }

    /**
     * Bill-payment scans show no recent QRs; other sources load up to RECENT_QR_COUNT_PER_ROW
     * entries off the main thread.
     */
    fun retrieveRecentQRList() {
        if (sourceScanType.value == SourceScanType.BillPayment) return
        viewModelScope.launch(Dispatchers.Default) {
            val result = recentQRRepo.getSomeRecentQRs(RECENT_QR_COUNT_PER_ROW)
            _recentQRList.update { result }
        }
    }

    /**
     * Routes the stored QR without clearing it, saving a recent QR or checking vouchers, and does
     * nothing when none is stored.
     */
    fun routeQR(context: Context) {
        val currentQR = currentQrObject ?: return
        routeScreen(context, currentQR)
    }

    /**
     * Saves the location consent in the profile.
     */
    fun setUserEnabledScanLocation() {
        trueProfileNew.setUserAcceptScanLocationRequest(true)
    }
}
