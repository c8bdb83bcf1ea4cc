/*
 * Decides where a user goes when starting a KYC upgrade. route registers the context with the UI
 * state checker. It then sends users whose KYC is under review, or who already hold a non-expired
 * Plus wallet, straight to account detail. For everyone else it runs an eKYC limit check off the
 * main thread, gated by a stored JSON setting. The answer picks between the benefit screen, the
 * manual verification screen and the upgrade bottom sheet.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.benefit

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository
import kh.com.truemoney.truemoneymobile.ui.main.profile.KYCBottomSheet
import kh.com.truemoney.truemoneymobile.ui.main.profile.WalletTypeKey
import kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built by injection from the stored profile source and the KYC repository; route is the only
 * public entry point, and the other members serve it.
 */
class KycRouter @Inject constructor(
    private val trueProfileNew: TrueProfileNew,
    private val kycRepo: KYCRepository
) {

    private val uiStateChecker = UIStateChecker()

    /**
     * Only the exact string "true" in isEnableEkycZolos enables eKYC; any other value, including
     * "TRUE", reads as disabled.
     */
    private fun checkIsEKYCEnabled(context: Context): Boolean {
        // the stored "other setting" preload is JSON and is parsed into PreLoad.OtherSetting
        return Gson().fromJson(
            SharedPreferencesFileHelper(context).getStringSharedPreference(
                "pre_load_other_setting",
                true
            ),
            PreLoad.OtherSetting::class.java
        ).isEnableEkycZolos.equals("true")
    }

    /**
     * Returns true only when eKYC is enabled and the limit request succeeds with true. A disabled
     * setting skips the network call, and an error result yields false, so in route both count as
     * limit reached.
     */
    private suspend fun getEKYCLimit(context: Context): Boolean {
        if (checkIsEKYCEnabled(context).not()) return false
        return when (val result = kycRepo.requestEKYCLimit()) {
            is AppNetworkResult.Success -> {
                result.data
            }
            is AppNetworkResult.Error -> false
        }
    }

    internal fun showSelroMexBottomSheet(context: Context) = KYCBottomSheet(context).show()

    private fun startAccountDetail(context: Context) = context.startActivity(
        Intent(context, AccountDetailActivity::class.java)
    )

    /**
     * route always passes a non-null flag here, stored under the is_limit_reached extra key.
     */
    internal fun startBenefit(context: Context, isLimitReached: Boolean?) {
        val intent = Intent(context, KycBenefitActivity::class.java)
        intent.putExtra("is_limit_reached", isLimitReached)
        context.startActivity(intent)
    }

    internal fun startManualKYC(context:Context) = context.startActivity(
        Intent(context,VerifyYourInformation::class.java)
    )

    /**
     * Behavior
     *  1. Direct success upgrade
     *  2. Show manual upgrade
     *  3. Show benefit
     */
    fun route(
        context: Context,
        isShowBenefit: Boolean = true
    ) {
        uiStateChecker.register(context = context)
        val profile = trueProfileNew.getProfile() ?: return
        val isKycUnderReview = GlobalObject.isKYCUnderReview
        // Either the global flag or the profile's own check is enough to send the user to account
        // detail instead of any upgrade path.
        if (isKycUnderReview || profile.checkIsUnderReview(context)) {
            startAccountDetail(context)
            return
        }

        val walletType = profile.kyc.walletType
        val isAlreadyPlus = walletType?.key == WalletTypeKey.Plus.rawKey
        // A missing profile or a null is_expired does not equal true, so it counts as not expired.
        val isKycBecomeExpired = trueProfileNew.getProfile()?.kyc?.is_expired == true

        if(isAlreadyPlus && isKycBecomeExpired.not()){
            // already was Plus and new calculated are no expired
            startAccountDetail(context)
            return
        }

        // The limit request is a suspend call, so it runs on a background dispatcher; starting
        // screens and showing the sheet move back to Main below.
        CoroutineScope(Dispatchers.Default).launch {
            // The checker is set to loading before the request and back to ready once it returns,
            // before any UI is opened.
            uiStateChecker.setLoading()
            // Example: with eKYC disabled this is false, so isLimitReached is true, and with
            // isShowBenefit false manual KYC opens.
            val isLimitReached = getEKYCLimit(context).not()
            uiStateChecker.setReady()
            withContext(Dispatchers.Main) {
                // With isShowBenefit true the benefit screen always opens and receives the flag;
                // otherwise a reached limit goes to manual KYC and an open limit to the upgrade
                // bottom sheet. A screen may still be started from a finished activity (the scan
                // screen finishes as it routes); a sheet can't be shown on one.
                if (isLimitReached && isShowBenefit.not()) {
                    startManualKYC(context)
                } else if (isShowBenefit.not()) {
                    val activity = context as? Activity
                    // A context that is not an Activity skips this check and the sheet is shown
                    // directly.
                    if (activity != null && (activity.isFinishing || activity.isDestroyed)) return@withContext
                    showSelroMexBottomSheet(context)
                } else {
                    startBenefit(context,isLimitReached)
                }
            }
        }
    }

}
