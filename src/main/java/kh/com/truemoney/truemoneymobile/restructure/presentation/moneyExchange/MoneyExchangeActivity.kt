/*
 * Hosts the money exchange screen: a two-page pager of a rate page and an exchange page, switched
 * by tapping two tab labels instead of swiping. Tab taps and the pager's page-selected callback
 * both go through handlePageChange. That method sets the pager's current item, logs a screen view
 * and swaps the two tabs' background and text color. Page indexes come from
 * MoneyExchangeFragmentType, and they must match the order in which MoneyExchangeStateAdapter
 * creates its pages.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange

import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyExchangeBinding
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.UserONFXLog
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable

@AndroidEntryPoint
class MoneyExchangeActivity : Hilt_MoneyExchangeActivity<ActivityMoneyExchangeBinding>() {

    override val layoutResource = R.layout.activity_money_exchange

    /**
     * Field-injected by Hilt, and it must be set before any page change, because every call to
     * handlePageChange logs through it.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    override fun initView() {

        // The toolbar's action button closes the screen.
        binding.toolBarMoneyExchange.setActionClickListener {
            finish()
        }

        binding.textViewRate.setOnClickListener {
            handlePageChange(MoneyExchangeFragmentType.RateFragment)
        }

        binding.textViewExchange.setOnClickListener {
            handlePageChange(MoneyExchangeFragmentType.ExchangeFragment)
        }

        // With swiping off, the page only changes by tab taps or by setting the current item in
        // code.
        binding.viewPagerMoneyExchange.isUserInputEnabled = false
        // The adapter's position 0 and position 1 pages must match RateFragment(0) and
        // ExchangeFragment(1) in the enum.
        binding.viewPagerMoneyExchange.adapter = MoneyExchangeStateAdapter(this)
        binding.viewPagerMoneyExchange.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The callback keeps the tab highlight and the logging in step with the pager
                    // whenever the selected page changes. An index other than 0 or 1 maps to
                    // RateFragment.
                    val moneyExchange = MoneyExchangeFragmentType.convert(position)
                    handlePageChange(moneyExchange)
                }
            }
        )
    }

    /**
     * Switches the pager to the given page, logs the screen view and highlights the matching tab.
     */
    private fun handlePageChange(moneyExchangePageType: MoneyExchangeFragmentType) {
        // If this changes the page, the pager may fire onPageSelected, which calls back into this
        // method with the same type.
        binding.viewPagerMoneyExchange.currentItem = moneyExchangePageType.position
        when (moneyExchangePageType) {
            MoneyExchangeFragmentType.RateFragment -> {
                // A rate screen view goes to Firebase under "fx_screenView" and to Mixpanel, while
                // an exchange screen view goes only to Firebase with its default arguments.
                eventLogger.log(
                    LogEvent.UserOnFX(UserONFXLog("Rate Screen")),
                    listOf(
                        LogPlatform.Firebase("fx_screenView"),
                        LogPlatform.Mixpanel()
                    )
                )
                // The selected tab gets the item shape and orange text, and the other tab gets the
                // plain shape and grey text. The exchange branch below mirrors this.
                binding.textViewRate.background =
                    this.getCompatDrawable(R.drawable.shape_tab_bar_item)
                binding.textViewRate.setTextColor(this.getColorCompat(R.color.pumpkin_orange))

                binding.textViewExchange.background =
                    this.getCompatDrawable(R.drawable.shape_tab_bar)
                binding.textViewExchange.setTextColor(this.getColorCompat(R.color.tmw_grey))
            }
            MoneyExchangeFragmentType.ExchangeFragment -> {
                eventLogger.log(
                    LogEvent.UserOnFX(UserONFXLog("Exchange Screen")),
                    listOf(
                        LogPlatform.Firebase()
                    )
                )

                binding.textViewExchange.background =
                    this.getCompatDrawable(R.drawable.shape_tab_bar_item)
                binding.textViewExchange.setTextColor(this.getColorCompat(R.color.pumpkin_orange))

                binding.textViewRate.background =
                    this.getCompatDrawable(R.drawable.shape_tab_bar)
                binding.textViewRate.setTextColor(this.getColorCompat(R.color.tmw_grey))
            }
        }
    }
}
