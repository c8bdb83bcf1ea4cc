/*
 * Opens a page in a WebView under a title the caller supplies. launch() packs the URL, title and
 * registration flag into intent extras. onCreate() reads them back to set the title, show or hide
 * the agree button and start loading, and a WebViewClient hides the progress bar when loading
 * ends.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityAboutUsWebBinding
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity

/**
 * Shows one web page (terms, privacy policy, partner terms) under the given title. Opened from
 * registration, its agree button closes it.
 */
class AboutUsWebActivity : BaseActivity() {

    companion object {
        const val termConditionUrl = "https://www.wallet.example/term_condition/customer-terms-and-conditions/"
        const val privacyPolicyUrl = "https://www.wallet.example/privacy-policy/"

        /**
         * Extra keys shared by launch() and onCreate(); both sides must use the same names.
         */
        private const val URL = "url"
        private const val TITLE = "title"
        private const val IS_REGISTER = "is_register"

        fun launch(context: Context, url: String, title: String, isRegister: Boolean) {
            context.startActivity(Intent(context, AboutUsWebActivity::class.java).apply {
                putExtra(URL, url)
                putExtra(TITLE, title)
                putExtra(IS_REGISTER, isRegister)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAboutUsWebBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_about_us_web)
        // A missing title extra leaves the title null.
        title = intent.getStringExtra(TITLE)
        // A missing flag counts as false, so the agree button stays hidden.
        binding.agreeCondition.visibility =
            if (intent.getBooleanExtra(IS_REGISTER, false)) View.VISIBLE else View.GONE
        binding.agreeCondition.setOnClickListener { finish() }
        binding.txtPrivacyPolicy.settings.javaScriptEnabled = true
        // Setting a client keeps link navigation inside this WebView instead of handing it to an
        // external browser.
        binding.txtPrivacyPolicy.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.awvProgressBar.visibility = View.GONE
            }
        }
        // If no URL extra was passed, the terms page loads; loading starts only after the client
        // above is in place.
        binding.txtPrivacyPolicy.loadUrl(intent.getStringExtra(URL) ?: termConditionUrl)
    }
}
