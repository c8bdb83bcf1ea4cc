package kh.com.truemoney.truemoneymobile.ui.kyc.skipVerification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivitySkipVerificationBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.touchid.TouchID
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity

class SkipVerificationActivity : BaseActivity() {
    private var mIsFirstRegistration = false
    private lateinit var mBinding: ActivitySkipVerificationBinding
    private lateinit var trueSetting: TrueSetting

    private fun initView() {
        supportActionBar?.hide()
        mIsFirstRegistration = SharedPreferencesFileHelper(this).getBooleanSharedPreference(
            "isFirstRegistration"
        )
        initClickListener()
        initDisplayText()
    }

    private fun initDisplayText() {
        // Span offsets count back from the end, so the text must be at least 12 characters long or
        // setSpan throws. For a 40-character English text the span covers 28 to 39; in other
        // languages it covers 28 to 40.
        val displayText = getString(R.string.we_couldnt_verify_you_at_this_time_tip)
        val span = SpannableString(displayText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:012345678")))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@SkipVerificationActivity, R.color.blue)
                ds.isUnderlineText = false
            }
        }

        // The clickable part is the trailing phone number; in English the final period is left out
        span.setSpan(
            clickableSpan,
            displayText.length - 12,
            if (trueSetting.language.equals("en")) displayText.length - 1 else displayText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, taps on the span never reach onClick.
        mBinding.tvWeCouldntVerifyTip.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvWeCouldntVerifyTip.setText(span, TextView.BufferType.SPANNABLE)
    }

    private fun initClickListener() {
        mBinding.btnSkipVerification.setOnClickListener { onSkipClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun onSkipClick(activity: SkipVerificationActivity, view: View) {
            // The flag read in initView picks the next screen: TouchID on first registration,
            // otherwise Home.
            if (activity.mIsFirstRegistration) {
                activity.startActivity(Intent(activity, TouchID::class.java))
            } else {
                activity.startActivity(Intent(activity, Home::class.java))
            }
            // The flag is cleared after either start, so any later skip always goes to Home.
            SharedPreferencesFileHelper(activity).putBooleanSharedPreference(
                "isFirstRegistration",
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_skip_verification)
        // trueSetting and mBinding must both be set before initView, because initDisplayText reads
        // the language and writes to the binding.
        trueSetting = TrueSetting(this)
        initView()
    }
}
