/*
 * Full-screen KYC limit warning that is configured through intent extras written by launch. The
 * type extra selects one of two setups. At level one, the button logs an event and opens the
 * account detail screen if the profile is under review, or the KYC benefit screen otherwise. At
 * level two, the screen shows a wallet-limit message and its button closes the screen. The title,
 * description and toolbar text fall back to string resources when their extras are absent.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivitySelroMexScreenBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity

@AndroidEntryPoint
class SelroMexScreen : Hilt_SelroMexScreen() {

    /**
     * Hilt fills this during super.onCreate, so it is ready by the time the click listener reads
     * it.
     */
    @Inject
    lateinit var trueProfileNew: TrueProfileNew

    enum class WarningType {
        KYC_LEVEL_ONE_LIMIT,
        KYC_LEVEL_TWO_LIMIT
    }

    companion object {

        /**
         * Public, while the other keys stay private because only launch in this class writes them.
         */
        const val TYPE_KEY = "type"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val SCREEN_TITLE = "screen.title"

        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity. Null
         * optional texts are never put, which makes onCreate use its resource defaults.
         */
        fun launch(
            context: Context,
            type: WarningType,
            title: String? = null,
            description: String? = null,
            screenTitle: String? = null
        ) {
            val intent = Intent(context, SelroMexScreen::class.java)
            // Stored as the enum name, such as "KYC_LEVEL_ONE_LIMIT", and matched by that string
            // in onCreate.
            intent.putExtra(TYPE_KEY, type.toString())
            title?.let { intent.putExtra(TITLE, it) }
            description?.let { intent.putExtra(DESCRIPTION, it) }
            screenTitle?.let { intent.putExtra(SCREEN_TITLE, it) }
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivitySelroMexScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_kyc_screen)
        // The theme's action bar is hidden because the layout's own toolBar is handed to
        // BaseToolBar instead.
        supportActionBar?.hide()
        BaseToolBar(this, mBinding.toolBar, intent.getStringExtra(SCREEN_TITLE) ?: getString(R.string.truecode_to_wallet)).init()

        // A missing or unknown type matches neither branch, which leaves the layout defaults and
        // no click handler on btnUpgrade.
        when (intent.getStringExtra(TYPE_KEY)) {
            WarningType.KYC_LEVEL_ONE_LIMIT.toString() -> {
                mBinding.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_account_upgrade))
                mBinding.title.text = intent.getStringExtra(TITLE) ?: getString(R.string.account_upgrade_required)
                mBinding.subTitle.text = intent.getStringExtra(DESCRIPTION)
                    ?: getString(R.string.you_exceed_the_daily_limit_of_500_usd_2_000_000_khr_for_this_service_or_you_have_reached_your_maximum_wallet_balance_capacity_upgrade_for_free_now_to_redeem_this_truecode)
                mBinding.btnUpgrade.text = getString(R.string.upgrade_now)
                mBinding.btnUpgrade.setOnClickListener {
                    //Fire Event
                    val mProfile = TrueProfile(this)
                    GGAppEventHelper.CXTagMasterKHs(this,
                        "kycupload_upgrade_open",
                        "sourceName",
                        "Code_To_Wallet",
                        "user_id",
                        mProfile.userId
                    )

                    val profile = trueProfileNew.getProfile()
                    // Trace: a profile under review goes to AccountDetailActivity, and a profile
                    // that is not under review, or null, goes to KycBenefitActivity. This screen
                    // stays open underneath in both cases because finish is not called.
                    if (profile != null && profile.checkIsUnderReview(this)) {
                        startActivity(Intent(this@SelroMexScreen, AccountDetailActivity::class.java))
                    } else {
                        startActivity(Intent(this@SelroMexScreen, KycBenefitActivity::class.java))
                    }
                }
            }

            WarningType.KYC_LEVEL_TWO_LIMIT.toString() -> {
                mBinding.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_account_upgrade_litmit))
                mBinding.title.text = intent.getStringExtra(TITLE) ?: getString(R.string.wallet_limit_reached)
                mBinding.subTitle.text = intent.getStringExtra(DESCRIPTION)
                    ?: getString(R.string.the_maximum_limit_of_your_wallet_account_is_50_000_usd_and_200_000_000_khr_you_can_no_longer_receive_more_money)
                mBinding.btnUpgrade.text = getString(R.string.go_back)
                // Only this branch closes the screen.
                mBinding.btnUpgrade.setOnClickListener {
                    finish()
                }
            }
        }
    }
}
