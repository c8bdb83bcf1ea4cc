package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.Gson
import kh.com.truemoney.truemoneymobile.app.AppController
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.models.auth.Profile

import org.json.JSONObject

object EKYCStatus : PostLoadRequestParam("eKycTicketStatus") {
    override fun getRequestFormat(): JSONObject? {
        // Evaluated before the profile checks, so the stored setting is parsed even when the
        // method then returns null. The getter re-reads preferences on every access.
        val drabelioEnabled = this.drabelioEnabled
        val kyc = TrueProfileNew(AppController.getInstance()).getProfile()?.kyc ?: return null
        val level = kyc.level ?: return null
        // An empty JSONObject is returned only when the level is below 2 with Drabelio enabled, or
        // when the KYC is expired. A missing profile, KYC or level gives null.
        return if(isKYCRateToUpdate(level, drabelioEnabled) || isKYCExpired(kyc)) JSONObject() else null
    }

    // Read from the stored pre-load "other setting" JSON
    private val drabelioEnabled get() =
        Gson().fromJson(SharedPreferencesFileHelper(AppController.getInstance())
            .getStringSharedPreference("pre_load_other_setting", true), PreLoad.OtherSetting::class.java)
            .isEnableEkycZolos.equals("true", ignoreCase = true)

    /**
     * Levels 0 and 1 qualify, and only while Drabelio is enabled.
     */
    private fun isKYCRateToUpdate(level: Int, drabelioEnabled: Boolean): Boolean {
        return level < 2 && drabelioEnabled
    }

    private fun isKYCExpired(kyc: Profile.Kyc): Boolean {
        // A null is_expired counts as not expired.
        return kyc.is_expired == true
    }
}
