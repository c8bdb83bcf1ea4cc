/*
 * Backs an account detail screen by caching the user's profile, publishing KYC status through
 * state flows and building display strings for the ID and the address. init() loads the profile,
 * and setupKYC, idInformation, fullAddress and isProfileProfileChangeable all read that cached
 * value, so init() has to run before them. setupKYC picks one status in priority order: under
 * review, then expired, then wallet tier. closeAccount logs an event and then sends a one-shot
 * signal on a shared flow.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.models.auth.Profile
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.ui.main.profile.WalletTypeKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val trueProfileNew: TrueProfileNew,
    private val trueSetting: TrueSetting,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * Only setNewProfileUploaded changes this, and only to true; nothing in this class resets it.
     */
    var isNewProfilkeUploaded: Boolean = false
        private set

    /**
     * Stays null until init() runs, and callers can also replace it.
     */
    var profile: Profile.ProfileData? = null

    /**
     * With no replay buffer, an emit made while nothing is collecting is dropped rather than
     * queued.
     */
    private val _onCloseAccount = MutableSharedFlow<Boolean>()
    val onCloseAccount= _onCloseAccount.asSharedFlow()

    /**
     * The three state flows stay null until setupKYC finds a wallet type on the profile.
     */
    private val _walletType = MutableStateFlow<Profile.WalletType?>(null)
    val walletType= _walletType.asStateFlow()

    private val _walletStatusText = MutableStateFlow<WalletStatusText?>(null)
    val walletStatusText= _walletStatusText.asStateFlow()

    private val _walletKycProgress = MutableStateFlow<WalletKYCProgress?>(null)
    val walletKycProgress= _walletKycProgress.asStateFlow()

    /**
     * Logs the screen opening to Mixpanel and Braze, then reads the stored profile.
     */
    fun init() {
        eventLogger.log(
            LogEvent.AccountDetailOpened,
            listOf(LogPlatform.Mixpanel(), LogPlatform.Braze))
        profile = trueProfileNew.getProfile()
    }

    fun closeAccount(){
        // Runs on the Default dispatcher, so the log call and the emit happen off the main thread.
        // Firebase receives the event's own key.
        viewModelScope.launch(Dispatchers.Default) {
            val logEvent=LogEvent.AccountCloseScreenOpened
            eventLogger.log(
                logEvent, listOf(
                LogPlatform.Firebase(logEvent.key),
                LogPlatform.Mixpanel(),LogPlatform.Braze))
            _onCloseAccount.emit(true)
        }
    }

    /**
     * Only a wallet type whose key equals Basic's raw key makes this return false.
     */
    fun isProfileProfileChangeable(): Boolean {
        val walletTypeKey: String? = profile?.kyc?.walletType?.key
        return walletTypeKey != WalletTypeKey.Basic.rawKey
    }

    fun setNewProfileUploaded() {
        isNewProfilkeUploaded = true
    }

    fun setupKYC(context:Context) {

        // With no profile or no wallet type, this returns before touching any flow, so earlier
        // values stay.
        val walletType = profile?.kyc?.walletType ?: return
        _walletType.value=walletType

        var walletTypeKey = WalletTypeKey.getWalletTypeKey(walletType.key)

        // Either this profile check or the global flag is enough to show the under-review state.
        val kycUnderReview: Boolean =
            profile?.checkIsUnderReview(context) ?: true
        var isKYCUnderReview = GlobalObject.isKYCUnderReview
        // Review wins over expiry and tier, so an expired Plus wallet that is under review still
        // shows under review.
        if (isKYCUnderReview || kycUnderReview) {
            _walletStatusText.value= WalletStatusText(
                context.getString(R.string.underReview),
            R.color.taupe_gray)
            _walletKycProgress.value= WalletKYCProgress.UnderReview
            return
        }

        // A missing is_expired value counts as not expired.
        var isKYCExpired = profile?.kyc?.is_expired ?: false
        if (isKYCExpired) {
            _walletStatusText.value= WalletStatusText(
                context.getString(R.string.your_id_has_expired_please_update_your_account_now),
                R.color.bright_red)
            _walletKycProgress.value= WalletKYCProgress.Expired
            return
        }

        // Wallet types other than Basic, Standard and Plus leave the progress and text flows at
        // their earlier values.
        when (walletTypeKey) {

            WalletTypeKey.Basic -> {
                _walletKycProgress.value= WalletKYCProgress.Unverified
                _walletStatusText.value= WalletStatusText(
                    context.getString(R.string.upgrade_account_to_get_more_features_and_khqr),
                    R.color.blue)
            }

            WalletTypeKey.Standard -> {
                _walletKycProgress.value= WalletKYCProgress.NotFull
                _walletStatusText.value=WalletStatusText(
                    context.getString(R.string.increase_your_wallet_limit_by_upgrading_nid_and_other_document),
                    R.color.blue)
            }

            // Plus wallets show an empty status text in the description colour.
            WalletTypeKey.Plus -> {
                _walletKycProgress.value= WalletKYCProgress.Complete
                _walletStatusText.value= WalletStatusText(
                    "",
                    R.color.colorDescription)
            }

            else -> {}
        }
    }

    /**
     * Pairs a string resource for the field label with the ID number. The number is an empty
     * string when it is missing.
     */
    val idInformation: Pair<Int, String>
        get() {
            // Standard wallets are always labelled as a student ID and use the secondary
            // identity's number.
            if (profile?.kyc?.walletType?.key == WalletTypeKey.Standard.rawKey) {
                val id: String =
                    if (profile?.kyc?.secondary_identity?.identity_id != null) profile?.kyc?.secondary_identity?.identity_id!! else ""
                return Pair(R.string.student_id, id)
            }

            // With no secondary identity type, this falls back to the primary identity under the
            // national ID label.
            if (profile?.kyc?.secondary_identity?.type == null) {
                val id: String =
                    if (profile?.kyc?.primary_identity?.identity_id != null) profile?.kyc?.primary_identity?.identity_id!! else ""
                return Pair(R.string.national_id, id)
            }
            var fieldID = R.string.national_id

            // Matching is a lowercase substring test. "Passport Card" gives the passport label,
            // "Driving License" gives the driving licence label, and anything else keeps the
            // national ID label.
            val identityType = profile?.kyc?.secondary_identity?.type?.lowercase()
            if (identityType?.contains("passport") == true) {
                fieldID = R.string.passport_ids
            } else if (identityType?.contains("driving license") == true) {
                fieldID = R.string.driving_license
            } else {
                identityType?.contains("national id")
            }

            val idAbstract: String =
                if (profile?.kyc?.secondary_identity?.identity_id != null) profile?.kyc?.secondary_identity?.identity_id!! else ""

            return Pair(fieldID, idAbstract)
        }

    val fullAddress: String
        get() {

            // The secondary identity's type is used first, then the primary's.
            val identityType = profile?.kyc?.secondary_identity?.type ?: profile?.kyc?.primary_identity?.type

            // This is an exact, case-sensitive match, and it decides whether the country is
            // appended.
            val isUsingAddressId = identityType == "National ID"
                    || identityType == "Student ID"

            val fullAddress = StringBuilder()

            // A profile or address that is missing yields an empty string.
            val currentAddress = profile?.address?.currentAddress ?: return ""

            // English uses the plain fields and other languages use the _local ones. For example,
            // address "St 1", a null district, province "Phnom Penh" and country "Cambodia" with a
            // National ID give "St 1, Phnom Penh, Cambodia".
            if (BankTransferHelpers.isLanguageEnglish(trueSetting, "trueSetting.isLanguageEnglish")) {
                appendAddress(fullAddress, currentAddress.address)
                appendAddress(fullAddress, currentAddress.district)
                appendAddress(fullAddress, currentAddress.province)
                if (isUsingAddressId) {
                    appendAddress(fullAddress, currentAddress.country)
                }
            } else {
                appendAddress(fullAddress, currentAddress.address_local)
                appendAddress(fullAddress, currentAddress.district_local)
                appendAddress(fullAddress, currentAddress.province_local)
                if (isUsingAddressId) {
                    appendAddress(fullAddress, currentAddress.country_local)
                }
            }

            return fullAddress.toString()
        }

    // Appends a non-empty part, separated from earlier parts by ", "
    private fun appendAddress(strBuilder: StringBuilder, value: String?) {
        if (value.isNullOrEmpty())
            return

        if (strBuilder.isNotEmpty())
            strBuilder.append(", ")

        strBuilder.append(value)
    }
}
