/*
 * Shows a loading screen with the partner logo and an animation while the view model links the
 * wallet, then opens the result screen. The extras written by launch are read back in initView. A
 * missing company id or empty deep link token finishes the screen before any request is made.
 * initView calls setup before linkAccount so the view model has its inputs. observeViewModel turns
 * each emitted outcome into a result-screen launch, and that screen's reply can trigger another
 * linkAccount call.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletLoadingBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader

@AndroidEntryPoint
class LinkWalletLoadingActivity :
    Hilt_LinkWalletLoadingActivity<ActivityLinkWalletLoadingBinding>(), InactivityDetector.ActivityWithNoTimeout {

    companion object {
        private const val COMPANY_ID = "company_id"
        private const val DEEP_LINK_TOKEN = "deep_link_token"
        private const val PARTNER_NAME = "partner_name"
        private const val PARTNER_LOGO = "partner_logo"

        /**
         * Packs the four values under the private extra keys that initView and observeViewModel
         * read back.
         */
        fun launch(context: Context, companyId: Int, partnerName: String, partnerLogo: String, deepLinkToken: String) {
            Intent(context, LinkWalletLoadingActivity::class.java).apply {
                this.putExtra(COMPANY_ID, companyId)
                this.putExtra(PARTNER_NAME, partnerName)
                this.putExtra(PARTNER_LOGO, partnerLogo)
                this.putExtra(DEEP_LINK_TOKEN, deepLinkToken)
            }.let {
                context.startActivity(it)
            }
        }
    }

    @Inject
    lateinit var imageLoader: TrueImageLoader

    override val layoutResource: Int get() = R.layout.activity_link_wallet_loading

    private val viewModel: LinkWalletLoadingViewModel by viewModels()

    // Retries the link when the result screen asks for it
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra("is_retry", false) == true) {
                viewModel.linkAccount()
            }
        }

    override fun initView() {
        // -1 marks an absent company id, because getIntExtra returns the given default when the
        // key is missing.
        val companyId = intent.getIntExtra(COMPANY_ID, -1)
        val deepLinkToken = intent.getStringExtra(DEEP_LINK_TOKEN)
        if (companyId == -1 || deepLinkToken.isNullOrEmpty()) {
            this.finish()
            return
        }

        val partnerLogo = intent.getStringExtra(PARTNER_LOGO) ?: ""

        imageLoader.load(
            binding.imageViewPartnerLogo,
            partnerLogo
        )
        binding.animationViewLoading.let {
            it.setAnimation(R.raw.link_wallet_loading)
            it.playAnimation()
        }
        // setup must run first, because linkAccount returns without doing anything while either
        // stored value is still null.
        viewModel.setup(companyId = companyId, deepLinkToken = deepLinkToken)
        viewModel.linkAccount()

    }

    override fun observeViewModel() {
        // A null error means the link succeeded; a non-null one carries the title and message
        // already chosen for the app language.
        launchAndCollectFlow(viewModel.onLinkCompleted) { error ->
            val hasError = error != null
            // Without a partner name, nothing is launched for this outcome.
            val partnerName = intent.getStringExtra(PARTNER_NAME)
            if (partnerName != null) {
                resultLauncher.launch(
                    LinkWalletResultActivity.generateLaunchIntent(
                        this@LinkWalletLoadingActivity,
                        hasError,
                        partnerName,
                        error
                    )
                )
            }
        }
    }

}
