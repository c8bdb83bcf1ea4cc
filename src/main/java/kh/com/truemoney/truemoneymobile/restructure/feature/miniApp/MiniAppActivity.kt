/*
 * Hosts a web-based mini app in a WebView, first showing either a consent screen or the mini app
 * itself, depending on which flow the view model emits after init. The view model drives the
 * screen through flows collected in observeViewModel. The page calls back through a JavaScript
 * bridge whose listener updates the toolbar, finishes the screen, or asks the view model for
 * checkout, payment status or user info. Native replies reach the page as a
 * window.handleNativeResponse call built by constructScript. Checkout results come back through
 * onNewIntent as JSON and are forwarded to the page, while an inactivity detector is registered on
 * resume, reset on interaction and unregistered on destroy.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMiniAppBinding
import kh.com.truemoney.truemoneymobile.restructure.common.AppSecurityManager
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.displayInsufficientBalanceDialog
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueGameInactivityDetector
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity
import kh.com.truemoney.truemoneymobile.ui.trueGame.WebViewType
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

@AndroidEntryPoint
class MiniAppActivity : Hilt_MiniAppActivity<ActivityMiniAppBinding>(), InactivityDetector.ActivityWithNoTimeout {
    companion object {
        private const val REGISTER_INFO = "register_info"
        const val MERCHANT_DATA = "merchant"
        const val MINI_APP_WEB_PARAMS = "mini_app_web_params"
        const val MINI_APP_CHECKOUT_DATA = "mini_app_checkout_data"
        private const val JS_BRIDGE_NAME = "tmJSBridge"

        /**
         * The optional info is serialized with Gson under a private key; observeViewModel passes
         * that string to the view model's init, so a launch without info gives init a null extra.
         */
        fun launch(context: Context, registerInfo: MiniAppInfo? = null) {
            val intent = Intent(context, MiniAppActivity::class.java).apply {
                registerInfo?.let {
                    putExtra(REGISTER_INFO, Gson().toJson(it))
                }
            }
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var imageLoader: TrueImageLoader

    @Inject
    lateinit var securityManager: AppSecurityManager

    override val layoutResource: Int = R.layout.activity_mini_app
    internal val viewModel: MiniAppViewModel by viewModels()

    /**
     * Built lazily on first access, which is normally the register call in onResume.
     */
    private val inactivityDetector: TrueGameInactivityDetector by lazy {
        TrueGameInactivityDetector(this)
    }

    /**
     * Lazy, so the injected securityManager is already set when the bridge is first built in
     * setupMiniApp.
     */
    private val webJavascriptInterface: WebAppInterface by lazy {
        WebAppInterface(
            securityManager = securityManager,
            listener = object : WebAppInterface.WebInterfaceListener {
                override fun onCheckout(data: String) {
                    viewModel.requestCheckout(data)
                }

                override fun onClose() {
                    finish()
                }

                override fun onNewTitle(title: String) {
                    binding.toolbar.title = title
                }

                override fun onPaymentStatus(params: String) {
                    viewModel.getUserPaymentStatus(params)
                }

                override fun onUserInfo(params: String) {
                    // runBlocking holds the calling thread until the view model returns the info;
                    // the reply is then posted to the WebView so the script runs on the view's
                    // thread, and a null result sends nothing back.
                    val userInfo = runBlocking { viewModel.getUserInfo(params) }
                    if (userInfo != null) {
                        val function = MiniAppFunction.ProvideUserInfo(userInfo)
                        binding.webView.post {
                            binding.webView.evaluateJavascript(constructScript(function), null)
                        }
                    }
                }
            }
        )
    }

    /**
     * Starting state shows the web view, hides the consent layout and makes both toolbar close and
     * back simply finish; setupMiniApp or setupRegisterUser later replace these settings.
     */
    override fun initView() {
        binding.toolbar.setAction1(
            icon = ContextCompat.getDrawable(this, R.drawable.ic_close_black_24dp),
            onClick = {
                finish()
            },
        )

        binding.toolbar.setActionClickListener(
            actionClickListener = {
                finish()
            },
        )
        binding.webView.isVisible = true
        binding.layoutRegister.isGone = true
        setupAppInteractionHandler()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The view model gets the raw JSON extra from launch, or null when none was passed.
        viewModel.init(this, intent.getStringExtra(REGISTER_INFO))

        this@MiniAppActivity.launchAndCollectFlow(
            data = viewModel.onClose,
            block = {
                finish()
            }
        )

        this@MiniAppActivity.launchAndCollectFlow(
            data = viewModel.onAuthorizeUser,
            block = { info: MiniAppInfo -> setupRegisterUser(info) }
        )

        this@MiniAppActivity.launchAndCollectFlow(
            data = viewModel.onSetupMiniApp,
            block = { info: MiniAppInfo -> setupMiniApp(info) }
        )

        this@MiniAppActivity.launchAndCollectFlow(
            data = viewModel.onInsufficientBalance,
            block = {
                displayInsufficientBalanceDialog(this@MiniAppActivity)
            }
        )

        this@MiniAppActivity.launchAndCollectFlow(
            data = viewModel.onMiniAppCheckedOut,
            block = {
                val paymentIntent = Intent(this@MiniAppActivity, MiniAppPaymentStepCheck::class.java).apply {
                    // The merchant payload travels as its toString form, together with the view
                    // model's check params, to the payment step screen.
                    putExtra(MERCHANT_DATA, it.toString())
                    putExtra(MINI_APP_WEB_PARAMS, viewModel.miniAppCheckParams)
                }
                startActivity(paymentIntent)
            }
        )

        this@MiniAppActivity.launchAndCollectFlow(
            data = viewModel.paymentStatus,
            block = {
                val function = MiniAppFunction.ProvidePaymentStatus(it)
                binding.webView.post {
                    // Each emitted payment status is pushed to the page as a ProvidePaymentStatus
                    // response.
                    binding.webView.evaluateJavascript(constructScript(function), null)
                }
            }
        )
    }

    override fun onDestroy() {
        inactivityDetector.unregister()
        // Clears the shared holder so it no longer points at this mini app once the screen is
        // destroyed.
        UserLoadMiniApp.miniApp = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A checkout result arriving on an existing instance is logged through the view model,
            // then forwarded to the page as a CompleteCheckout response; intents without this
            // extra are ignored.
            it.getStringExtra(MiniAppActivity.MINI_APP_CHECKOUT_DATA)?.let { checkoutData ->
                val checkoutObj = JSONObject(checkoutData)
                val mapped = checkoutObj.mapToMiniAppCheckoutStatus()
                viewModel.logCompleteCheckout(
                    amount = checkoutObj.optString(mapped.totalAmount),
                    currency = checkoutObj.optString(mapped.currency)
                )
                binding.webView.post {
                    binding.webView.evaluateJavascript(
                        constructScript(MiniAppFunction.CompleteCheckout(mapped)),
                        null
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        inactivityDetector.register()
    }

    /**
     * Any touch or key event restarts the inactivity timer.
     */
    override fun onUserInteraction() {
        inactivityDetector.reset()
    }

    /**
     * Joins localized entries into a bulleted list, e.g. ["A","B"] becomes "• A\n• B"; an empty
     * list returns an empty string.
     */
    private fun getDisplaySharedData(sharedData: List<LocalizedString>): String {
        var formatData = ""
        sharedData.forEachIndexed { index, localizedString ->
            formatData = if (index == 0) {
                "\u2022 " + localizedString.getLocalized(this)
            } else {
                "$formatData\n\u2022 ${localizedString.getLocalized(this)}"
            }
        }
        return formatData
    }

    private fun handleBack() {
        // Back first walks the WebView history; only at its start does it ask the page to close
        // through the CloseMiniApp script rather than finishing directly.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            binding.webView.evaluateJavascript(constructScript(MiniAppFunction.CloseMiniApp), null)
        }
    }

    private fun handleBackPress() {
        // Registered only from setupMiniApp, so on the consent screen system back keeps its
        // default behaviour.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            },
        )
    }

    private fun setTNCText(description: String, actionText: String, url: String?) {
        val typeface = binding.textViewTermCondition.typeface
        val prefix = "$description "
        val builder = SpannableStringBuilder(prefix)

        builder.append(actionText)
        // The span covers only the action text: for description "Read" and action "Terms" the
        // prefix "Read " has length 5, so characters 5 to 10 are coloured blue.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)),
            prefix.length,
            builder.length,
            0,
        )

        binding.textViewTermCondition.text = builder
        // Re-applies the typeface read before the text was replaced.
        binding.textViewTermCondition.setTypeface(typeface)
        binding.textViewTermCondition.setOnClickListener {
            // Without a URL the tap does nothing.
            if (url == null) return@setOnClickListener
            NewTrueGameActivity.launch(this, "", url, WebViewType.Load)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAppInteractionHandler() {
        // Returning false lets the WebView handle the touch as usual; the listener only resets the
        // inactivity timer.
        binding.webView.setOnTouchListener { _, _ ->
            inactivityDetector.reset()
            false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupMiniApp(miniAppInfo: MiniAppInfo) {
        // Only open mini apps whose host the security manager allows
        if (!securityManager.isHostAllowed(miniAppInfo.url)) {
            finish()
            return
        }

        handleBackPress()
        binding.layoutRegister.isGone = true

        // Toolbar visibility, close action, back action and info action each follow flags and URLs
        // from the mini app info.
        binding.toolbar.isVisible = miniAppInfo.isNavigationBarEnabled
        if (!miniAppInfo.isCloseButtonEnabled) {
            binding.toolbar.removeAction1()
        } else binding.toolbar.setAction1(
            icon = ContextCompat.getDrawable(this, R.drawable.ic_close_black_24dp),
            onClick = {
                val js = constructScript(MiniAppFunction.CloseMiniApp)
                binding.webView.evaluateJavascript(js) { result ->
                    run {
                        // Finishes here only when the script callback yields null; otherwise
                        // closing is left to the page, which can call the bridge's onClose.
                        if (result == null) {
                            finish()
                        }
                    }
                }
            },
        )

        // A missing title becomes an empty string.
        binding.toolbar.title = miniAppInfo.title?.getLocalized(this).orEmpty()
        if (!miniAppInfo.isBackButtonEnabled) {
            binding.toolbar.removeBackAction()
        } else {
            binding.toolbar.setActionClickListener(
                actionClickListener = {
                    handleBack()
                }
            )
        }

        val howToUrl = miniAppInfo.howToUrl?.getLocalized(this)
        // The info action appears only when the localized how-to URL is non-empty.
        if (!howToUrl.isNullOrEmpty()) {
            binding.toolbar.setAction2(
                icon = ContextCompat.getDrawable(this, R.drawable.ic_outline_info_24),
                onClick = {
                    NewTrueGameActivity.launch(this, "", howToUrl)
                }
            )
        }
        with(binding.webView) {
            // JavaScript is required for the bridge; file and content URLs are disabled and HTTP
            // content inside HTTPS pages is blocked.
            settings.javaScriptEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.blockNetworkImage = false
            settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Exposes the bridge object to page scripts as window.tmJSBridge.
            addJavascriptInterface(webJavascriptInterface, JS_BRIDGE_NAME)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Keeps the bridge's url in step with the last page that finished loading.
                    webJavascriptInterface.url = url
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning true cancels the navigation, so only URLs whose host the security
                    // manager allows load in this WebView.
                    return !securityManager.isHostAllowed(request?.url?.toString())
                }
            }

            // A null URL leaves the WebView without content and the method returns early.
            val url = miniAppInfo.url ?: return
            loadUrl(url)
            binding.webView.isVisible = true
        }
    }

    /**
     * Serializes the function's payload with Gson and wraps it in single quotes after the
     * function's script name; CloseMiniApp yields window.handleNativeResponse('<script>', ''),
     * while a serialization exception embeds the text null.
     */
    private fun constructScript(function: MiniAppFunction): String {
        val data = when (function) {
            is MiniAppFunction.CompleteCheckout -> {
                try {
                    Gson().toJson(function.checkoutStatus)
                } catch (_: Exception) {
                    null
                }
            }
            is MiniAppFunction.ProvidePaymentStatus -> {
                try {
                    Gson().toJson(function.paymentStatus)
                } catch (_: Exception) {
                    null
                }
            }

            is MiniAppFunction.ProvideUserInfo -> {
                try {
                    Gson().toJson(function.userInfo)
                } catch (_: Exception) {
                    null
                }
            }

            else -> ""
        }

        return "window.handleNativeResponse('${function.script}', '$data')"
    }

    /**
     * Fills the consent screen with logo, name, slogan, shared-data list and terms text; Allow
     * calls registerUser and Cancel finishes, then the layout replaces the WebView.
     */
    private fun setupRegisterUser(info: MiniAppInfo) {
        imageLoader.load(
            imageView = binding.imageViewMiniAppLogo,
            imageUrl = info.logoUrl.orEmpty(),
            placeHolder = R.drawable.image_placeholder_mini_app_partner
        )
        binding.toolbar.title = info.title?.getLocalized(this).orEmpty()
        binding.textViewMiniAppName.text = info.name?.getLocalized(this)
        binding.textViewDescription.text = info.slogan?.getLocalized(this)
        // Set shared data list
        binding.textViewSharedData.text = info.consentInfo?.let { getDisplaySharedData(it) }.orEmpty()
        binding.buttonCancel.setOnClickListener {
            finish()
        }

        binding.buttonAllow.setOnClickListener {
            viewModel.registerUser()
        }

        val tncText = getString(R.string.mini_app_tnc)
        val tncAction = getString(R.string.mini_app_tnc_action)
        setTNCText(
            description = tncText,
            actionText = tncAction,
            url = info.tncUrl?.getLocalized(this)
        )

        binding.layoutRegister.isVisible = true
        binding.webView.isGone = true
    }
}
