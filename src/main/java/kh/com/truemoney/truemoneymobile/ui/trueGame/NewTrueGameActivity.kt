/*
 * Shows a web game page: it sets up a toolbar with a close action, decodes the URL extra and
 * either hands the URL to an external app or POSTs the user's signed identity to the page in a
 * WebView. A random token is generated per load, sent in the POST body and given to the
 * TrueGameInAppRouter bridge, which uses it to check calls coming back from the page. File picking
 * in the page goes through TrueWebChromeClient, and the result returns via onActivityResult. The
 * inactivity detector is registered in onResume, reset on user interaction and WebView touches,
 * and unregistered in onDestroy.
 */
package kh.com.truemoney.truemoneymobile.ui.trueGame

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.UUID

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.SDK.Crypt
import kh.com.truemoney.truemoneymobile.TrueActivityNew
import kh.com.truemoney.truemoneymobile.databinding.ActivityMissionGameBinding
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueGameInactivityDetector

class NewTrueGameActivity : TrueActivityNew(), InactivityDetector.ActivityWithNoTimeout {

    /**
     * The first access calls setContentView, so the layout is inflated lazily when binding is
     * first read.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMissionGameBinding>(
            this,
            R.layout.activity_mission_game
        )
    }

    private val inactivityDetector: TrueGameInactivityDetector by lazy {
        TrueGameInactivityDetector(this)
    }

    /**
     * A single lazy instance lets onActivityResult send the gallery result to the same client that
     * started the picker.
     */
    private val trueWebChromeClient: TrueWebChromeClient by lazy {
        TrueWebChromeClient(object : TrueWebChromeClient.Delegate {
            override fun onRequestOpenGallery(intent: Intent) {
                startActivityForResult(intent, GALLERY_REQUEST_CODE)
            }
        })
    }

    private fun initToolbar() {
        val title = intent.getStringExtra(TITLE)
        // Only the close action does anything here, and it finishes the activity. Back and cancel
        // are no-ops.
        ToolBarHelper.setActionBariconnew(this, supportActionBar, 2, title, object : ClickonActionBar {
            override fun clickBack() {}
            override fun clickCancel() {}
            override fun clickClose() {
                finish()
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWebView() {
        // The URL extra is URL-decoded first. If the charset is unsupported, the method returns
        // and no page is loaded.
        val url = try {
            URLDecoder.decode(intent.getStringExtra(URL), StandardCharsets.UTF_8.name())
        } catch (encodingException: UnsupportedEncodingException) {
            return
        }
        // When the extra is missing, the type defaults to "Post". "Load" behaves the same as
        // "Post", and any other value loads nothing.
        val webType = intent.getStringExtra(WEB_TYPE) ?: "Post"
        when(webType){
            "Load","Post" -> postWeb(url)
            "ExternalWeb" -> openExternalWeb(url)
        }
    }
    /**
     * The activity finishes right after handing the URL to an ACTION_VIEW intent, so the user
     * never sees it.
     */
    private fun openExternalWeb(url : String){
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: UnsupportedEncodingException) {
            e.toString()
        }
        finish()
    }

    private fun postWeb(url: String?) {
        val truePreference = TrueProfile(this@NewTrueGameActivity)

        val tmnId = "tmn." + truePreference.userId
        val mobileNo = truePreference.getphonenumber()
        val kycLevel = truePreference.kycLevel
        val generatedToken = UUID.randomUUID().toString()
        // This is the lowercase hex SHA-256 of the account id, or null if hashing fails.
        val tHash = Sha256Encryptor().getSha256Hash(truePreference.getuserAccountId())

        // Falls back to the default merchant id when none was passed in
        val serviceMerchantID = intent.getStringExtra("id").takeIf { it.isNullOrEmpty().not() } ?: "9001"
        // The signature stays null if hashMac64 throws.
        var signature : String? = null
        try {
            // The signed text joins the three values with pipes. For example, tmnId "tmn.42",
            // mobile "012345678" and hash h give "tmn.42|012345678|h", keyed by the merchant id.
            signature = Crypt.shared().hashMac64("$tmnId|$mobileNo|$tHash",serviceMerchantID)
        } catch (e: Exception) {
            e.toString()
        }
        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false

        // The values form a form-encoded body. Every value except lang is URL-encoded, and encoded
        // line feeds are removed from the signature.
        val param =
            "tmnId=" + URLEncoder.encode(tmnId, "UTF-8") +
                    "&kycLevel=" + URLEncoder.encode(kycLevel, "UTF-8") +
                    "&mobileNo=" + URLEncoder.encode(mobileNo, "UTF-8") +
                    "&tHash=" + URLEncoder.encode("" + tHash, "UTF-8") +
                    "&token=" + URLEncoder.encode("" + generatedToken, "UTF-8") +
                    "&os=" + URLEncoder.encode("Android", "UTF-8") +
                    "&lang=" + TrueSetting(this).language +
                    "&signature=" + URLEncoder.encode(signature, "UTF-8").replace("%0A","")
        if (url != null) {
            try {
                // The body is sent as a POST. The progress bar is hidden as soon as the request is
                // issued, not when the page finishes loading.
                webView.postUrl(url, param.toByteArray())
                binding.progressBar.visibility = View.GONE
            } catch (encodingException: UnsupportedEncodingException) {
                encodingException.toString()
            }
            webView.webViewClient = TrueGameWebViewClient()
            webView.webChromeClient = trueWebChromeClient
            // The page's bridge calls must carry the token posted to it, unless the caller opened it as a no-token page
            val haveToken =  intent.getStringExtra("have_token")!="no"
            // The bridge is reachable from the page's JavaScript as the object "Android" and gets
            // the same token that was posted.
            webView.addJavascriptInterface(TrueGameInAppRouter(this,haveToken,generatedToken),"Android")
        }

    }
    @SuppressLint("ClickableViewAccessibility")
    private fun setupAppInteractionHandler() {
        // Returning false lets the WebView still receive the touch for scrolling and taps.
        binding.webView.setOnTouchListener { _, _ ->
            inactivityDetector.reset()
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_REQUEST_CODE) {
            // When the picker is cancelled or returns no data, the chrome client is told that no
            // image was chosen, so the page's pending file request is still answered.
            if (resultCode == RESULT_OK && data != null) {
                trueWebChromeClient.uploadFile(data, resultCode)
            } else {
                trueWebChromeClient.setNoImageSelected()
            }
        }
    }

    /**
     * Back closes the game entirely instead of stepping back through WebView history.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initWebView()
        setupAppInteractionHandler()
    }

    companion object {
        private const val GALLERY_REQUEST_CODE = 100

        private const val TITLE = "title"
        private const val URL = "url"
        private const val WEB_TYPE = "web_type"

        /**
         * This helper sets neither "id" nor "have_token", so launches through it use the default
         * merchant id and always require the bridge token.
         */
        fun launch(context: Context, title: String, url: String, webType: WebViewType = WebViewType.Post) {
            Intent(context, NewTrueGameActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(URL, url)
                putExtra(WEB_TYPE, webType.name)
            }.also { context.startActivity(it) }
        }
    }

    override fun onUserInteraction() {
        inactivityDetector.reset()
    }

    override fun onResume() {
        super.onResume()
        inactivityDetector.register()
    }

    /**
     * The detector is unregistered before the superclass tears the activity down.
     */
    override fun onDestroy() {
        inactivityDetector.unregister()
        super.onDestroy()
    }
}
