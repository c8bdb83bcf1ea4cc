/*
 * Shows the KYC upgrade benefits screen and decides where the user goes next. initView hands the
 * optional limit flag from the intent to the view model's setup before wiring the buttons, so the
 * view model has its state before any click. The upgrade now answer comes back through the
 * isUserAbleToDoEKYC flow collected in observeViewModel. Upgrade later logs the choice, clears the
 * first-registration flag, then opens TouchID or closes this screen.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.benefit

import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycBenefitBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.touchid.TouchID
import kh.com.truemoney.truemoneymobile.ui.main.profile.KYCBottomSheet
import kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation
import kh.com.truemoney.truemoneymobile.utils.extension.setBold

@AndroidEntryPoint
class KycBenefitActivity : Hilt_KycBenefitActivity<ActivityKycBenefitBinding>() {

    private val viewModel: KycBenefitViewModel by viewModels()
    override val layoutResource = R.layout.activity_kyc_benefit

    companion object {
        const val IS_LIMIT_REACHED = "is_limit_reached"
    }

    private fun initClickListener() {
        binding.btnUpgradeNowEkyc.setOnClickListener {
            viewModel.getEKYCLimit()
        }
        binding.tvUpgradeLaterEkyc.setOnClickListener {
            viewModel.logUpgradeLater()
            SharedPreferencesFileHelper(this).putBooleanSharedPreference("isFirstRegistration", false)
            // The extra is read as a String and must equal "true" exactly; a Boolean extra or any
            // other text falls through to finish(). On the TouchID path this activity is not
            // finished.
            if (intent.hasExtra("isFromRegister") && intent.getStringExtra("isFromRegister") == "true") {
                startActivity(Intent(this, TouchID::class.java).apply {
                    putExtra("is_from_register", "yes")
                })
            } else {
                finish()
            }
        }
    }

    override fun initView() {
        viewModel.logOpened()
        // hasExtra tells a missing extra apart from an explicit false, so the view model gets null
        // and queries the server rather than treating the limit as not reached.
        if (intent.hasExtra(IS_LIMIT_REACHED)) {
            viewModel.setup(this, intent.getBooleanExtra(IS_LIMIT_REACHED, false))
        } else {
            viewModel.setup(this, null)
        }
        initClickListener()
        with(binding) {
            tvPromotion.setBold()
            textView4.setBold()
            textView2.setBold()
            tvExtraFeatures.setBold()
            tvKycBenefitTitle.setBold()
            tvUpgradeLaterEkyc.setBold()
            btnUpgradeNowEkyc.setBold()

            tvSelroMexBenefitDescription.text = getText(R.string.benefit_description)
        }
    }

    override fun observeViewModel() {
        // A SharedFlow does not drop repeated values, so every tap that reaches an emission
        // navigates again. For example, two taps answered true, true open two bottom sheets.
        launchAndCollectFlow(viewModel.isUserAbleToDoEKYC) { isUserAbleToDoEKYC ->
            if (isUserAbleToDoEKYC) {
                viewModel.logUpgradeNow()
                KYCBottomSheet(this@KycBenefitActivity).show()
            } else {
                startActivity(Intent(this@KycBenefitActivity, VerifyYourInformation::class.java))
            }
        }
    }
}
