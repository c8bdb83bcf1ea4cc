/*
 * Runs at app start and decides where the user goes next. It gathers incoming link data from
 * Branch, Firebase Dynamic Links, Facebook app links, a merchant_payment data URI and notification
 * extras. Most of the results go into static fields of LoginLockScreen, and some into this
 * activity's own fields, so the next screen can route on them. initView configures Braze,
 * notification channels and token fetches, then either asks the view model for pre-load data
 * (saved phone number and online) or opens language selection. handleCheckVersion applies the
 * pre-load root and update policy and then hands off to requestCheckBindDevice, which picks the
 * next activity. The link and notification fields must be filled before that routing builds its
 * intents.
 */
package kh.com.truemoney.truemoneymobile.ui.splashActivity

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import bolts.AppLinks

import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.braze.ui.support.getQueryParameters
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import com.scottyab.rootbeer.RootBeer

import io.branch.referral.Branch

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import kh.com.truemoney.truemoneymobile.ForceUpdateFragment
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.TrueActivity
import kh.com.truemoney.truemoneymobile.braze.CustomDeeplinkHandler
import kh.com.truemoney.truemoneymobile.databinding.ActivitySplash2Binding
import kh.com.truemoney.truemoneymobile.helper.DeeplinkFinding
import kh.com.truemoney.truemoneymobile.helper.InternetChecking
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.mixpanel.MixpanelClass
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.regularlogin.Regularlogin
import kh.com.truemoney.truemoneymobile.service.FirebaseMessagingService
import kh.com.truemoney.truemoneymobile.service.NotificationResponse
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.sms.AppSignatureHashHelper
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.login.LoginLockScreen
import kh.com.truemoney.truemoneymobile.ui.register.language.LanguageSelectionActivity
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString

import org.json.JSONException
import org.json.JSONObject

/**
 * initView, onStart and onNewIntent each start a Branch session with the same listener, so the
 * listener can run more than once per launch. Each run overwrites the LoginLockScreen fields set
 * by earlier runs or by the other link sources.
 */
class SplashActivity: TrueBaseActivity<SplashViewModel, ActivitySplash2Binding>() {

    /**
     * Created in initView. Until then it is null, like mTrueProfile below.
     */
    private var mTrueSetting: TrueSetting? = null
    /**
     * Read by the Branch listener and initView to tell whether a login was saved. A null profile
     * counts the same as having no saved phone number.
     */
    private var mTrueProfile: TrueProfile? = null
    /**
     * Shows a non-cancelable dialog whose only button ends the app. The context is
     * force-unwrapped, so a null context throws before anything is shown. initView uses it when a
     * saved profile exists but there is no connection.
     */
    fun One_Button_Dialog_Close_App(
        context: Context?, btn_label: String?, messageText: String?
    ) {
        val builder =
            AlertDialog.Builder(context!!, R.style.AlertDialogCustom)
        builder.setTitle(getString(R.string.allert_title))
        builder.setMessage(messageText)
        builder.setCancelable(false)
        builder.setPositiveButton(
            btn_label
        ) { di, i -> closeApp() }
        builder.show()
    }

