/*
 * Shows the introduction screen for linking the wallet to a partner, opened with a deep-link token
 * passed as an intent extra. initView shows a shimmer placeholder, wires the checkbox and close
 * button, and passes the token to the view model. observeViewModel collects the view model's
 * link-info flow to fill in the partner logo, title, description and clickable terms text. The
 * agree state kept in the view model gates the Connect button, which forwards the company details
 * and the token to LinkWalletLoadingActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletIntroductionBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus.AboutUsWebActivity

@AndroidEntryPoint
class LinkWalletIntroductionActivity :
    Hilt_LinkWalletIntroductionActivity<ActivityLinkWalletIntroductionBinding>(),
    InactivityDetector.ActivityWithNoTimeout {

    @Inject
    lateinit var imageLoader: TrueImageLoader

    override val layoutResource: Int
        get() = R.layout.activity_link_wallet_introduction

    private val viewModel by viewModels<LinkWalletIntroductionViewModel>()

    companion object {
        private const val DEEP_LINK_TOKEN = "deep_link_token"
        // Stores the token under DEEP_LINK_TOKEN, and initView and observeViewModel both read it
        // back from the intent under that same key, so the key must not diverge.
        fun launch(context: Context, deeplinkToken: String) {
            context.startActivity(Intent(context, LinkWalletIntroductionActivity::class.java).apply {
                putExtra(DEEP_LINK_TOKEN, deeplinkToken)
            })
        }
    }

    private fun openTermCondition(link: String) {
        val title: String = getString(R.string.term_con)
        AboutUsWebActivity.launch(this, link, title, false)
    }

    /**
     * Joins the agreement text, a space and the terms text, and makes only the terms part
     * clickable. If the agreement string is 10 characters, the space is at index 10 and the span
     * covers index 11 to the end.
     */
    private fun setupClickableTermCondition(termLink: String): SpannableString {
        val agree: String = getString(R.string.link_wallet_agreement)
        val termText: String = getString(R.string.linke_wallet_term_and_condition)
        val fullText: String = "$agree $termText"
        val spannableString = SpannableString(fullText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTermCondition(termLink)
            }

            // super applies the link color and underline, and clearing the underline afterwards
            // keeps the color but drops the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(
            clickableSpan,
            agree.length.plus(1),
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    override fun initView() {
        binding.layoutContent.isVisible = false
        binding.layoutShimmer.isVisible = true
        binding.layoutShimmer.startShimmer()

        // Mirrors the checkbox into the view model, where the Connect click handler reads it.
        binding.checkBoxAgree.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isUserAgree = isChecked
        }

        binding.imageViewClose.setOnClickListener {
            finish()
        }

        // The listeners are already wired at this point, but no request is made without a token.
        val deeplinkToken = intent.getStringExtra(DEEP_LINK_TOKEN)
        if (deeplinkToken.isNullOrEmpty()) {
            finish()
            return
        }

        viewModel.setup(this, deeplinkToken)
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.linkAccountInfo) { info ->
            binding.layoutShimmer.stopShimmer()
            binding.layoutShimmer.isVisible = false
            binding.layoutContent.isVisible = true

            info ?: return@launchAndCollectFlow

            info.logoLink?.let { logoLink ->
                imageLoader.load(
                    binding.imageViewPartnerLogo, logoLink)
            }
            binding.textViewTitle.text =
                getString(R.string.link_your_truemoney_wallet_on, info.companyName ?: "")
            binding.textViewDescription.text =
                getString(R.string.allow_test_to_add_your_wallet_as_a_payment_method_and_pay_seamlessly_on_your_future_payments, info.companyName)

            // This check runs after the logo, title and description are set, so those are already
            // filled when a missing company id or token finishes the screen.
            val deeplinkToken = intent.getStringExtra(DEEP_LINK_TOKEN)
            if (info.companyId == null || deeplinkToken.isNullOrEmpty()) {
                finish()
                return@launchAndCollectFlow
            }

            // Set spannable text
            val clickableTextLink = setupClickableTermCondition(info.termAndConditionLink ?: "")
            // LinkMovementMethod routes taps on the ClickableSpan to its onClick, and without it
            // the terms text would not open the page.
            binding.checkBoxAgree.movementMethod = LinkMovementMethod.getInstance()
            binding.checkBoxAgree.run {
                text = clickableTextLink
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.BLUE // Highlight color when clicked
            }

            binding.buttonConnect.setOnClickListener {
                if (viewModel.isUserAgree) {
                    LinkWalletLoadingActivity.launch(
                        this@LinkWalletIntroductionActivity,
                        info.companyId,
                        info.companyName ?: "",
                        info.logoLink ?: "",
                        deeplinkToken
                    )
                } else {
                    binding.textViewPleaseCheckBox.visibility = View.VISIBLE

                    // Hides the reminder again after 3000 ms. INVISIBLE keeps the reminder's
                    // space, so the layout does not shift, and each failed tap posts another
                    // delayed hide.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.textViewPleaseCheckBox.visibility = View.INVISIBLE
                    }, 3000)
                }
            }
        }
    }
}
