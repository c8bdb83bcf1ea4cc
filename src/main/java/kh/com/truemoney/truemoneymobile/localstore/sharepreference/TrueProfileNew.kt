/*
 * Keeps the wallet app's per-user settings and cached server data in the private SharedPreferences
 * file named after the package. Most values are flags or Gson JSON strings, and the balance and
 * salary advance data are encrypted with Crypt first. The lazily built fingerprint and token are
 * used as key material by the generic store and retrieve helpers, so both sides must use the same
 * flags and keys. Whitelisted URLs go through TimedSharedPreference on that same file, and the
 * Firebase token goes to a separate encrypted store from AppModule.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import kh.com.truemoney.truemoneymobile.SDK.Crypt
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.models.auth.Profile
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance
import kh.com.truemoney.truemoneymobile.restructure.common.model.VirtualCardConfig
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.VoucherListBanner
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeConfigLocalData
import kh.com.truemoney.truemoneymobile.ui.main.profile.WalletTypeKey
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity
import kh.com.truemoney.truemoneymobile.utils.extension.toModel

class TrueProfileNew(private val context: Context) {
    // SharePreference
    private val preference by lazy {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }
    // Encrypted Prefs
    private val encryptedPrefs by lazy {
        AppModule.provideEncryptedPrefs(context)
    }
    /**
     * Computed once for each instance and passed to Crypt as the first argument on every encrypt
     * and decrypt call in this class.
     */
    private val trueSecurity by lazy {
        TrueSecurity.getFingerprint(context)
    }
    /**
     * Default key material for store and retrieve whenever the caller passes no encryptWith or
     * decryptWith value.
     */
    private val trueToken by lazy {
        TrueToken.newInstance(context).getSCCode()
    }
    // Timed SharePreference
    private val timedSharedPreference: TimedSharedPreference by lazy {
        TimedSharedPreference(
            sharedPreferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ),
            dateFormatter = AppModule.provideDateTimeFormatter()
        )
    }
    private val gson = Gson()

    /** Clear **/
    fun clear() {
        preference.edit().clear().apply()
    }

    /** Local Config **/
    // Add money by code config
    private var addMoneyByCodeConfigLocalData: AddMoneyByCodeConfigLocalData? = null

    fun getAddMoneyByCodeConfigLocalData(): AddMoneyByCodeConfigLocalData? {
        // A missing key returns null at once, before any parsing is tried.
        val json = preference.getString(ADD_MONEY_BY_CODE_CONFIG_LOCAL_DATA, null) ?: return null

        return json.toModel(AddMoneyByCodeConfigLocalData::class.java)
    }

    fun setAddMoneyByCodeConfigLocalData(localData: AddMoneyByCodeConfigLocalData?) {
        preference.edit {
            // A null localData is serialized as the JSON text null, so it does not remove the key.
            putString(ADD_MONEY_BY_CODE_CONFIG_LOCAL_DATA, Gson().toJson(localData))
            apply()
        }
        addMoneyByCodeConfigLocalData = localData
    }

    /** Vannda Mode **/
    fun isVanndaModeEnabled(): Boolean {
        try {
            // This uses the two-argument decrypt with only the fingerprint, not the token. Only an
            // exact decrypted "true" enables the mode, and any decrypt failure counts as disabled.
            return Crypt.shared().decrypt(
                trueSecurity,
                preference.getString(VANNDA_MODE, "")
            ) == "true"
        } catch (e: Exception) {
            return false
        }
    }

    /** App Icon **/
    fun getAppIcon(): PreLoad.AppIcon? {
        val json = preference.getString(APP_ICON, "")

        // Also covers the stored text "null" indirectly: for example, setAppIcon(null) writes
        // "null", and Gson parses that back to a null AppIcon.
        if (json.isNullOrEmpty()) {
            return null
        }

        return try {
            Gson().fromJson(json, PreLoad.AppIcon::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun setAppIcon(data: PreLoad.AppIcon?) {
        preference.edit {
            putString(APP_ICON, Gson().toJson(data))
            apply()
        }
    }

    /** Firebase Token **/
    private var firebaseToken: String? = null

    /**
     * Reads straight from encryptedPrefs on every call, not from the firebaseToken field.
     */
    fun getFirebaseToken(): String? = encryptedPrefs.retrieve(FIREBASE_TOKEN)

    fun setFirebaseToken(token: String?) {
        // A null token returns early, so the token already stored stays in place and nothing is
        // cleared.
        encryptedPrefs.store(FIREBASE_TOKEN, token ?: return)
        firebaseToken = token
    }

    /** Is Has Salary Advance Loan **/
    fun getIsHasSalaryAdvanceLoan(): Boolean {
        return try {
            preference.getBoolean(IS_HAS_SALARY_ADVANCE_LOAN, false)
        } catch (e: Exception) {
            false
        }
    }

    fun saveIsHasSalaryAdvanceLoan(isHasLoan: Boolean) {
        preference.edit {
            putBoolean(IS_HAS_SALARY_ADVANCE_LOAN, isHasLoan)
            apply()
        }
    }

    /** Is new customer salary advance **/
    fun getIsNewCustomerSalaryAdvance(): Boolean? {
        // Three states: null means the flag was never saved. The default true is never used,
        // because contains has already confirmed the key exists.
        return if (preference.contains(IS_NEW_CUSTOMER_SALARY_ADVANCE)) {
            preference.getBoolean(IS_NEW_CUSTOMER_SALARY_ADVANCE, true)
        } else {
            null
        }
    }

    fun saveIsNewCustomerSalaryAdvance(isNewCustomer: Boolean) {
        preference.edit {
            putBoolean(IS_NEW_CUSTOMER_SALARY_ADVANCE, isNewCustomer)
            apply()
        }
    }

    /** Profile **/
    private var profile: Profile.ProfileData? = null

    /**
     * A missing key passes null to Gson, which then returns null instead of throwing.
     */
    fun getProfile(): Profile.ProfileData? =
        Gson().fromJson(preference.getString(PROFILE, null), Profile.ProfileData::class.java)

    fun setProfile(data: Profile.ProfileData?) {
        preference.edit().apply {
            putString(PROFILE, Gson().toJson(data))
            apply()
        }
        profile = data
    }

    fun getUserWalletType(): WalletTypeKey {
        // With no profile, KYC data or wallet type, an empty key is looked up, and a null result
        // from that lookup falls back to Basic.
        val typeKey = getProfile()?.kyc?.walletType?.key ?: ""
        return WalletTypeKey.getWalletTypeKey(typeKey) ?: WalletTypeKey.Basic
    }

    fun isUserAbleToUpgradeToStandard(): Boolean {
        // Reads and parses the stored profile twice. Only Basic or an unmatched type allows an
        // upgrade, for example Basic gives true and Plus gives false.
        return getUserWalletType() != WalletTypeKey.Standard &&
                getUserWalletType() != WalletTypeKey.Plus
    }

    /** Profile Picture Hash **/
    fun getProfilePictureHash(): String? {
        return preference.getString(PROFILE_PICTURE_HASH, null)
    }

    fun setProfilePictureHash(data: String?) {
        preference.edit {
            putString(PROFILE_PICTURE_HASH, data)
            apply()
        }
    }

    /** User Balance **/
    private var balance: UserBalance = UserBalance("0", "0")

    fun getBalance(): UserBalance {
        // A missing key reads as "", and decrypting or parsing that gives null or throws. Both
        // paths lead to the zero balance default.
        return retrieve(BALANCE, UserBalance::class.java, isEncrypted = true) ?: UserBalance(
            "0",
            "0"
        )
    }

    fun setBalance(data: UserBalance) {
        store(BALANCE, data, isEncrypt = true)
        balance = data
    }

    /** Virtual Card Config **/
    private var virtualCardConfig: VirtualCardConfig? = null

    fun getVirtualCardConfig(): VirtualCardConfig? {
        // Stored as plain JSON, so it must be written with isEncrypt = false, as
        // setVirtualCardConfig does.
        return retrieve(VIRTUAL_CARD_CONFIG, VirtualCardConfig::class.java, isEncrypted = false)
    }

    fun setVirtualCardConfig(data: VirtualCardConfig?) {
        store(VIRTUAL_CARD_CONFIG, data, isEncrypt = false)
        virtualCardConfig = data
    }

    fun getVirtualCardDetailDisplayLimitation(): String {
        // Uses the first matching config entry and ignores any later entries. With no stored
        // config or no match, "0" is returned.
        return getVirtualCardConfig()?.configs?.firstOrNull { config ->
            config.configKey == VirtualCardConfig.ConfigType.MinimumBalanceDisplayCardDetail
        }?.configValue ?: "0"
    }

    /** Voucher Banner **/
    fun getVoucherBanner(): VoucherListBanner? {
        val json = preference.getString(VOUCHER_BANNER, "")

        // A missing key reads as "", and parse errors are swallowed, so a damaged banner string
        // behaves like no banner.
        if (json.isNullOrEmpty()) {
            return null
        }

        return try {
            Gson().fromJson(json, VoucherListBanner::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun setVoucherBanner(data: VoucherListBanner?) {
        preference.edit {
            putString(VOUCHER_BANNER, Gson().toJson(data))
            apply()
        }
    }

    /** Voucher Accessible **/
    fun isVoucherAccessible(): Boolean {
        return preference.getBoolean(IS_VOUCHER_ACCESSIBLE, false)
    }

    fun setVoucherAccessible(data: Boolean) {
        preference.edit {
            putBoolean(IS_VOUCHER_ACCESSIBLE, data)
            apply()
        }
    }

    /** Voucher Free Vouchers Eligible **/
    fun isEligibleForFreeVouchers(): Boolean {
        return preference.getBoolean(IS_ELIGIBLE_FOR_FREE_VOUCHERS, false)
    }

    fun setEligibleForFreeVouchers(data: Boolean) {
        preference.edit {
            putBoolean(IS_ELIGIBLE_FOR_FREE_VOUCHERS, data)
            apply()
        }
    }

    /** Voucher O2O Eligible **/
    fun isEligibleForO2O(): Boolean {
        return preference.getBoolean(IS_ELIGIBLE_FOR_O2O, false)
    }

    fun setEligibleForO2O(data: Boolean) {
        preference.edit {
            putBoolean(IS_ELIGIBLE_FOR_O2O, data)
            apply()
        }
    }

    /** Is Registered **/
    fun isRegistered(): Boolean {
        try {
            // Builds the fingerprint and token fresh instead of using the lazy fields, then
            // decrypts the stored phone number with both. Registered means the decrypted value is
            // non-empty, and any failure counts as not registered.
            val phoneNumber = Crypt.shared().decrypt(
                TrueSecurity.getFingerprint(context),
                TrueToken.newInstance(context).getSCCode(),
                preference.getString("phoneNumber", "")
            )

            return phoneNumber.isNotEmpty()
        } catch (e: Exception) {
            return false
        }
    }

    /** Is Able to See Salary Advance **/
    fun isAbleToSeeSalaryAdvance(): Boolean {
        // Read with the default encryption and token, so whatever writes SALARY_ADVANCE has to use
        // store with the same defaults, or this returns false.
        val data = retrieve(SALARY_ADVANCE, PostLoad.SalaryAdvancement::class.java) ?: return false

        // Outstanding unpaid debt keeps salary advance visible
        if (data.subTotalUnpaid.totalUnpaidDebtRecord > 0) return true

        // With no unpaid records, both flags must be true. For example, zero unpaid, feature
        // enabled and not eligible gives false.
        return data.isFeatureEnabled && data.isEligible
    }

    /** Is Able to See Personal Loan **/
    fun isAbleToSeePersonalLoan(): Boolean {
        return preference.getBoolean(IS_ABLE_TO_SEE_PERSONAL_LOAN, false)
    }

    fun setAbleToSeePersonalLoan(data: Boolean) {
        preference.edit {
            putBoolean(IS_ABLE_TO_SEE_PERSONAL_LOAN, data)
            apply()
        }
    }

    /** Is Already Log Firebase Event Onboarding Screen Personal Loan **/
    fun isAlreadyLogFirebaseEventOnPersonalLoanOnboardingScreen(): Boolean {
        return preference.getBoolean(
            IS_ALREADY_LOG_FIREBASE_EVENT_ON_PERSONAL_LOAN_ONBOARDING_SCREEN,
            false
        )
    }

    fun setAlreadyLogFirebaseEventOnPersonalLoanOnboardingScreen(data: Boolean) {
        preference.edit {
            putBoolean(
                IS_ALREADY_LOG_FIREBASE_EVENT_ON_PERSONAL_LOAN_ONBOARDING_SCREEN,
                data
            )
            apply()
        }
    }

    /** Is Has Personal Loan **/
    fun isHasPersonalLoan(): Boolean {
        return preference.getBoolean(IS_HAS_PERSONAL_LOAN, false)
    }

    fun setHasPersonalLoan(data: Boolean) {
        preference.edit {
            putBoolean(IS_HAS_PERSONAL_LOAN, data)
            apply()
        }
    }

    /** Is New Customer To Personal Loan **/
    fun isNewCustomerToPersonalLoan(): Boolean {
        return preference.getBoolean(IS_NEW_CUSTOMER_TO_PERSONAL_LOAN, false)
    }

    fun setNewCustomerToPersonalLoan(data: Boolean) {
        preference.edit {
            putBoolean(IS_NEW_CUSTOMER_TO_PERSONAL_LOAN, data)
            apply()
        }
    }

    /** Whitelisted Url **/
    fun getWhitelistedUrl(): TimedData<List<String>>? {
        // Returns the list wrapped in TimedData, which pairs it with the time handled by
        // TimedSharedPreference's date formatter.
        return timedSharedPreference.get(WHITELISTED_URL)
    }

    fun setWhitelistedUrl(data: List<String>) {
        timedSharedPreference.save(WHITELISTED_URL, data)
    }

    /** Scan Location Request **/
    fun isUserAcceptScanLocationRequest(): Boolean {
        return preference.getBoolean(SCAN_LOCATION_REQUEST, false)
    }

    fun setUserAcceptScanLocationRequest(data: Boolean) {
        // Kotlin's apply scope function runs this block on the editor, and the inner apply() call
        // commits the write asynchronously.
        preference.edit().apply {
            putBoolean(SCAN_LOCATION_REQUEST, data)
            apply()
        }
    }

    /** Submitted Upsert Token **/
    fun isSubmittedUpsertToken(): Boolean {
        return preference.getBoolean(IS_SUBMITTED_UPSERT_TOKEN, false)
    }

    fun setSubmittedUpsertToken(data: Boolean) {
        preference.edit {
            putBoolean(IS_SUBMITTED_UPSERT_TOKEN, data)
            apply()
        }
    }

    /** Util **/
    // Store data
    fun <T> store(key: String, data: T, isEncrypt: Boolean = true, encryptWith: String? = null) {
        // Gson turns null data into the text "null", so storing null writes a value instead of
        // removing the key.
        val input = gson.toJson(data)

        val output =
            if (isEncrypt) Crypt.shared().encrypt(trueSecurity, encryptWith ?: trueToken, input)
            else input

        preference.edit {
            putString(key, output)
            apply()
        }
    }

    // Get data
    fun <T> retrieve(key: String, classType: Class<T>, isEncrypted: Boolean = true, decryptWith: String? = null): T? {
        return try {
            // A missing key reads as "". When unencrypted, Gson returns null for empty input, so
            // absence and corruption both come out as null.
            val input = preference.getString(key, "")

            val output =
                if (isEncrypted)
                    // Decrypt failures, such as a wrong key or a value that was stored as plain
                    // text, throw and are caught below, so the result is null instead of a crash.
                    Crypt.shared().decrypt(trueSecurity, decryptWith ?: trueToken, input)
                else input

            gson.fromJson(output, classType)

        } catch (e: Exception) {
            null
        }
    }

    // Remove
    fun remove(key: String) {
        // Removes only this one key from the package-named file and leaves everything else there
        // as it is.
        preference.edit().remove(key).apply()
    }

    // Remove List of keys
    fun remove(vararg keys: String) {
        // Each key gets its own edit and apply, so the removals are queued one after another
        // instead of as one batch.
        keys.forEach {
            remove(it)
        }
    }

    /**
     * These strings are the stored key names on the device, so renaming one leaves the value saved
     * under the old name unreadable.
     */
    companion object {
        private const val ADD_MONEY_BY_CODE_CONFIG_LOCAL_DATA: String = "add.money.by.code.config.local.data"
        private const val APP_ICON: String = "app_icon"
        private const val BALANCE: String = "balance"
        private const val FIREBASE_TOKEN: String = "firebase_token"
        private const val IS_ABLE_TO_SEE_PERSONAL_LOAN: String = "is.able.to.see.personal.loan"
        private const val IS_ALREADY_LOG_FIREBASE_EVENT_ON_PERSONAL_LOAN_ONBOARDING_SCREEN: String = "is.already.log.firebase.event.on.personal.loan.onboarding.screen"
        private const val IS_ELIGIBLE_FOR_FREE_VOUCHERS: String = "is_eligible_for_free_vouchers"
        private const val IS_ELIGIBLE_FOR_O2O: String = "is_eligible_for_o2o"
        private const val IS_HAS_PERSONAL_LOAN: String = "is.has.personal.loan"
        private const val IS_HAS_SALARY_ADVANCE_LOAN: String = "is.has.loan"
        private const val IS_NEW_CUSTOMER_SALARY_ADVANCE: String = "is.new.customer"
        private const val IS_NEW_CUSTOMER_TO_PERSONAL_LOAN: String = "is.new.customer.to.personal.loan"
        private const val IS_SUBMITTED_UPSERT_TOKEN: String = "is_submitted_upsert_token"
        private const val IS_VOUCHER_ACCESSIBLE: String = "is_voucher_accessible"
        private const val PROFILE: String = "profile"
        private const val PROFILE_PICTURE_HASH: String = "profile_picture_hash"
        /**
         * Public so other code can write the salary advance data under the key that
         * isAbleToSeeSalaryAdvance reads.
         */
        const val SALARY_ADVANCE: String = "salary.advance"
        private const val SCAN_LOCATION_REQUEST: String = "scan_location_request"
        private const val VANNDA_MODE: String = "isEnableVanndaMode"
        private const val VIRTUAL_CARD_CONFIG: String = "virtual_card_config"
        private const val VOUCHER_BANNER: String = "voucher_banner"
        private const val WHITELISTED_URL: String = "whitelisted_url"
    }
}