    /**
     * Same close-app dialog with an OK label. It is shown only from handleCheckVersion, when
     * rooted devices are not allowed and RootBeer reports the device as rooted.
     */
    private fun showMessageRootDevice(message: String) {
        val builder =
            AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.allert_title))
        builder.setMessage(message)
        builder.setPositiveButton(
            getString(R.string.button_ok)
        ) { di, i -> closeApp() }
        builder.show()
    }

    // Closes every activity of the task and ends the process
    private fun closeApp() {
        finishAffinity()
        // Killing the process after finishing the task's activities also drops the static deeplink
        // state held in LoginLockScreen and in the companion, so the next launch starts from empty
        // values.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    companion object{
        /**
         * FCM token written by two listeners in initView. getData receives it through toString, so
         * if no fetch has succeeded yet the text sent is the string "null".
         */
        var refreshedToken: String? = null
        /**
         * Holds the query parameters of the last resolved dynamic link. With no link it holds
         * three default utm entries. A found link clears and refills this same map, while the
         * no-link case assigns a new map, so a caller still holding the old reference does not see
         * the defaults.
         */
        var deeplinkMap = mutableMapOf<String, String>()

        /** A failed dynamic-link lookup is ignored: the start goes on as without a link. */
        @JvmStatic
        fun onDynamicLinkFailure(e: Exception) {
        }
    }

    /**
     * Whole data URI text, set only when the launching intent's action is ACTION_VIEW. It is
     * forwarded to LoginLockScreen as the "deeplinkBrazeInapp" extra.
     */
    var result: String? = null

    /**
     * Chosen in initView: the regular Braze key when Google Play services report SUCCESS,
     * otherwise the other key resource.
     */
    private var brazeApiKey: String? = null


    private var mPackageName: String? = null

    /**
     * Empty means no merchant payment link was opened. Any other value makes
     * requestCheckBindDevice skip the ads banner and go straight to LoginLockScreen.
     */
    var merchantPayments: String = ""


    /**
     * Filled only from the dynamic link's deepLinkInviterCode parameter. It becomes null when a
     * link arrives without that parameter.
     */
    var deepLinkInviterCode: String? = null

    /**
     * Value of the "braze_deeplink" intent extra, forwarded to LoginLockScreen as "deeplinkBraze".
     */
    var deeplinkBraze: String? = null
    override fun observeViewModel() {
        TODO("Not yet implemented")
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_splash2
    }

    /**
     * Runs only when Branch reports no error. It maps the link's "deeplink" value to
     * LoginLockScreen routing fields using case-sensitive matches, and the first match wins. For
     * example, "transfer-phone" gives promo key "transfer" with index "0", while "transfer" and
     * "transfer-bank" both give index "1". An unmatched value leaves every field as it was.
     */
    private val branchReferralInitListener = Branch.BranchReferralInitListener { linkProperties, error ->

        if (error == null) {
            try { // params are the deep linked params associated with the link that the user clicked before showing up.
                linkProperties.toString()
                // getString throws when "deeplink" is missing, and the !! throws when the params
                // are null. Either way control jumps to the catch block below with no routing
                // field set.
                val deeplink = linkProperties!!.getString("deeplink")
                if (deeplink.equals("inbox", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "inbox"
                } else if (deeplink.equals("banner", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "banner"
                    if (linkProperties.has("slide_id")) {
                        LoginLockScreen.deeplinkSlideId = linkProperties.getString("slide_id")
                    }
                } else if (deeplink.equals("transfer-bank", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "transfer"
                    LoginLockScreen.deepLinkIndexs = "1"
                } else if (deeplink.equals("transfer", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "transfer"
                    LoginLockScreen.deepLinkIndexs = "1"
                } else if (deeplink.equals("transfer-phone", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "transfer"
                    LoginLockScreen.deepLinkIndexs = "0"
                } else if (deeplink.equals("billpay", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "bill-payment"
                } else if (deeplink.contains("billpay/biller-code")) {
                    LoginLockScreen.deeplinkPromoKeys = "bill-payment"
                    LoginLockScreen.deeplinkBillerCode = linkProperties.getString("biller_code")
                } else if (deeplink.equals("ptu", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "phone-top-up"
                    LoginLockScreen.deepLinkIndexs = "0"
                } else if (deeplink.equals("scan", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "scan"
                } else if (deeplink.equals("home", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "home"
                } else if (deeplink.equals("upgrade-account", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "upgrade-account"
                } else if (deeplink.equals("khqr_code", ignoreCase = false)) {
                    try {
                        // A missing Scantopay key throws JSONException. That is not an
                        // UnsupportedEncodingException, so it skips this inner catch and reaches
                        // the outer one, leaving the promo key unset.
                        LoginLockScreen.linkQRCode = URLDecoder.decode(
                            linkProperties.getString("Scantopay"),
                            "utf-8"
                        )
                    } catch (e: UnsupportedEncodingException) {
                        e.toString()
                        LoginLockScreen.linkQRCode = null
                    }
                    LoginLockScreen.deeplinkPromoKeys = "link-scanqr-p2p"

                } else if (deeplink.equals("p2pTransfer", ignoreCase = false)) {
                    if (linkProperties.has("Scantopay")) {
                        val branchQR = getString(R.string.my_qr_branch_deeplink)
                        val linkQR = linkProperties.getString("Scantopay")
                        // Rebuilds the QR link from the base URL resource. Spaces in the value are
                        // turned back into '+', so "ab c" becomes "ab+c".
                        LoginLockScreen.linkQRCode =
                            branchQR + "?type=wallet&Scantopay=" + linkQR.replace(" ", "+")
                        LoginLockScreen.deeplinkPromoKeys = "link-scanqr-p2p"
                    } else {
                        // This path needs note, currency, amount and phone_number. Whichever is
                        // missing first throws, and the fields assigned before it stay set.
                        // Currency "usd" maps to "USD" and "khr" to "KHR"; any other text,
                        // including "USD", is stored unchanged.
                        LoginLockScreen.deeplinkPromoKeys = "money-transfer-p2p"
                        LoginLockScreen.deepLinkNote = linkProperties.getString("note")
                        if (linkProperties.getString("currency").equals("usd", ignoreCase = false)) {
                            LoginLockScreen.deepLinkCurrency = "USD"
                        } else if (linkProperties.getString("currency").equals("khr", ignoreCase = false)) {
                            LoginLockScreen.deepLinkCurrency = "KHR"
                        } else {
                            linkProperties.getString("currency")
                            LoginLockScreen.deepLinkCurrency = linkProperties.getString("currency")
                        }
                        LoginLockScreen.deepLinkAmount = linkProperties.getString("amount")
                        LoginLockScreen.deepLinkGetPhoneNumber =
                            linkProperties.getString("phone_number")
                    }

                } else if (deeplink.equals("register", ignoreCase = false)) {
                    // With a saved phone number, a register link only routes home. Otherwise it
                    // opens language selection with the inviter code and finishes. A missing
                    // inviter_code throws before startActivity, so the catch block runs instead.
                    val phone_temp = mTrueProfile?.getphonenumber()
                    if (mTrueProfile != null && phone_temp != null && !phone_temp.isEmpty()) {
                        LoginLockScreen.deeplinkPromoKeys = "home"
                    } else {
                        val intent = Intent(this@SplashActivity, LanguageSelectionActivity::class.java)
                        intent.putExtra("inviterCode", linkProperties.getString("inviter_code"))
                        linkProperties.getString("inviter_code")
                        startActivity(intent)
                        finish()
                    }
                } else if (deeplink.equals("history", ignoreCase = false)) {
                    LoginLockScreen.deeplinkPromoKeys = "report"

                } else if (deeplink.equals("merchant_payment", ignoreCase = false)) {

                    LoginLockScreen.deeplinkPromoKeys = "merchant_payment"
                    // The merchant_payment promo key is set even when the link carries no
                    // MerchantPayment value.
                    if (linkProperties.has("MerchantPayment")) {
                        linkProperties.getString("MerchantPayment")
                        LoginLockScreen.MerchantPayment = linkProperties.getString("MerchantPayment")
                    }
                }
            } catch (e: Exception) {
                // Opens language selection only when a profile exists and its phone number is an
                // empty string. A null profile or a null phone number opens nothing here.
                val phone_temp = mTrueProfile?.getphonenumber()
                if (mTrueProfile != null && phone_temp != null && phone_temp.isEmpty()) {
                    val i = Intent(this@SplashActivity, LanguageSelectionActivity::class.java)
                    i.putExtra("inviterCode", "")
                    startActivity(i)
                    finish()
                }
                e.toString()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts a session on each start, using the current intent's data URI, with the same
        // listener as initView.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.intent?.data).init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent() reads, and the Branch re-init, see
        // the new launch data.
        setIntent(intent)
        // Re-initialise the Branch session for the new intent
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }
    /**
     * Resolves a Firebase dynamic link from the current intent asynchronously. When a link is
     * found, every routing field below is overwritten, and absent parameters become null. This can
     * erase values set earlier by Branch or by the app-link parsing, so whichever callback
     * finishes last decides the route. Failures are ignored.
     */
    private fun getDynamicLink(){
        val dynamicLink =
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)

        dynamicLink
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
                if (deepLink != null) {
                    // Clearing first keeps parameters from an earlier link out of the map.
                    deeplinkMap.clear()
                    deeplinkMap.putAll(deepLink.getQueryParameters())
                    LoginLockScreen.deeplinkPromoKeys =
                        deepLink.getQueryParameter("deeplinkType")
                    LoginLockScreen.deepLinkIndexs =
                        deepLink.getQueryParameter("deeplinkIndex")
                    LoginLockScreen.deeplinkBillerCode =
                        deepLink.getQueryParameter("deeplinkBillerCode")
                    LoginLockScreen.deeplinkSlideId =
                        deepLink.getQueryParameter("deeplinkSlideId")
                    LoginLockScreen.deepLinkAmount =
                        deepLink.getQueryParameter("deepLinkAmount")
                    LoginLockScreen.deepLinkCurrency =
                        deepLink.getQueryParameter("deepLinkCurrency")
                    LoginLockScreen.deepLinkGetPhoneNumber =
                        deepLink.getQueryParameter("deepLinkGetPhoneNumber")
                    deepLinkInviterCode =
                        deepLink.getQueryParameter("deepLinkInviterCode")
                    LoginLockScreen.deepLinkNote =
                        deepLink.getQueryParameter("deepLinkNote")
                    LoginLockScreen.linkQRCode =
                        deepLink.getQueryParameter("linkQRCode")
                    LoginLockScreen.CURRENT_TIME_HOME_KEY
                } else {
                    // No link: traffic is tagged organic/customer with an empty campaign.
                    deeplinkMap = mutableMapOf<String, String>(
                        "utm_medium" to "customer",
                        "utm_source" to "organic",
                        "utm_campaign" to ""
                    )
                }
            }
            .addOnFailureListener(
                this,
                {
                })
    }


    /**
     * True only when Play services report SUCCESS. A null context counts as unavailable.
     */
    fun isGmsAvailable(context: Context?): Boolean {
        if (context == null) return false
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Registers three high-importance channels on API 26 and later; older versions do nothing.
     * Registering an existing channel id again on each launch is accepted by NotificationManager
     * and does not reset importance the user has changed.
     */
    private fun createNotificationChannels() {
        // Only works on Android O+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a new Promotions channel
            val promoChannelId = "com_appboy_promotions_channel"
            val promoChannelName = "Promotions"
            val promoChannelDescription = "Promotions description"
            val promoImportance = NotificationManager.IMPORTANCE_HIGH
            val promoChannel =
                NotificationChannel(promoChannelId, promoChannelName, promoImportance)
            promoChannel.description = promoChannelDescription

            // Create a new New Products and services channel
            val npsChannelId = "com_appboy_new_product_service_channel"
            val npsChannelName = "New Products and services"
            val npsChannelDescription = "New Products and services description"
            val npsImportance = NotificationManager.IMPORTANCE_HIGH
            val npsChannel = NotificationChannel(npsChannelId, npsChannelName, npsImportance)
            npsChannel.description = npsChannelDescription

            // Create a new Partners promotions channel
            val ppChannelId = "com_appboy_partners_promotions_channel"
            val ppChannelName = "Partners promotions"
            val ppChannelDescription = "Partners promotions description"
            val ppImportance = NotificationManager.IMPORTANCE_HIGH
            val ppChannel = NotificationChannel(ppChannelId, ppChannelName, ppImportance)
            ppChannel.description = ppChannelDescription

            // Register the channels with the system
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )!!
            notificationManager.createNotificationChannel(promoChannel)
            notificationManager.createNotificationChannel(npsChannel)
            notificationManager.createNotificationChannel(ppChannel)
        }
    }

    /**
     * Setup order matters. Profile and settings come first because the Branch listener and the
     * pre-login check read them. Braze is configured before links and tokens are handled. Routing
     * starts only at the end, once the link fields and notificationResponse are filled.
     */
    override fun initView() {
        mTrueSetting = TrueSetting(this)
        mTrueProfile = TrueProfile(this@SplashActivity)


        // Branch logging for debugging
        Branch.enableLogging()

        // Branch object initialization
        Branch.getAutoInstance(this)


        // Initialize the Branch object
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(
            if (intent != null) intent.data else null
        ).init()

        mPackageName = packageName
        try {
            // Any failure while reading notification extras is swallowed, leaving
            // notificationResponse null.
            handleNotificationClick()
        } catch (e: Exception) {
            e.toString()
        }

        if (isGmsAvailable(this)) {
            brazeApiKey = getString(R.string.com_braze_api_key)
        } else {
            brazeApiKey = getString(R.string.com_braze_api_key_huawei)
        }

        // Braze registers with FCM under the configured sender key and opens push deep links
        // itself. The back-stack activity named here is the SplashActivity class in the root
        // package, not this class.
        val brazeConfig = BrazeConfig.Builder()
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(getString(R.string.sender_key_firebase))
            .setHandlePushDeepLinksAutomatically(true)
            .setApiKey(brazeApiKey.toString()).setCustomWebViewActivityClass(
                CustomDeeplinkHandler::class.java
            ).setCustomEndpoint(getString(R.string.com_braze_custom_endpoint)).setPushDeepLinkBackStackActivityEnabled(
                true
            ).setPushDeepLinkBackStackActivityClass(kh.com.truemoney.truemoneymobile.SplashActivity::class.java).setInAppMessageTestPushEagerDisplayEnabled(
                true
            ).build()

        Braze.configure(this, brazeConfig)
        BrazeLogger.logLevel = Log.VERBOSE
        // Only view intents record their URI. Other launches keep result null.
        if (intent.action == Intent.ACTION_VIEW) {
            result = intent.data.toString()
        }

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            try {
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
            } catch (e: Exception) {
                e.toString()
            }
        }

        createNotificationChannels()

        val data = intent.data
        // The host is compared case-sensitively. A matching link with a MerchantPayment value
        // skips the ads banner later, because merchantPayments becomes non-empty.
        if (data != null && data.host.equals("merchant_payment", ignoreCase = false)) {
            // An absent MerchantPayment query parameter is taken as empty.
            val merchantPayment = data.getQueryParameter("MerchantPayment") ?: ""
            merchantPayments = merchantPayment
            LoginLockScreen.deeplinkPromoKeys = "merchant_payment"
            LoginLockScreen.MerchantPayment = merchantPayment
        }
        val appSignatureHashHelper =
            AppSignatureHashHelper(this)
        val appCodes = appSignatureHashHelper.appSignatures
        appCodes[0]

        // Check if we were opened from a Facebook app link.
        val targetUrl = AppLinks.getTargetUrlFromInboundIntent(this, intent)
        if (targetUrl != null) {
            val deepLink = targetUrl.host + targetUrl.path
            if (deepLink.contains("billpay/biller-code/")) {
                LoginLockScreen.deeplinkPromoKeys = "bill-payment"
                LoginLockScreen.deeplinkBillerCode =
                    (targetUrl.host + targetUrl.path).replace("billpay/biller-code/", "")
            } else if (deepLink.contains("transfer-bank")) {
                LoginLockScreen.deeplinkPromoKeys = "transfer"
                LoginLockScreen.deepLinkIndexs = "1"
            } else if (deepLink.contains("transfer-phone")) {
                LoginLockScreen.deeplinkPromoKeys = "transfer"
                LoginLockScreen.deepLinkIndexs = "0"
            } else {
                // Returns deepLink value
                LoginLockScreen.deeplinkPromoKeys = DeeplinkFinding.getDeeplinkkeyByApplinkKey(
                    this,
                    deepLink
                )
            }
        }

        // The advertising ID lookup blocks and may not run on the main thread, so it runs on
        // AsyncTask's executor. Any failure is ignored.
        AsyncTask.execute(Runnable {
            try {
                val adInfo =
                    AdvertisingIdClient.getAdvertisingIdInfo(this)
                @SuppressLint("HardwareIds") val advertId =
                    adInfo.id
            } catch (e: Exception) {
            }
        })

        // The splash status bar color is applied only while a connection is present.
        if (InternetChecking.isConnectingToInternet(this)) {
            val window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = this.resources.getColor(R.color.color_status_aplash_screen)
        }
        getDynamicLink()
        // Clears the cached ads and agent map entries on every launch.
        SharedPreferencesFileHelper.newInstance(this).putStringSharedPreference("save_ads", "", true)
        SharedPreferencesFileHelper.newInstance(this).putStringSharedPreference("save_agent_map", "", true)
        AppEventsLogger.activateApp(application)
        var action1: String? = null
        var action2: String? = null
        if (getIntent() != null) {
            action1 = getIntent().getStringExtra("resultIntent")
            action2 = getIntent().getStringExtra("contentID")
        }

        // Exact, case-sensitive match on "ok" in the resultIntent extra.
        if ("ok".equals(action1, ignoreCase = false)) {
            MixpanelClass.getInstance(this).inAppsms(this)
        }

        if (getIntent().hasExtra("braze_deeplink")) {
            deeplinkBraze = getIntent().getStringExtra("braze_deeplink")
        }

        // Loads the stored locale before the dialogs and translated strings further down are
        // built.
        TrueActivity.loadLocale(this)

        // Task listeners added without an executor run on the main thread, so only the request is
        // made from this thread. task.result throws on a failed fetch, which leaves refreshedToken
        // unchanged.
        Thread(Runnable {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                try {
                    refreshedToken = task.result
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }).start()

        Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)


        // Reads the saved phone number to decide between pre-login and language selection.
        val phone_temp = mTrueProfile?.getphonenumber()
        // Pre-login holds only when a profile exists and its phone number is non-empty. A
        // null or empty phone number falls through to language selection.
        var isPreLogin = (mTrueProfile != null && phone_temp != null && !phone_temp.isEmpty())
        if (isPreLogin) {
            if (InternetChecking.isConnectingToInternet(this)) {
                try {
                    when {
                        // With a null view model nothing is requested, and the splash stays on
                        // screen.
                        mViewModel != null -> {
                            // getData runs even when this fetch fails, using whatever
                            // refreshedToken already holds.
                            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                                try {
                                    if (task.isSuccessful) {
                                        refreshedToken = task.result
                                    }
                                    mViewModel?.getData(this, refreshedToken.toString())
                                } catch (e: JSONException) {
                                    e.toString()
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.toString()
                }
            } else {
                One_Button_Dialog_Close_App(
                    this,
                    getString(R.string.button_ok),
                    getString(R.string.no_internet_connection)
                )
            }
        } else {
            // Language selection opens without finishing the splash, so the splash stays in the
            // back stack.
            val intent = Intent(this@SplashActivity, LanguageSelectionActivity::class.java)
            intent.putExtra("inviterCode", "")
            startActivity(intent)
        }
    }

    /**
     * Copies every extra into a JSON object as text, so a null extra becomes "null", then maps it
     * to a NotificationResponse. A null mapping result leaves the field untouched.
     */
    private fun handleNotificationClick() {
        if (intent.extras != null) {
            val bundle = JSONObject()
            val keySet = intent.extras?.keySet()
            if (keySet != null) {
                for (key in keySet) {
                    val value = intent.extras?.get(key).toString()
                    try {
                        bundle.put(key, value)
                    } catch (e: JSONException) {
                        e.toString()
                    }
                }
            }

            try {
                val notificationResponse = NotificationResponse.mapJSON(bundle)
                if (notificationResponse != null) {
                    this.notificationResponse = notificationResponse
                }
            } catch (e: JSONException) {
                e.toString()
            }
        }
    }

    /**
     * Forwarded to the next activity under ARG_NOTIFICATION_RES when set.
     */
    var notificationResponse: NotificationResponse? = null

    /**
     * Routes from the pre-load response. Only is_bound equal to exactly "true" leads to login. Any
     * other value, including null or a missing response, opens language selection. When bound, a
     * banner with no merchant payment goes to Regularlogin; otherwise it goes straight to
     * LoginLockScreen.
     */
    private fun requestCheckBindDevice() {
        when (mViewModel?.preLoadResponse?.value?.data?.customerDevice?.is_bound) {
            "true" -> {
                var adsBanner = mViewModel?.preLoadResponse?.value?.data?.adsBanner
                if (adsBanner != null) {
                    if (merchantPayments.equals("", ignoreCase = false)) {
                        adsBanner = mViewModel?.preLoadResponse?.value?.data?.adsBanner
                        handleAdsBannerPopupCountDown(
                            adsBanner,
                            mViewModel?.preLoadResponse?.value?.data?.customerDevice?.is_bound
                        )
                    } else {
                        // The clear-task flags remove the splash and any earlier activities, so
                        // Back does not return to them.
                        val home = Intent(this@SplashActivity, LoginLockScreen::class.java)
                        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        home.putExtra("deeplinkPromoKeys", LoginLockScreen.deeplinkPromoKeys)
                        home.putExtra("deeplinkBrazeInapp", result)
                        home.putExtra("deeplinkBraze", deeplinkBraze)
                        if (notificationResponse != null) {
                            home.putExtra(
                                FirebaseMessagingService.ARG_NOTIFICATION_RES,
                                notificationResponse
                            )
                        }
                        startActivity(home)
                        finish()
                    }
                } else {
                    val home = Intent(this@SplashActivity, LoginLockScreen::class.java)
                    home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    home.putExtra("deeplinkPromoKeys", LoginLockScreen.deeplinkPromoKeys)
                    home.putExtra("deeplinkBrazeInapp", result)
                    home.putExtra("deeplinkBraze", deeplinkBraze)
                    if (notificationResponse != null) {
                        home.putExtra(
                            FirebaseMessagingService.ARG_NOTIFICATION_RES,
                            notificationResponse
                        )
                    }
                    startActivity(home)
                    finish()
                }
            }
            else -> {
                val intent = Intent(this@SplashActivity, LanguageSelectionActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

    }

    /**
     * Passes the banner image, interval, merchant payment and promo key to Regularlogin, clears
     * the task and finishes. When isBound is exactly "false", LanguageSelectionActivity is started
     * right after.
     */
    private fun handleAdsBannerPopupCountDown(adsBanner: PreLoad.AdsBanner?, isBound: String?) {
        try {
            val imageUrl = adsBanner?.imageLink
            val interval = adsBanner?.interval
            val reg = Intent(this, Regularlogin::class.java)
            LoginLockScreen.MerchantPayment = merchantPayments
            reg.putExtra("imageUrl", imageUrl)
            reg.putExtra("interval", interval)
            reg.putExtra("MerchantPayment", merchantPayments)
            reg.putExtra("deeplinkPromoKeys", LoginLockScreen.deeplinkPromoKeys)
            reg.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            reg.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            reg.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (notificationResponse != null) {
                reg.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse)
            }
            startActivity(reg)
            finish()

            if (isBound.equals("false", ignoreCase = false)) {
                val reg = Intent(this, LanguageSelectionActivity::class.java)
                startActivity(reg)
                finish()
            }
        } catch (e: JSONException) {
            e.toString()
        }

    }

    /**
     * Saves the root policy and messages, and records the force and update flags on the profile.
     * If root is allowed ("yes"), or not allowed but RootBeer finds no root, both flags equal to
     * "yes" show the force-update sheet; otherwise routing continues. A rooted device with root
     * not allowed shows the close-app dialog and logs the error. mContext must be this activity,
     * because of the casts further down.
     */
    private fun handleCheckVersion(mContext: Context, checkVersion: PreLoad.CheckVersion) {
        // initialize component to add in sharedpreference
        SharedPreferencesFileHelper.newInstance(mContext)
            .putStringSharedPreference("is_alow_root_device", checkVersion.isAllowRootDevice)

        SharedPreferencesFileHelper.newInstance(mContext).putStringSharedPreference(
            "message_root",
            checkVersion.rootMsg?.message, true
        )
        SharedPreferencesFileHelper.newInstance(mContext).putStringSharedPreference(
            "message_root_kh",
            checkVersion.rootMsg?.messageKh, true
        )
        val msgRoot_en = checkVersion.rootMsg?.message.toString()
        var msgRoot_kh = checkVersion.rootMsg?.message.toString()

        val msgRoot = getTranslateString(msgRoot_en,msgRoot_kh)

        mTrueProfile?.isForce(checkVersion.isForce)
        mTrueProfile?.isUpdate(checkVersion.isUpdate)

        if ("yes".equals(checkVersion.isAllowRootDevice, ignoreCase = false)) {
            if ("yes".equals(checkVersion.isForce, ignoreCase = false) && "yes".equals(checkVersion.isUpdate, ignoreCase = false)
            ) {
              val tittleMsg=  checkVersion.updateMsg?.title.toString()
                val tittleMsg_kh=checkVersion.updateMsg?.titleKh.toString()

                val tittleMsgEnglish = getTranslateString(tittleMsg, tittleMsg_kh)

                val descriptionMsg=  checkVersion.updateMsg?.message.toString()
                val descriptionMsg_kh=checkVersion.updateMsg?.messageKh.toString()
                // The sheet is shown instead of routing, so with a forced update no next activity
                // is started here.
                val mForceUpdateFragment: DialogFragment =
                    ForceUpdateFragment.newInstance(
                        tittleMsgEnglish, getTranslateString(descriptionMsg, descriptionMsg_kh), "")
                mForceUpdateFragment.show(
                    (mContext as SplashActivity).getSupportFragmentManager(),
                    "Bottom Sheet Dialog Fragment"
                )

            } else {
                requestCheckBindDevice()
            }
        } else {
            // Checked only when the policy value is anything other than exactly "yes", null
            // included.
            val isDevice = RootBeer(getApplicationContext()).isRooted
            if (isDevice) {
                showMessageRootDevice(msgRoot)
                // Logs the root error code and translated message to both event helpers after the
                // dialog is shown. Routing does not continue on this path.
                GGAppEventHelper.logOpenAppError(
                    mContext,
                    checkVersion.rootMsg?.code,
                    getTranslateString(
                        checkVersion.rootMsg?.message.toString(),
                        checkVersion.rootMsg?.messageKh.toString()
                    )
                )
                BrazeAppEventHelper.logOpenAppError(
                    mContext, checkVersion.rootMsg?.code,
                    getTranslateString(
                        checkVersion.rootMsg?.message.toString(),
                        checkVersion.rootMsg?.messageKh.toString()
                    )
                )
            } else {
                if ("yes".equals(checkVersion.isForce, ignoreCase = false) && "yes".equals(checkVersion.isUpdate, ignoreCase = false)) {

                    val tittleMsgEnglish = getTranslateString(
                        checkVersion.updateMsg?.title.toString(),
                        checkVersion.updateMsg?.titleKh.toString()
                    )
                    val mForceUpdateFragment: DialogFragment =
                        ForceUpdateFragment.newInstance(
                            tittleMsgEnglish,
                            getTranslateString(
                        checkVersion.updateMsg?.message.toString(),
                                checkVersion.updateMsg?.messageKh.toString()
                            ),
                            ""
                        )
                    mForceUpdateFragment.show(
                        (mContext as SplashActivity).supportFragmentManager,
                        "Bottom Sheet Dialog Fragment"
                    )

                } else {
                    requestCheckBindDevice()
                }
            }
        }

    }

}
