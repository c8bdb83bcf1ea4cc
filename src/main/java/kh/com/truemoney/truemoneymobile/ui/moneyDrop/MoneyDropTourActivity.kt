/*
 * Shows the money drop introduction: a toolbar, a banner image, the largest amount allowed in one
 * transfer, and a button that opens MoneyDropFillUpActivity. initView wires the toolbar and
 * button, asks the view model to publish the banner URL and records the tour as seen.
 * observeViewModel subscribes to the view model's two state flows and only then starts the money
 * drop fetch.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropTourBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAfterStarted
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropFillUpActivity
import kh.com.truemoney.truemoneymobile.utils.extension.formatUsd
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MoneyDropTourActivity : Hilt_MoneyDropTourActivity<ActivityMoneyDropTourBinding>() {
    @Inject
    lateinit var trueImageLoader: TrueImageLoader

    @Inject
    lateinit var trueSetting: TrueSetting

    override val layoutResource: Int = R.layout.activity_money_drop_tour
    private val viewModel: MoneyDropTourViewModel by viewModels()

    private fun onCreateLinkClick(view: View) {
        startActivity(Intent(this@MoneyDropTourActivity, MoneyDropFillUpActivity::class.java))
    }

    override fun initView() {
        binding.run {
            BaseToolBar(this@MoneyDropTourActivity, moneyDropTourToolBar, getString(R.string.money_drop)).init()
            binding.btnCreateMoneyDropLink.setOnClickListener { onCreateLinkClick(it) }
            viewModel.loadBannerImageUrl()
        }
        // Runs on every view initialisation, not only on the first visit.
        viewModel.saveMoneyDropTourSeen(this)
    }

    override fun observeViewModel() {
        launchAfterStarted {
            // collectLatest drops unfinished work when a newer value arrives, and the initial null
            // is skipped so the label keeps its layout text until data loads.
            viewModel.moneyDrop.collectLatest { money ->
                if(money == null) return@collectLatest
                // The first $ is a literal dollar sign placed before the formatted maximum, which
                // sits on its own line between the two string resources.
                binding.tvTransferUpTo.text = "${getString(R.string.transfer_up_to)}\n$${money.amountLimitUsd?.max.toString().formatUsd()} "+
                        getString(R.string.in_a_single_transaction)
            }
        }
        launchAndCollectFlow(viewModel.bannerImageUrl) { url ->
                trueImageLoader.load(binding.imgBannerMoneyDropTour, url)
        }
        viewModel.loadMoneyDrop()
    }

}
