/*
 * Drives the home screen: after init(context) sets up the local stores, the request SDK and the
 * Braze and Mixpanel clients, getHomePageData builds a list of post-load request types and fetches
 * them in one call through DataLoadRepository. getData then hands the response to setup methods
 * that save values to TrueProfile, TrueProfileNew and shared preferences, and publish them through
 * LiveData and flows. The balance card has its own request path, and GlobalObject remembers
 * whether it is shown across screens. Several setup steps read what earlier steps stored, so their
 * order in getData matters. One-shot events go out on SharedFlows with no replay, so the screen
 * must already be collecting when they fire.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.outgoing.BrazeProperties
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.KYCStatus
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.models.auth.Profile
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.KHQRConfig
import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngine
import kh.com.truemoney.truemoneymobile.restructure.common.base.UIState
import kh.com.truemoney.truemoneymobile.restructure.common.base.UIStateBinder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.common.model.AdsSlideV2
import kh.com.truemoney.truemoneymobile.restructure.common.model.Balance
import kh.com.truemoney.truemoneymobile.restructure.common.model.CustomerBalanceLimitation
import kh.com.truemoney.truemoneymobile.restructure.common.model.EKYCStatus
import kh.com.truemoney.truemoneymobile.restructure.common.model.KHQRCode
import kh.com.truemoney.truemoneymobile.restructure.common.model.O2O
import kh.com.truemoney.truemoneymobile.restructure.common.model.O2OResponse
import kh.com.truemoney.truemoneymobile.restructure.common.model.PersonalLoan
import kh.com.truemoney.truemoneymobile.restructure.common.model.PostLoadProfile
import kh.com.truemoney.truemoneymobile.restructure.common.model.PostLoadRequestParam
import kh.com.truemoney.truemoneymobile.restructure.common.model.SalaryAdvancement
import kh.com.truemoney.truemoneymobile.restructure.common.model.TopMenu
import kh.com.truemoney.truemoneymobile.restructure.common.model.TrueReward
import kh.com.truemoney.truemoneymobile.restructure.common.model.UpsertToken
import kh.com.truemoney.truemoneymobile.restructure.common.model.UrlWhitelist
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanData
import kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin.InstantWinViewData
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.toUserBalance
import kh.com.truemoney.truemoneymobile.restructure.voucher.VoucherComparator
import kh.com.truemoney.truemoneymobile.restructure.voucher.popup.TrueVoucherPopUpData
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.CurrencyType
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.saveBalance
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.toArrayList
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.isGreaterThan
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Constructor dependencies come from Hilt, but the lateinit fields below are only set in
 * init(context), so init must run before any method that touches them or Kotlin throws
 * UninitializedPropertyAccessException.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val dataLoadRepo: DataLoadRepository,
    private val o2OEngine: O2OEngine,
    private val trueRewardRepo: TrueRewardRepository,
    private val trueProfileNew: TrueProfileNew,
    private val dateFormatter: AppDateFormatter
) : ViewModel(), UIStateBinder {

    /**
     * The lateinit fields are all built from the context passed to init and stay the same for the
     * life of this ViewModel.
     */
    private lateinit var sharePref: SharedPreferencesFileHelper
    private lateinit var trueRequestSDK: TrueRequestSDK
    private lateinit var trueProfile: TrueProfile
    private lateinit var trueToken: TrueToken
    private lateinit var trueSetting: TrueSetting
    private lateinit var brazeInstance: Braze
    private lateinit var kycStatusModel: KYCStatus
    private lateinit var mixpanel: MixpanelAPI

    /**
     * Read synchronously through .value by checkAccountWarning, so getData also sets it on the
     * main thread rather than relying only on the asynchronous postValue in
     * setupSalaryAdvancement.
     */
    val salaryAdvancement = MutableLiveData<PostLoad.SalaryAdvancement?>()
    /**
     * Replaced only by a response whose customerBalanceLimitations list is non-empty, so a later
     * response without limits leaves the previous data in place.
     */
    private var postLoad: PostLoad.PostLoadData? = null
    /**
     * Posted both by requestBalance and by setupBalance when a post-load response carries a
     * balance.
     */
    val balance = MutableLiveData<UserBalance>()
    val balanceVisible = MutableLiveData<Boolean>()
    val isOneLineService = MutableLiveData<Boolean>()
    val adsSlideV2 = MutableLiveData<ArrayList<PostLoad.HighlightData>>()
    /**
     * toggleSeeMoreHighLight reads this flag but never flips it; the caller changes it before
     * toggling, and setupSlideData resets it to true.
     */
    var isSeeMoreHighLight = true
    /**
     * Full highlight list from the last response; adsSlideV2 shows either this list or its first
     * five items.
     */
    private var allAdsSlideV2: ArrayList<PostLoad.HighlightData> = arrayListOf()
    /**
     * True when there are more than five highlights, which is when a see-more control has
     * something to reveal.
     */
    val seeMoreHighlightEnable = MutableLiveData<Boolean>()
    val topMenu = MutableLiveData<List<PostLoad.TopMenu>?>()
    private var isEnabledDrabelio = MutableLiveData<Boolean>()

    /**
     * Events emitted to open the content URL of the floating button or the O2O web view, carrying
     * the title in the user's language.
     */
    data class FloatingButtonAction(val url: String, val title: String)

    data class LuckyDrawAction(val url: String, val title: String)

    /**
     * Set to true by the content card subscriber whenever cards match homeKey, and never reset to
     * false in this class.
     */
    private val _isHasHomeVannda = MutableLiveData<Boolean?>()
    val isHasHomeVannda: LiveData<Boolean?> = _isHasHomeVannda

    /**
     * Set by setupO2O from O2OEngine, and cleared while playInstantWin runs so the play cannot
     * start twice.
     */
    private val _isUserEligibleForInstantWin = MutableStateFlow(false)
    val isUserEligibleForInstantWin = _isUserEligibleForInstantWin.asStateFlow()

    private val _instantWinData = MutableLiveData<InstantWinViewData>()
    val instantWinData: LiveData<InstantWinViewData> = _instantWinData
    /**
     * MutableSharedFlow() has no replay or buffer, so an emit with no collector is dropped and an
     * emit with collectors waits until each one takes it.
     */
    private val _onButtonAction = MutableSharedFlow<FloatingButtonAction>()
    val onButtonAction = _onButtonAction.asSharedFlow()

    private val _onLuckyDrawAction = MutableSharedFlow<LuckyDrawAction>()
    val onLuckyDrawAction = _onLuckyDrawAction.asSharedFlow()

    /**
     * Exposed through UIStateBinder; only playInstantWin switches it between Loading and Ready.
     */
    private val _state = MutableStateFlow<UIState>(UIState.Ready)
    override val state = _state.asStateFlow()

    /**
     * Tracks loading state for balance requests; its register(context) call happens in init.
     */
    internal val uiStateChecker = UIStateChecker()

    /**
     * Emits true once per non-refresh load, after getData has applied the response.
     */
    private val _onFirstInitCompleted = MutableSharedFlow<Boolean>()
    val onFirstInitCompleted = _onFirstInitCompleted.asSharedFlow()

    /**
     * Null until a profile with an alert message arrives; closeAlertAnnouncement keeps the object
     * and only sets its display flag to false.
     */
    private val _alertAnnouncement = MutableStateFlow<AlertAnnouncement?>(null)
    val alertAnnouncement = _alertAnnouncement.asStateFlow()

    /**
     * Replaced on every emission of the repository flow collected in getFloatingButtonConfig, and
     * read by startFloatingButtonAction.
     */
    internal val _floatingButtonConfig = MutableStateFlow<FloatingButtonConfig?>(null)
    val floatingButtonConfig = _floatingButtonConfig.asStateFlow()

    /**
     * Last O2O section received, read by startLuckyDrawAction; a response without it leaves the
     * old value.
     */
    private val _o2oInfo = MutableStateFlow<O2OResponse.O2O?>(null)

    private val _onDisplayTrueVouchers = MutableSharedFlow<TrueVoucherPopUpData>()
    val onDisplayTrueVouchers = _onDisplayTrueVouchers.asSharedFlow()

    /**
     * Must be called before getHomePageData or any balance call. It builds each local store, posts
     * balance visibility false and then lets initBalanceDisplay post true when the cached balance
     * should show; postValue delivers only the latest pending value, so true wins in that case.
     */
    fun init(context: Context) {
        sharePref = SharedPreferencesFileHelper(context)
        trueToken = TrueToken(context)
        trueProfile = TrueProfile(context)
        trueRequestSDK = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
        trueSetting = TrueSetting(context)
        brazeInstance = Braze.getInstance(context)
        kycStatusModel = KYCStatus(context)
        mixpanel =
            MixpanelAPI.getInstance(context, NDK.getInstance().mixpanelToken, false)

        balanceVisible.postValue(false)

        uiStateChecker.register(context)

        initBalanceDisplay()
        GlobalObject.isUserRegistering = false
    }

    fun setUserAlreadySeenFreeVouchers() {
        trueProfileNew.setEligibleForFreeVouchers(false)
    }

    /**
     * Each call starts another collector that lasts for the life of viewModelScope; with
     * collectLatest, a new config cancels handling of the previous one.
     */
    internal fun getFloatingButtonConfig() {
        viewModelScope.launch(Dispatchers.Default) {
            dataLoadRepo.getFloatingButtonConfig().collectLatest { config ->
                _floatingButtonConfig.value = config
            }
        }
    }

    /**
     * Posts the menu the repository already holds so the screen has items before the network
     * response; setupTopMenu later replaces the value.
     */
    private fun getTopMenuList() {
        viewModelScope.launch(Dispatchers.Default) {
            // The Gson round trip copies each repository item into PostLoad.TopMenu by JSON field
            // name; fields with no matching name are dropped.
            val homePageMenuList = dataLoadRepo.getTopMenuList().map { topMenu ->
                Gson().fromJson(Gson().toJson(topMenu), PostLoad.TopMenu::class.java)
            }
            topMenu.postValue(homePageMenuList)
        }
    }

    /**
     * Reads the stored pre-load settings JSON; Gson returns null for a null input, and
     * String?.equals("true") on null is false, so missing settings turn both flags off.
     */
    private fun getDrabelioEnabled() {
        val otherSetting: PreLoad.OtherSetting? = Gson().fromJson(
            sharePref.getStringSharedPreference("pre_load_other_setting", true),
            PreLoad.OtherSetting::class.java
        )
        // Writes a process-wide flag in KHQRConfig, so it affects KHQR code outside this screen
        // too.
        KHQRConfig.isDualCurrencyEnabled =
            otherSetting?.isEnabledKHQRDualCurrency.equals("true")
        isEnabledDrabelio.postValue(otherSetting?.isEnableEkycZolos.equals("true"))
    }

    /**
     * Shows the balance cached in TrueProfile without a network call, and only when GlobalObject
     * says the balance was left visible.
     */
    private fun initBalanceDisplay() {
        val isBalanceShowing = GlobalObject.isBalanceShowing
        if (isBalanceShowing) {
            val usd = trueProfile.balUSD
            val riel = trueProfile.balKHR
            val userBalance = UserBalance(
                usd = usd,
                riel = riel
            )
            balanceVisible.postValue(true)
            balance.postValue(userBalance)
        }
    }

    /**
     * A null LiveData value counts as hidden. Showing the balance does not set visibility
     * directly: requestBalance sets it to true only after a successful fetch, while the global
     * flag flips at once. Hiding takes effect at once.
     */
    fun switchBalanceVisibility() {
        val isBalanceShowing = balanceVisible.value ?: false

        GlobalObject.isBalanceShowing = !isBalanceShowing
        if (!isBalanceShowing) {
            requestBalance()
        } else {
            balanceVisible.postValue(false)
        }
    }

    /**
     * Identifies the Mixpanel user by trueProfile.userId, then sends a "Log in" event and sets
     * people properties from the cached profile. isktc is true for every KYC level string other
     * than "1", so "2" and an empty string both count as KYC.
     */
    private fun mixpanelInitTrackEventLogin() {
        val obj = JSONObject()
        val levelKYC: String = trueProfile.kycLevel
        val customer_Id: String = trueProfile.userId

        mixpanel.identify(customer_Id)
        val isktc = !levelKYC.equals("1")

        // JSONObject.put throws JSONException only for invalid values such as NaN, and a failure
        // here leaves the fields put so far on the event.
        try {
            obj.put("Method", trueProfile.fromLogin)
            obj.put("Balance KHR", trueProfile.balKHR)
            obj.put("Balance USD", trueProfile.balUSD)
            obj.put("is KYC", isktc)
            obj.put("Wallet app version", MobilePhone.VersionName())
            obj.put("Nationality", trueProfile.nationality)
            obj.put("KYC level", trueProfile.kycLevel)
        } catch (e: JSONException) {
            e.toString()
        }
        mixpanel.track("Log in", obj)
        mixpanel.timeEvent("Track Time event")

        mixpanel.people.set("is KYC", isktc)
        mixpanel.people.set("Wallet app version", MobilePhone.VersionName())
        mixpanel.people.set("User type", "Customer")
        mixpanel.people.set("Phone", trueProfile.getphonenumber())
        mixpanel.people.set("Email", trueProfile.emial)
        mixpanel.people.set("Balance KHR", trueProfile.balKHR)
        mixpanel.people.set("Balance USD", trueProfile.balUSD)

        // The last-login time is formatted in UTC with a fixed US locale, so the string does not
        // depend on the device's zone or language.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        mixpanel.people.set("Last login", sdf.format(Date()))
        mixpanel.people.set("User ID", trueProfile.userId)
        mixpanel.people.set("KYC level", trueProfile.kycLevel)
        mixpanel.people.set("Nationality", trueProfile.nationality)

        // The backslash escapes the dollar sign in a Kotlin string, so the property key starts
        // with a literal $; it links the Mixpanel profile to the same user id given to Braze
        // below.
        mixpanel.people.set("\$braze_external_id", customer_Id)
    }

    /**
     * Sends the same login event to Braze as to Mixpanel, with the same isktc rule; changeUser
     * runs before the attributes are set so they land on the user with this id.
     */
    private fun brazeMixpanelInitTrackEventLogin() {
        val levelKYC: String = trueProfile.kycLevel
        val isktc = !levelKYC.equals("1")
        //Track custom event
        val properties = BrazeProperties()
        properties.addProperty("Method", trueProfile.fromLogin)
        properties.addProperty("Balance KHR", trueProfile.balKHR)
        properties.addProperty("Balance USD", trueProfile.balUSD)
        properties.addProperty("is KYC", isktc)
        properties.addProperty("Wallet app version", MobilePhone.VersionName())
        properties.addProperty("KYC level", trueProfile.kycLevel)
        properties.addProperty("Nationality", trueProfile.nationality)
        brazeInstance.logCustomEvent("Log in", properties)

        //Set customer id
        brazeInstance.changeUser(trueProfile.userId)

        //Track Profile
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // currentUser can be null, and then no profile attributes are set for this login.
        val currentBrazeUser = brazeInstance.currentUser
        currentBrazeUser?.let {

            it.setCustomUserAttribute("is KYC", isktc)
            it.setCustomUserAttribute("Wallet app version", MobilePhone.VersionName())
            it.setCustomUserAttribute("User type", "Customer")
            it.setCustomUserAttribute("\$phone", trueProfile.getphonenumber())
            it.setCustomUserAttribute("Classification", "Customer")
            it.setCustomUserAttribute("Balance KHR", trueProfile.balKHR)
            it.setCustomUserAttribute("Balance USD", trueProfile.balUSD)
            it.setCustomUserAttribute("Last login", sdf.format(Date()))
            it.setCustomUserAttribute("User ID", trueProfile.userId)
            it.setCustomUserAttribute("KYC level", trueProfile.kycLevel)
            it.setEmail(trueProfile.emial)
            it.setPhoneNumber(trueProfile.getphonenumber())
            it.setFirstName(trueProfile.firstName)
            it.setLastName(trueProfile.lastName)
            it.setLanguage(trueSetting.language)

        }
    }

    /**
     * Fetches only Balance and CustomerBalanceLimitation. The state is set to Loading on the
     * caller's thread and always returns to Ready, whether the call succeeds, fails, or succeeds
     * with no balance.
     */
    private fun requestBalance() {
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            val postLoadRequest = listOf<PostLoadRequestParam>(
                Balance,
                CustomerBalanceLimitation
            )

            when(val data = dataLoadRepo.getUserProfilePostLoad(postLoadRequest)) {
                is AppDataSourceResult.Success -> {
                    // A success with no balance section ends the request without changing the
                    // visibility or the stored balance.
                    val validData = data.data.balance?.toUserBalance() ?: run {
                        uiStateChecker.setReady()
                        return@launch
                    }
                    // Saves the balance to both stores before publishing it, so other screens that
                    // read the stores see the same amounts.
                    trueProfile.saveBalUSD(validData.usd)
                    trueProfile.saveBalKHR(validData.riel)
                    trueProfileNew.setBalance(validData)
                    // Switches to Main so visibility and balance change together and synchronously
                    // rather than through postValue.
                    withContext(Dispatchers.Main) {
                        balanceVisible.value = true
                        balance.value = validData
                        uiStateChecker.setReady()
                    }
                }
                is AppDataSourceResult.Error -> {
                    withContext(Dispatchers.Main) {
                        uiStateChecker.setReady()
                    }
                }
            }
        }
    }

    private val _accountWarning = MutableStateFlow<AccountWarning>(AccountWarning.NoWarning)
    val accountWarning = _accountWarning.asStateFlow()

    /**
     * Does nothing when no profile is stored or the response has no limits. setupProfile runs
     * earlier in getData, so the profile from the same response is already stored here.
     */
    internal fun setupKYCLevel(data: PostLoad.PostLoadData, balance: UserBalance?) {
        val profile = trueProfileNew.getProfile() ?: return
        val balanceLimitation = data.customerBalanceLimitations
        if (balanceLimitation.isNullOrEmpty()) return

        // Keeps limits whose kyc_level string equals the profile's level and whose
        // classification_id matches the profile's, or is null, which matches any classification.
        val limitation = data.customerBalanceLimitations?.filter { limitation ->
            limitation.kyc_level == profile.kyc.level.toString()
        }?.filter { limitation ->
            limitation.classification_id?.let {
                it == profile.customer_classification_id
            } ?: true
        } ?: arrayListOf()

        // The result replaces the previous warning each time, including with NoWarning.
        val warningState = checkAccountWarning(
            profileData = profile,
            personalLoanData = data.personalLoanData,
            customerBalanceLimitations = limitation,
            currentBalance = balance
        )
        _accountWarning.value = warningState
    }

    /**
     * Balance limits take priority over loan warnings, and then the order is overdue personal
     * loan, active personal loan, overdue salary advance, unpaid salary advance. Only KYC levels 1
     * and 2 can raise a limit warning.
     */
    private fun checkAccountWarning(
        profileData: Profile.ProfileData,
        personalLoanData: PersonalLoanData?,
        customerBalanceLimitations: List<PostLoad.CustomerBalanceLimitations>,
        currentBalance: UserBalance?,
    ): AccountWarning {

        currentBalance?.let {
            // Share of the limit already used, per currency
            var balanceInUsd = 0.0
            var balanceInRiel = 0.0
            // Each ratio is balance divided by the limit's maximum, and a later limit for the same
            // currency overwrites an earlier one. A null maximum divides by 0.0, which gives
            // Infinity for a positive balance and NaN for zero.
            for (limitation in customerBalanceLimitations) {
                if (limitation.currency == PostLoad.Balance.USD) {
                    balanceInUsd = it.usdDouble / (limitation.maximum_amount?.toDouble() ?: 0.0)
                } else if (limitation.currency == PostLoad.Balance.KHR) {
                    balanceInRiel = it.rielDouble / (limitation.maximum_amount?.toDouble() ?: 0.0)
                }
            }

            // With a USD maximum of 1000 and a balance of 750 the ratio is 0.75, which is above
            // 0.7, so a level-2 profile gets BalanceLimitationReachedLevel2. A balance of 700
            // gives exactly 0.7, which does not count.
            val isBalanceDepositedOverLimit = balanceInUsd > 0.7 || balanceInRiel > 0.7

            if (isBalanceDepositedOverLimit &&
                profileData.kyc.level == 2
            ) {
                return AccountWarning.BalanceLimitationReachedLevel2
            }

            if (isBalanceDepositedOverLimit &&
                profileData.kyc.level == 1
            ) {
                return AccountWarning.BalanceLimitationReachedLevel1
            }
        }

        // The salary advance flags come from the LiveData, while the personal loan flags come from
        // the argument.
        val isOverdueSalaryAdvance = salaryAdvancement.value?.isOverDue == true
        val isHasSalaryAdvanceLoan = (salaryAdvancement.value?.subTotalUnpaid?.totalUnpaidDebtRecord ?: 0) > 0
        val isHasPersonalLoan = (personalLoanData?.subTotalUnpaid?.totalUnpaidDebtRecord ?: 0) > 0
        val isOverDuePersonalLoan = personalLoanData?.isOverDue == true

        return if (isOverDuePersonalLoan) {
            AccountWarning.PersonalLoanOverdue
        } else if (isHasPersonalLoan) {
            AccountWarning.PersonalLoanActive
        } else if (isOverdueSalaryAdvance) {
            AccountWarning.SalaryAdvanceOverDue
        } else if (isHasSalaryAdvanceLoan) {
            AccountWarning.SalaryAdvanceLoan
        } else {
            AccountWarning.NoWarning
        }
    }

    /**
     * Publishes the first five highlights while isSeeMoreHighLight is true, and the full list
     * otherwise; with twelve items that is five or twelve.
     */
    fun toggleSeeMoreHighLight() {
        if (isSeeMoreHighLight) {
            adsSlideV2.postValue(allAdsSlideV2.take(5).toArrayList())
        } else {
            adsSlideV2.postValue(allAdsSlideV2)
        }
    }

    /**
     * Compares the date in epoch milliseconds with the current time, and dividing by the number of
     * milliseconds in a day does not change the sign. The result is true once the date is now or
     * past, so a date 1.5 days ahead gives 1.5 and returns false.
     */
    fun isShowDialogUpdate(upcomingDate: Long): Boolean {
        // Zero or a negative date is treated as already due.
        if (upcomingDate <= 0L) {
            return true
        }
        // Days left until the upcoming date
        return (upcomingDate - Calendar.getInstance().timeInMillis) / 8.64E7 <= 0.0
    }

    /**
     * Reads the shared PersonalLoanManager data that setupPersonalLoan fills, so it shows 0.0
     * formatted until a response with loan data arrives.
     */
    fun getTotalAmountDuePersonalLoan(): String {
        val totalAmountDue =
            PersonalLoanManager.personalLoanData?.subTotalUnpaid?.totalAmountDue ?: 0.0
        return CurrencyFormat.NoDecimalPointUsdFloor.convert(totalAmountDue)
    }

    /**
     * Clears eligibility before calling the engine so the button cannot start a second play. A
     * null result restores the earlier eligibility; a result keeps it false.
     */
    fun playInstantWin(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            val wasEligible = _isUserEligibleForInstantWin.value
            _isUserEligibleForInstantWin.value = false
            _state.value = UIState.Loading
            val result = o2OEngine.playInstantWin(context) ?: run {
                _isUserEligibleForInstantWin.value = wasEligible
                _state.value = UIState.Ready
                return@launch
            }
            // Missing prize fields fall back to an amount of 0.0 in "KHR" and to no images.
            val amount = result.prizeHistory?.prize?.amount ?: 0.0
            val currency = result.prizeHistory?.prize?.currency ?: "KHR"
            val prizeImages = result.luckyDrawPrizes?.map { it.image } ?: emptyList()
            _instantWinData.postValue(InstantWinViewData(amount, currency, prizeImages))
            _state.value = UIState.Ready
        }
    }

    /**
     * Does nothing without a content URL. The English title is used only for English users and
     * when it is non-null; otherwise titleKh is used, and if that is null too no event is emitted.
     */
    fun startFloatingButtonAction() {
        viewModelScope.launch(Dispatchers.Default) {
            val contentUrl = _floatingButtonConfig.value?.contentUrl ?: return@launch
            val title = _floatingButtonConfig.value?.title?.takeIf { trueSetting.isLanguageEnglish }
                ?: _floatingButtonConfig.value?.titleKh
                ?: return@launch
            _onButtonAction.emit(FloatingButtonAction(contentUrl, title))
        }
    }

    /**
     * Same rule as startFloatingButtonAction, using the O2O web view URL and titles stored by
     * setupO2O.
     */
    fun startLuckyDrawAction() {
        viewModelScope.launch(Dispatchers.Default) {
            val webViewUrl = _o2oInfo.value?.webViewUrl ?: return@launch
            val title = _o2oInfo.value?.title?.takeIf { trueSetting.isLanguageEnglish }
                ?: _o2oInfo.value?.titleKh
                ?: return@launch
            _onLuckyDrawAction.emit(LuckyDrawAction(webViewUrl, title))
        }
    }

    /**
     * Refetches only when the balance is shown and GlobalObject.shouldUpdateBalance is set.
     */
    fun updateBalance() {
        if (GlobalObject.isBalanceShowing && GlobalObject.shouldUpdateBalance) {
            requestBalance()
        }
    }

    /**
     * Runs the whole home load on a background coroutine: it starts the floating button and local
     * menu loads, builds the request list, fetches and applies it, signals the first init, then
     * subscribes to content cards. isRefresh adds the balance request and stops the first-init
     * signal.
     */
    fun getHomePageData(context: Context, firebaseToken: String? = null, isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            launch(Dispatchers.Default) {
                getFloatingButtonConfig()
            }

            getTopMenuList()
            getDrabelioEnabled()

            val requestTypes = mutableListOf<PostLoadRequestParam>(
                TopMenu,
                PostLoadProfile,
                KHQRCode,
                SalaryAdvancement,
                EKYCStatus,
                AdsSlideV2,
                O2O,
                TrueReward,
                PersonalLoan
            )

            // The push token is sent when it has never been submitted, or when it differs from the
            // stored one. getData stores it and marks it submitted only after a successful
            // response, so a failed call sends it again next time.
            if (firebaseToken != null) {
                if (trueProfileNew.isSubmittedUpsertToken()) {
                    val isTokenChanged = firebaseToken != trueProfileNew.getFirebaseToken()
                    if (isTokenChanged) {
                        requestTypes.add(UpsertToken(firebaseToken))
                    }
                } else {
                    requestTypes.add(UpsertToken(firebaseToken))
                }
            }

            // Balance is requested here only on refresh while it is visible; otherwise
            // initBalanceDisplay or requestBalance covers it.
            if (balanceVisible.value == true && isRefresh) {
                requestTypes.add(Balance)
            }

            // Unimportant data, request it again only if it was not fetched today
            val lastTimeSavedWhiteListedUrl = trueProfileNew.getWhitelistedUrl()?.timeStamp
            if (lastTimeSavedWhiteListedUrl == null) {
                requestTypes.add(UrlWhitelist)
            } else {
                val isItExpired = !dateFormatter.checkIfSameDayAsToday(
                    dateTime = lastTimeSavedWhiteListedUrl,
                    inputFormat = AppDateFormatter.AppDateFormat.FullDayMonthYear(false)
                )

                if (isItExpired) {
                    requestTypes.add(UrlWhitelist)
                }
            }

            // Suspends until the response has been applied, so the first-init event below comes
            // after the data is published.
            getData(requestTypes, context)

            if (!isRefresh) {
                // This is to confirm that homepage has been initted.
                _onFirstInitCompleted.emit(true)
            }

            // Runs even when getData returned early on a failed response.
            getDoMoreData()

            brazeInstance.logCustomEvent("In-App Message", BrazeProperties())
        }
    }

    /**
     * On a failed response it still sends the pending login tracking once and clears the marker,
     * then stops. A success without data stops without tracking.
     */
    private suspend fun getData(requests: List<PostLoadRequestParam>, context: Context) {
        val response = dataLoadRepo.retrievePostLoadData(requests)
        if (!response.isSuccess()) {
            if (trueProfile.fromLogin != "") {
                mixpanelInitTrackEventLogin()
                brazeMixpanelInitTrackEventLogin()
                trueProfile.saveFromLogin("")
            }
            return
        }
        val data = response.data ?: return

        val upsertToken = requests.firstOrNull { it is UpsertToken } as UpsertToken?
        upsertToken?.let {
            trueProfileNew.setFirebaseToken(it.token)
            trueProfileNew.setSubmittedUpsertToken(true)
        }

        // Order matters: setupPersonalLoan and setupSalaryAdvancement must run before
        // setupTopMenu, which reads their stored flags, and setupProfile before setupKYCLevel,
        // which reads the stored profile.
        setupO2O(data)
        setupUrlWhitelist(data)
        setupPersonalLoan(data)
        setupTrueReward(data)
        setupEKYCTicketStatus(data)
        setupBalance(data, context)
        setupKHQR(data)
        setupSalaryAdvancement(data)
        // Sets the value synchronously so checkAccountWarning, reached through setupKYCLevel, sees
        // this response rather than the previous one.
        withContext(Dispatchers.Main) {
            salaryAdvancement.value = data.salaryAdvancement
        }
        setupTopMenu(data)
        setupProfile(data, context)
        if (!data.customerBalanceLimitations.isNullOrEmpty()) {
            postLoad = data
        }
        // Passes the balance from this response only; when it has no balance, the limit checks are
        // skipped.
        setupKYCLevel(data, data.balance?.toUserBalance())
        setupSlideData(data)
        setupOccupation(data, context)
    }

    /**
     * Switches the card key once the mode is enabled; this method never switches it back.
     */
    private fun getDoMoreData() {
        if (trueProfileNew.isVanndaModeEnabled()) {
            homeKey = "home_vannda"
        }
        // Removes the subscriber from the previous call before making a new one, so repeated loads
        // do not leave several subscribers updating the same LiveData.
        brazeInstance.removeSingleSubscription(
            mContentCardsUpdatedSubscriber,
            ContentCardsUpdatedEvent::class.java,
        )
        mContentCardsUpdatedSubscriber = IEventSubscriber { event: ContentCardsUpdatedEvent ->
            val test: List<Card> = event.allCards
            // Only captioned image cards are considered, split by their "feed_type" extra into
            // home cards and the balance-header cards.
            val allCards = test.filterIsInstance<CaptionedImageCard>()


            val card = allCards.filter { (it).extras[feedTypeKey] == homeKey }.toArrayList()
            val cardVannda = allCards.filter { (it).extras[feedTypeKey] == homeHeaderVannda }.toArrayList()

            //sorting will be descending first
            cardVannda.sortByDescending { it.created }
            card.sortByDescending { it.created }


            // Matching cards are logged as impressions before they are published.
            if (card.isNotEmpty()) {
                card.forEach { i ->
                    i.logImpression()
                }
                _isHasHomeVannda.postValue(true)
                allCard.postValue(card)
            } else {
                // With no matching cards, an empty list is posted again only when the current
                // value is already empty; a list posted earlier stays, and a null value stays
                // null.
                if (allCard.value?.isEmpty() == true) {
                    allCard.postValue(arrayListOf())
                }
            }


            // Header cards are published only when there are some, so the last non-empty list
            // stays otherwise.
            if (cardVannda.isNotEmpty()) {
                vannda.postValue(cardVannda)
            }

            //test code below
            card.map { it.extras }
        }

        // The refresh result reaches the screen only through the subscriber registered just before
        // it.
        brazeInstance.subscribeToContentCardsUpdates(mContentCardsUpdatedSubscriber!!)
        brazeInstance.requestContentCardsRefresh(false)
    }

    /**
     * Holds the current content card subscriber so the next getDoMoreData call can unsubscribe it.
     */
    var mContentCardsUpdatedSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null
    private val feedTypeKey = "feed_type"
    private var homeKey = "home"

    var allCard = MutableLiveData<ArrayList<CaptionedImageCard>>()

    private val homeHeaderVannda = "home_header_balance_section"
    var vannda = MutableLiveData<ArrayList<CaptionedImageCard>>()

    /**
     * A missing status leaves the previously stored value in place.
     */
    private fun setupEKYCTicketStatus(data: PostLoad.PostLoadData) {
        data.eKycTicketStatus?.let {
            sharePref.putIntSharedPreference("eKycTicketStatus", it)
        }
    }

    /**
     * The full name is stored as last name, a space, then first name; the KYC level and status
     * fall back to 0 when null.
     */
    private fun saveProfile(data: Profile.ProfileData) {
        val primary = data.kyc.primary_identity
        kycStatusModel.saveKYCLevel(data.kyc.level ?: 0)
        kycStatusModel.saveKYCStatus(primary.status ?: 0)

        trueProfile.setfullName(data.last_name + " " + data.first_name)
        trueProfile.saveUserAccountId(data.unique_reference)
        trueProfile.saveUserId(data.id.toString())
        trueProfile.saveKycLevel(data.kyc.level.toString())
        trueProfile.saveFirstName(data.first_name)
        trueProfile.saveLastName(data.last_name)
        trueProfile.saveEmail(data.email)
    }

    /**
     * The voucher access flag is saved before the null check, so a response without trueReward
     * turns vouchers off.
     */
    private fun setupTrueReward(data: PostLoad.PostLoadData) {
        val vouchersData = data.trueReward
        val isEnable =  vouchersData?.isEnableTrueVoucher?: false
        trueProfileNew.setVoucherAccessible(isEnable)

        data.trueReward
            ?: return

        // The pop-up fetch runs only while the user is flagged eligible;
        // setUserAlreadySeenFreeVouchers clears that flag.
        if (trueProfileNew.isEligibleForFreeVouchers()) {
            viewModelScope.launch(Dispatchers.Default) {
                when(val result = trueRewardRepo.retrieveAllVouchers(true)) {
                    is AppDataSourceResult.Success -> {
                        // Do heavy works over here, do not develop for main thread
                        val listOfVouchersWithPopUpEffect = result.data.vouchers.filter { voucher ->
                            voucher.isPopup
                        }.let {
                            VoucherComparator.sortLogically(it)
                        }.let {
                            // Keeps at most the first three pop-up vouchers after sorting: five
                            // give three, two give two, none give an empty list and no event.
                            val listSize = minOf(it.size, 3)
                            val rangMin = 0
                            val rangMax = listSize
                            it.subList(rangMin, rangMax)
                        }

                        if (listOfVouchersWithPopUpEffect.isNotEmpty()) {
                            // Without popup info nothing is emitted even if there are vouchers; an
                            // error result is ignored.
                            val validPopupInfo = result.data.popupInfo ?: return@launch
                            _onDisplayTrueVouchers.emit(
                                TrueVoucherPopUpData(
                                    validPopupInfo,
                                    listOfVouchersWithPopUpEffect
                                )
                            )
                        }
                    }
                    is AppDataSourceResult.Error -> {

                    }
                }
            }
        }
    }

    /**
     * A response without O2O leaves the previous info and eligibility unchanged; isEnable counts
     * only when it is true, so null is treated as disabled.
     */
    private fun setupO2O(data: PostLoad.PostLoadData) {
        val oneToOne = data.o2o
            ?: return

        _o2oInfo.value = oneToOne
        _isUserEligibleForInstantWin.value = o2OEngine.checkIsEligibleForInstantWin(
            isO2OEnable = oneToOne.isEnable == true
        )
    }

    /**
     * Only the exact string "KHR" selects riel; null, lower case or any other value gives USD.
     */
    private fun setupKhqrDefaultCurrency(khqrCurrency: String?): CurrencyType {
        return if (khqrCurrency.equals("KHR")) {
            CurrencyType.KHR
        } else {
            CurrencyType.USD
        }
    }

    private fun setupKHQR(data: PostLoad.PostLoadData) {
        val khqrCode = data.khqrCode
            ?: return

        // The whole KHQR object is saved as JSON even when no account name is present.
        trueProfile.saveKHQR(Gson().toJson(khqrCode))
        // The account name, default currency and save note are applied only when account_name is
        // non-null, and the last two go into the process-wide KHQRConfig.
        khqrCode.account_name?.let {
            trueProfile.saveAccountName(it)

            val khqrCurrency = setupKhqrDefaultCurrency(khqrCode.currency)
            KHQRConfig.khqrCurrency = khqrCurrency
            val saveNote = khqrCode.banner?.saveNote
            KHQRConfig.saveNote = saveNote
        }
    }

    /**
     * Skips a null or empty balance section, so the displayed balance keeps its last value;
     * visibility is not changed here.
     */
    private fun setupBalance(data: PostLoad.PostLoadData, context: Context) {
        data.balance?.let {
            if (it.isEmpty()) return@let
            it.saveBalance(context)
            val userBalance = it.toUserBalance()
            balance.postValue(userBalance)
        }
    }

    /**
     * Stores the profile in both stores before saveProfile copies the single fields.
     */
    private fun setupProfile(data: PostLoad.PostLoadData, context: Context) {
        val proflie = data.profile
            ?: return

        trueProfileNew.setProfile(data.profile)
        trueProfile.saveJsonProfile(Gson().toJson(data.profile))
        val isExpired = proflie.kyc.is_expired ?: false
        // Only clears the under-review flag, when the profile is not under review or its KYC is
        // expired; it never sets it to true.
        if (!proflie.checkIsUnderReview(context) || isExpired) {
            GlobalObject.isKYCUnderReview = false
        }

        val profileAlertAnnouncement = proflie.kyc.alert_message

        profileAlertAnnouncement?.let {

            // English users get content and others get contentKh.
            val alertAnnouncementTitle = if (trueSetting.isLanguageEnglish) {
                profileAlertAnnouncement.content
            } else {
                profileAlertAnnouncement.contentKh
            }
            // A dismissal stored in GlobalObject carries over to later loads, so a new
            // announcement arrives hidden.
            val dismissAlertAnnouncement = GlobalObject.isDismissedAlertAnnouncement
            val showAlertAnnouncement = !dismissAlertAnnouncement


            _alertAnnouncement.value = AlertAnnouncement(
                alertAnnouncementTitle,
                profileAlertAnnouncement.imageUrl,
                showAlertAnnouncement,
                true,
                appLink = profileAlertAnnouncement.appLink
            )
        }

        saveProfile(proflie)
        // fromLogin stays non-empty until tracking has been sent, so login events go out once per
        // login, from here or from the failure branch of getData.
        val isNeedToTrackEvent = trueProfile.fromLogin != ""
        if (isNeedToTrackEvent) {
            mixpanelInitTrackEventLogin()
            //Tracking for login method via Braze
            brazeMixpanelInitTrackEventLogin()
            trueProfile.saveFromLogin("")
        }
    }

    /**
     * Records the dismissal globally and hides the current announcement; update with a null value
     * keeps it null.
     */
    fun closeAlertAnnouncement() {
        GlobalObject.isDismissedAlertAnnouncement = true
        _alertAnnouncement.update { alertAnnouncement ->
            alertAnnouncement?.copy(isDisplay = false)
        }
    }

    // Decides whether the personal loan entry is available to the user
    private fun setupPersonalLoan(data: PostLoad.PostLoadData) {
        // Without loan data only the visibility flag is cleared; the has-loan and new-customer
        // flags and PersonalLoanManager keep their earlier values.
        val personalLoanData = data.personalLoanData
        if (personalLoanData == null) {
            trueProfileNew.setAbleToSeePersonalLoan(false)
        } else {
            val isHasLoan = (personalLoanData.subTotalUnpaid?.totalUnpaidDebtRecord ?: 0) > 0
            val isHasPendingRequest = (personalLoanData.subTotalUnderReview?.totalUnderReviewDebtRecord ?: 0) > 0
            val isActivate = isHasLoan || isHasPendingRequest

            // The entry shows when the user has unpaid or under-review records, or when the
            // feature is enabled and the user is eligible. For example, no records, enabled and
            // eligible gives true, while no records and eligible null gives false.
            val ableToSeePersonalLoan = isActivate || (
                (personalLoanData.isFeatureEnabled == true) &&
                    (personalLoanData.isEligible == true)
                )

            trueProfileNew.setAbleToSeePersonalLoan(ableToSeePersonalLoan)
            trueProfileNew.setHasPersonalLoan(isActivate)
            // A missing new-customer value is treated as a new customer.
            trueProfileNew.setNewCustomerToPersonalLoan(personalLoanData.isNewCustomer ?: true)

            // Shared with other screens and with getTotalAmountDuePersonalLoan.
            PersonalLoanManager.personalLoanData = personalLoanData
        }
    }

    private fun setupUrlWhitelist(data: PostLoad.PostLoadData) {
        data.urlWhitelist ?: return


        // The stored whitelist's timeStamp decides in getHomePageData whether the next load
        // fetches it again.
        trueProfileNew.setWhitelistedUrl(data.urlWhitelist)
    }

    /**
     * Stores the occupation data as a JSON array string under "occupation"; a missing section
     * leaves the stored value as it was.
     */
    private fun setupOccupation(data: PostLoad.PostLoadData, context: Context) {
        val occupation = data.occupation ?: return
        val occupationAsJsonArray = JSONArray(occupation)

        val sharePref = SharedPreferencesFileHelper(context)
        sharePref.putStringSharedPreference(
            "occupation", occupationAsJsonArray.toString(), true
        )
    }

    /**
     * A new list resets the see-more flag, so the screen starts with the first five highlights and
     * the control enabled only when there are more than five.
     */
    private fun setupSlideData(data: PostLoad.PostLoadData) {
        data.adsSlideV2?.list?.let { adsList ->
            adsList.map {
                it.imageLink
            }.toPrettyJsonString()
            allAdsSlideV2 = adsList
            seeMoreHighlightEnable.postValue(allAdsSlideV2.size > 5)
            isSeeMoreHighLight = true
            toggleSeeMoreHighLight()
        }
    }

    /**
     * A null salary advance is posted and stored too, which clears the earlier value; the
     * new-customer flag is saved only when data exists.
     */
    private fun setupSalaryAdvancement(data: PostLoad.PostLoadData) {
        salaryAdvancement.postValue(data.salaryAdvancement)
        trueProfileNew.store("salary.advance", data.salaryAdvancement)
        data.salaryAdvancement?.let {
            val isNewCustomer = it.isNewCustomer
            trueProfileNew.saveIsNewCustomerSalaryAdvance(isNewCustomer)
        }

        val totalUnPaidRecord = data.salaryAdvancement?.subTotalUnpaid?.totalUnpaidDebtRecord ?: 0
        // The has-loan flag is true only when there is at least one unpaid record; setupTopMenu
        // reads it when building the menu.
        trueProfileNew.saveIsHasSalaryAdvanceLoan(totalUnPaidRecord.isGreaterThan(0))
    }

    /**
     * Returns without changing the menu when the response has none, so the list from
     * getTopMenuList stays.
     */
    private suspend fun setupTopMenu(data: PostLoad.PostLoadData) {
        val shouldContinue = data.topMenu.isNullOrEmpty()
        if (shouldContinue) {
            return
        }
        data.topMenu?.let {
            // Each item whose app link contains "mission" saves its translated title, so with
            // several such items the last one wins.
            it.forEach { topItem ->
                val isMissionItem = topItem.appLink?.contains("mission") ?: false
                if (isMissionItem) {
                    trueProfile.saveMissionTitle(getTranslateString(
                        topItem.title.toString(),
                        topItem.titleKh.toString()
                    ))
                }
            }
            // The repository builds the final menu from the items plus the salary advance and
            // personal loan flags stored earlier in getData.
            val homePageTopMenu = dataLoadRepo.setupHomeTopMenu(
                topMenuList = it,
                salaryAdvancement = data.salaryAdvancement,
                isShowPersonalLoan = trueProfileNew.isAbleToSeePersonalLoan(),
                hasSalaryAdvanceLoan = trueProfileNew.getIsHasSalaryAdvanceLoan()
            )

            topMenu.postValue(homePageTopMenu)
        }
    }

}
