/*
 * Backs the virtual card screen. It turns card JSON, card settings and balance data from the
 * repositories into StateFlow and SharedFlow values that the UI collects, and copies many results
 * into the TrueProfile and TrueProfileNew preference stores. setupCardDetails is the main entry:
 * it first waits for the card settings request, then shows a masked number, name, expiry and a CVC
 * placeholder, fires one-shot events and works out the freeze status. getCardDetails later swaps
 * in the real number and CVC, and freezeCard toggles the freeze based on the current cardFreeze
 * value. uiStateChecker carries the loading, ready and error states, and init(context) must
 * register it first.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance
import kh.com.truemoney.truemoneymobile.restructure.common.model.toVirtualCardConfig
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.VirtualCardRepository
import kh.com.truemoney.truemoneymobile.ui.main.profile.WalletTypeKey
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
import org.json.JSONObject

/**
 * Hilt supplies the two repositories, both preference stores, the settings store and the event
 * logger. trueProfile is internal rather than private, so other code in the module can read it.
 */
@HiltViewModel
class VirtualCardViewModel @Inject constructor(
    private val dataLoadRepo: DataLoadRepository,
    private val virtualCardRepo: VirtualCardRepository,
    private val trueProfileNew: TrueProfileNew,
    internal val trueProfile: TrueProfile,
    private val trueSetting: TrueSetting,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * Holds two empty strings until getBalance gets a non-null, error-free response.
     */
    private val _userBalance = MutableStateFlow(UserBalance("", ""))
    val userBalance: StateFlow<UserBalance> = _userBalance.asStateFlow()

    private val _fullName = MutableStateFlow("")
    val fullName: StateFlow<String> = _fullName.asStateFlow()

    private val _cardNumber = MutableStateFlow("")
    val cardNumber: StateFlow<String> = _cardNumber.asStateFlow()

    private val _expiryDate = MutableStateFlow("")
    val expiryDate: StateFlow<String> = _expiryDate.asStateFlow()

    private val _cvc = MutableStateFlow("")
    val cvc: StateFlow<String> = _cvc.asStateFlow()

    /**
     * Holds the styled upgrade prompt. It stays an empty SpannableString when the account's wallet
     * type is Plus.
     */
    private val _isDisplayUpgradeAccount = MutableStateFlow(SpannableString(""))
    val isDisplayUpgradeAccount: StateFlow<SpannableString> = _isDisplayUpgradeAccount.asStateFlow()

    /**
     * Emits the display-limit string when the USD balance is below that limit. It has no replay,
     * so only collectors active at the moment of emission receive it.
     */
    private val _isUnableToDisplayDetails = MutableSharedFlow<String>()
    val isUnableToDisplayDetails: SharedFlow<String> = _isUnableToDisplayDetails.asSharedFlow()

    private val _isAbleToDisplayDetails = MutableSharedFlow<Boolean>()
    val isAbleToDisplayDetails: SharedFlow<Boolean> = _isAbleToDisplayDetails.asSharedFlow()

    /**
     * Starts as a disabled banner and is replaced only by a parsed banner whose isEnable is true.
     */
    private val _banner = MutableStateFlow(VMCHighlightBanner(false))
    val banner: StateFlow<VMCHighlightBanner> = _banner.asStateFlow()

    /**
     * Null means the card is not stopped. freezeCard reads this value to decide whether to freeze
     * or unfreeze.
     */
    private val _cardFreeze = MutableStateFlow<CardFreezeStatus?>(null)
    val cardFreeze: StateFlow<CardFreezeStatus?> = _cardFreeze.asStateFlow()

    /**
     * Stays false until getCardDetails has loaded the full card number.
     */
    private val _isAbleToCopyCardNumber = MutableStateFlow(false)
    val isAbleToCopyCardNumber: StateFlow<Boolean> = _isAbleToCopyCardNumber.asStateFlow()

    private val _isEnabledVanndaMode = MutableStateFlow(false)
    val isEnabledVanndaMode: StateFlow<Boolean> = _isEnabledVanndaMode.asStateFlow()

    internal val _appLink = MutableSharedFlow<HowToAppLink>()
    val appLink: SharedFlow<HowToAppLink> = _appLink.asSharedFlow()

    internal val _cardActivated = MutableSharedFlow<Boolean>()
    val cardActivated: SharedFlow<Boolean> = _cardActivated.asSharedFlow()

    internal val _isContainTermCondition = MutableSharedFlow<Boolean>()
    val isContainTermCondition: SharedFlow<Boolean> = _isContainTermCondition.asSharedFlow()

    internal val _prudentialTermCondition = MutableSharedFlow<Boolean>()
    val prudentialTermCondition: SharedFlow<Boolean> = _prudentialTermCondition.asSharedFlow()

    /**
     * This is a StateFlow, so once it is set to true it keeps that value for later collectors.
     */
    internal val _isEligibleForInsurance = MutableStateFlow(false)
    val isEligibleForInsurance: StateFlow<Boolean> = _isEligibleForInsurance.asStateFlow()


    /**
     * Its loading, ready and error calls are used from both Main and Default coroutines.
     * init(context) registers it with a Context.
     */
    internal val uiStateChecker = UIStateChecker()

    /**
     * Returns an NSF freeze with an hour count when stop_reason is exactly STOPPED_BY_NSF. Any
     * other reason gives an admin stop.
     */
    private fun checkAdminFreeze(cardDetails: JSONObject) : CardFreezeStatus {
        // org.json's optString returns an empty string for a missing key. A card with no
        // stop_reason therefore reaches the comparison below and gets AdminStopped.
        val stopReason = cardDetails.optString("stop_reason") ?: return CardFreezeStatus(
            reason = FreezeReason.AdminStopped)
        if (stopReason != "STOPPED_BY_NSF") {
            return CardFreezeStatus(reason = FreezeReason.AdminStopped)
        } else{
            // A missing stop_end_timestamp comes back as an empty string. dateStrs cannot parse it
            // and returns "1".
            val stopTimeStamp = cardDetails.optString("stop_end_timestamp")
            return if (stopTimeStamp != null) {
                CardFreezeStatus(reason = FreezeReason.NotSufficientFund, endTime = dateStrs(stopTimeStamp))
            } else {
                CardFreezeStatus(reason = FreezeReason.NotSufficientFund, endTime = "1")
            }
        }
    }
    /**
     * Returns the whole hours left until a UTC timestamp such as 2030-01-01T10:00:00Z. For
     * example, an end time 3 h 30 min away gives 12600 seconds, which is more than 3600, so the
     * result is "3". Anything one hour or less away, or in the past, gives "1".
     */
    @SuppressLint("SimpleDateFormat")
    private fun dateStrs(dateStr: String): String {
        // Define the input format
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val currentDate = Date()
            val parsedDate = inputFormat.parse(dateStr)
            // Both times are cut to whole seconds before subtracting. The hour count then rounds
            // toward zero through integer division.
            val diffInSeconds = parsedDate.time / 1000 - currentDate.time / 1000
            val diffInHours = (parsedDate.time / 1000 - currentDate.time / 1000) / 3600
            return if (diffInSeconds > 3600) {
                "${diffInHours.toInt()}"
            } else {
                "1"
            }
        } catch (e: ParseException) {
            // An unparsable date falls back to one hour
            e.toString()
        }
        return "1"
    }

    /**
     * Keeps the last four characters and replaces the rest with bullets. For example,
     * 1234567812345678 becomes twelve bullets followed by 5678.
     */
    private fun hideCardNumber(text: String): String {
        if (text.length < 4) return text // no need to hide
        val last4 = text.substring(text.length - 4, text.length)
        val others = text.substring(0, text.length - 4)
        return others.hide() + last4
    }

    /**
     * Builds one bullet for each character, so "xxx" yields three bullets whatever its letters
     * are.
     */
    private fun String.hide(): String {
        var hideText = ""
        for (i in this.indices) {
            hideText += '\u2022'
        }

        return hideText
    }

    /**
     * Returns today's midnight in the default time zone as epoch milliseconds. It does this by
     * formatting the date as dd-MM-yyyy, which drops the time, and parsing that back.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun currentDate(): Long {
        try {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val currentDate = sdf.format(Date())
            // Define the input format
            val inputFormat = SimpleDateFormat("dd-MM-yyyy")
            val formattedInputDate: Date = inputFormat.parse(currentDate)
            val time: Timestamp = Timestamp(formattedInputDate.time)
            return time.time
        } catch (e: ParseException) {
            // An unparsable date falls back to zero
            e.toString()
        }
        return 0
    }

    /**
     * Fetches card settings and saves the known keys into TrueProfile. A non-success response
     * stores nothing, but the UI state is still returned to ready.
     */
    private suspend fun retrieveCardSettings(){
        uiStateChecker.setLoading()
        val cardSetting = kotlin.run {
            when(val response = virtualCardRepo.requestCardSettings()){
                is AppDataSourceResult.Success -> response.data

                else -> null
            }
        }
        if (cardSetting != null) {
            cardSetting.forEach { virtualCardSetting ->
                when(virtualCardSetting.key){
                    "issuing_fee" -> {
                        // The free flag is true only when the issuing fee string is exactly "0".
                        trueProfile.savefreevmc(virtualCardSetting.value == "0")
                    }
                    "maximum_daily_limit" -> {
                        trueProfile.setLimitAmountVmcKycLevelTwo(virtualCardSetting.value)
                    }
                    "maximum_daily_transaction_count" -> {
                        trueProfile.setLimitTransactionVmcKycLevelTwo(virtualCardSetting.value)
                    }
                    "term_condition_url" -> {
                        trueProfile.savetmvmc(virtualCardSetting.value)
                    }
                    "eligible_customer_age" -> {
                        trueProfile.save_eligible_customer_age(virtualCardSetting.value)
                    }
                }
            }
            // Besides the individual keys above, the whole settings list is also saved as one
            // config object.
            trueProfileNew.setVirtualCardConfig(cardSetting.toVirtualCardConfig())
        }
        uiStateChecker.setReady()
    }

    /**
     * Groups text in blocks of four, each followed by a space. For example, 12345678 becomes "1234
     * 5678 " with a trailing space, and an empty string stays empty.
     */
    private fun separate(text: String) : String{
        var builder = ""
        text.chunked(4).forEach { ch ->
            builder += ch
            builder += " "
        }
        return builder
    }

    /**
     * Only KYC level 2 profiles show the name. A missing profile or any other level clears it to
     * an empty string.
     */
    private fun setNameOnCard(name: String){
        val isKyc2 = trueProfileNew.getProfile()?.kyc?.level == 2
        if(isKyc2)
            _fullName.value = name
        else
            _fullName.value = ""
    }

    /**
     * Fire-and-forget call using the stored card id; the result is not read.
     */
    fun agreeTermCondition(){
        viewModelScope.launch(Dispatchers.Default) {
            virtualCardRepo.agreeTermCondition(trueProfile.getidcardvcm())
        }
    }

    fun checkIsAbleToSeeCardDetails(){
        val virtualCardDetailDisplayLimitation = trueProfileNew.getVirtualCardDetailDisplayLimitation()

        // The limit string is parsed before the coroutine starts, so a non-numeric value throws
        // here.
        val limit = virtualCardDetailDisplayLimitation.toDouble()

        viewModelScope.launch {
            val isUSD = trueProfileNew.getBalance()

            // A balance exactly equal to the limit counts as allowed. For example, a limit of 5
            // and a balance of 5.0 emits true.
            if(isUSD.usdDouble >= limit){
                _isAbleToDisplayDetails.emit(true)
            } else {
                _isUnableToDisplayDetails.emit(virtualCardDetailDisplayLimitation)
            }
        }

    }

    /**
     * Toggles the freeze. The requested state is the opposite of whether cardFreeze is currently
     * non-null.
     */
    fun freezeCard(){
        viewModelScope.launch(Dispatchers.Default) {
            uiStateChecker.setLoading()
            // Any non-null status counts as stopped, including admin and NSF stops, so the request
            // asks to unfreeze.
            val isStopped = _cardFreeze.value != null
            val cardFreezeResponse = virtualCardRepo.performCardFreeze(trueProfile.getidcardvcm(), !isStopped)
            // On an error the state is left unchanged and nothing is logged or persisted.
            if(cardFreezeResponse.error != null) {
                uiStateChecker.setError(cardFreezeResponse.error)
                return@launch
            }
            // Logs the matching event and sets the new status. An unfreeze clears it to null; a
            // freeze marks it as a user freeze.
            _cardFreeze.value = if(isStopped){
                eventLogger.log(LogEvent.UnfreezeVirtualCard, listOf(LogPlatform.Firebase()))
                null
            } else {
                eventLogger.log(LogEvent.FreezeVirtualCard, listOf(LogPlatform.Firebase()))
                CardFreezeStatus(FreezeReason.UserFreeze)
            }
            uiStateChecker.setReady()
            // The preference is written after the flow and UI state change, so it holds the new
            // state only once the request has succeeded.
            trueProfile.savestopcardvcmbyuser(!isStopped)
        }
    }

    /**
     * Skips silently on an error or missing data. Otherwise it updates the flow and writes the
     * balance to both preference stores.
     */
    fun getBalance() {
        viewModelScope.launch(Dispatchers.Default){
            val response = dataLoadRepo.retrieveUserBalance()
            if(response.error != null){
                return@launch
            }
            if(response.data == null){
                return@launch
            }
            _userBalance.value =  response.data!!
            trueProfileNew.setBalance( response.data!!)
            trueProfile.saveBalUSD( response.data!!.usd)
            trueProfile.saveBalKHR( response.data!!.riel)
        }
    }

    /**
     * Loads the full card details and replaces the masked number and CVC placeholder set by
     * setupCardDetails.
     */
    fun getCardDetails(){
        viewModelScope.launch(Dispatchers.Default){
            // uiStateChecker calls are moved onto Main, while the network call and flow updates
            // run on Default.
            withContext(Dispatchers.Main){
                uiStateChecker.setLoading()
            }
            val response = virtualCardRepo.requestCardDetails(trueProfile.getidcardvcm())
            if(response.error != null){
                withContext(Dispatchers.Main){
                    uiStateChecker.setError(response.error)
                }
                return@launch
            }
            if(response.data == null){
                withContext(Dispatchers.Main){
                    uiStateChecker.setReady()
                }
                return@launch
            }
            withContext(Dispatchers.Main){
                uiStateChecker.setReady()
            }

            eventLogger.log(LogEvent.ShowDetailsVirtualCard, listOf(LogPlatform.Firebase()))

            // The real number is grouped in fours, and a null number or CVV becomes an empty
            // string.
            _cardNumber.value = separate(response.data!!.cardNumber ?: "")
            _cvc.value = response.data!!.cvv ?: ""
            _isAbleToCopyCardNumber.value = true

            val cardDetail = response.data!!
            // Overwrites the daily limits written by setupCardDetails with the values from this
            // response.
            trueProfile.setLimitAmountVmc(cardDetail.settings?.dailyLimitAmount)
            trueProfile.setLimitTransactionVmc(cardDetail.settings?.dailyLimitTransaction)
        }
    }

    fun init(context: Context){
        uiStateChecker.register(context)
    }

    /**
     * The string arguments are JSON or flags from the caller, and an empty string skips its step.
     * cardDetailString must be valid JSON, or the JSONObject constructor throws.
     */
    fun setupCardDetails(
        cardDetailString: String,
        highlightBanner: String,
        appLinkString: String,
        activateCardString: String,
        isHaveVirtualCardTermCondition: Boolean,
        isHavePrudentialTermCondition: Boolean,
        isEligibleForPrudentialInsurance: Boolean,
    ){
        viewModelScope.launch(Dispatchers.Main){
            // This suspends until settings are stored, so everything below runs after TrueProfile
            // holds the new settings.
            retrieveCardSettings()

            val cardJson = JSONObject(cardDetailString)
            _cardNumber.value = separate(hideCardNumber(cardJson.optString("pan") ?: ""))
            val consentedFirstName = cardJson.optString("lastname") ?: ""
            val consentedLastName = cardJson.optString("firstname") ?: ""

            // The shown name is the "lastname" field, a space, then the "firstname" field. For
            // example, A and B give "A B", and two missing fields give a single space.
            var name = "${consentedFirstName}${" "}${consentedLastName}"
            setNameOnCard(name)

            _expiryDate.value = cardJson.optString("expiry_date") ?: ""
            // The CVC stays as three bullets until getCardDetails loads the real one.
            _cvc.value = "xxx".hide()

            if (appLinkString.isNotEmpty()) {
                val appLinkModel = Gson().fromJson(appLinkString, HowToAppLink::class.java)
                // Each one-shot event is emitted in its own coroutine. A collector that is slow to
                // receive then cannot hold up the rest of this setup.
                viewModelScope.launch(Dispatchers.Main) {
                    _appLink.emit(appLinkModel)
                }
            }

            if (activateCardString.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.Main) {
                    _cardActivated.emit(true)
                }
            }

            if (isHaveVirtualCardTermCondition) {
                viewModelScope.launch(Dispatchers.Main) {
                    _isContainTermCondition.emit(true)
                }
            }

            if (isHavePrudentialTermCondition) {
                viewModelScope.launch(Dispatchers.Main) {
                    // Emits whether a claim URL is stored at all. An empty URL, compared ignoring
                    // case, emits false.
                    _prudentialTermCondition.emit(!trueProfile.getclaim_url().equals("", ignoreCase = true))
                }
            }

            if (isEligibleForPrudentialInsurance) {
                viewModelScope.launch(Dispatchers.Main) {
                    // A stored time of "0" means eligible at once. Otherwise eligibility starts
                    // only once today's midnight is later than the stored epoch value.
                    if (trueProfile.getTimeVcm().equals("0", ignoreCase = true)) {
                        _isEligibleForInsurance.emit(true)
                    } else {
                        val currentTime = currentDate()
                        if (currentTime > trueProfile.getTimeVcm().toLong()) {
                            _isEligibleForInsurance.emit(true)
                        }
                    }
                }
            }

            // A profile without a wallet type counts as Basic. Any key other than Plus shows the
            // upgrade prompt.
            val isAbleToUpgradeAccount = kotlin.run {
                val currentAccount = trueProfileNew.getProfile()?.kyc?.walletType?.key ?:
                WalletTypeKey.Basic.rawKey


                currentAccount != WalletTypeKey.Plus.rawKey
            }

            if(isAbleToUpgradeAccount){

                //Upgrade Account Section
                val isEnglish = trueSetting.getLanguage().equals("en", ignoreCase = true)
                val fullText = if(isEnglish)
                    "Upgrade your account for FREE to unlock greater benefits, transact up to $1000 daily with your virtual card."
                else
                    "\u178a\u17c6\u17a1\u17be\u1784\u1780\u1798\u17d2\u179a\u17b7\u178f\u1782\u178e\u1793\u17b8\u178a\u17c4\u1799\u17a5\u178f\u1782\u17b7\u178f\u1790\u17d2\u179b\u17c3 \u178a\u17be\u1798\u17d2\u1794\u17b8\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u17a2\u178f\u17d2\u1790\u1794\u17d2\u179a\u1799\u17c4\u1787\u1793\u17cd\u1780\u17b6\u1793\u17cb\u178f\u17c2\u1785\u17d2\u179a\u17be\u1793 \u1785\u17c6\u178e\u17b6\u1799\u1794\u17b6\u1793\u179a\u17a0\u17bc\u178f\u178a\u179b\u17cb $1000 \u1787\u17b6\u1798\u17bd\u1799\u1780\u17b6\u178f\u1793\u17b7\u1798\u17d2\u1798\u17b7\u178f"

                // Fixed character range to highlight in each language's text
                val highlightStart = if(isEnglish) 25 else 15
                // In the English text, 25 to 29 covers the word FREE.
                val highlightEnd = if(isEnglish) 29 else 27

                val spannableText = SpannableString(fullText)

                // SPAN_EXCLUSIVE_EXCLUSIVE colours only the fixed range and does not grow when
                // text is inserted at its edges.
                spannableText.setSpan(ForegroundColorSpan(
                    Color.rgb(255, 131, 0)),
                    highlightStart, highlightEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                _isDisplayUpgradeAccount.value = spannableText

            }

            //Check whether the card is stopped
            val isStopCard = cardJson.optString("is_stopped") == "true"
           // is_stopped must be the exact string "true". When it is, actor_user_type.name decides
           // between a user freeze and an admin freeze.
           if (isStopCard) {
               val annotation = cardJson.optJSONObject("actor_user_type")
               // The user and admin stop preferences are always written as opposites. A missing
               // actor object falls to the admin branch.
               if (annotation?.optString("name") == "customer") {
                   _cardFreeze.value = CardFreezeStatus(reason = FreezeReason.UserFreeze)
                   trueProfile.savestopcardvcmbyuser(true)
                   trueProfile.savestopcardvcmbyadmin(false)
               } else{
                   trueProfile.savestopcardvcmbyadmin(true)
                   trueProfile.savestopcardvcmbyuser(false)
                   val stopCard = checkAdminFreeze(cardJson)
                   _cardFreeze.value = stopCard
               }
            } else {
                // A card that is not stopped clears both stop preferences and the freeze status.
                _cardFreeze.value = null
                trueProfile.savestopcardvcmbyadmin(false)
                trueProfile.savestopcardvcmbyuser(false)
            }


            if(highlightBanner.isNotEmpty()){
                val result = Gson().fromJson(highlightBanner, VMCHighlightBanner::class.java)

                // A banner that is disabled or has a null isEnable leaves the default banner in
                // place.
                if(result.isEnable == true){
                    _banner.value = result
                }
            }

            val cardSetting = cardJson.optJSONObject("settings")

            // When settings is missing, the safe call passes null to both limit setters.
            trueProfile.setLimitAmountVmc(cardSetting?.optString("daily_limit_amount"))
            trueProfile.setLimitTransactionVmc(cardSetting?.optString("daily_limit_transaction"))
            // The Vannda mode flag is read last, after every earlier step in this coroutine has
            // finished.
            _isEnabledVanndaMode.value = trueProfileNew.isVanndaModeEnabled()
        }
    }
}
