/*
 * Supplies the pager's two pages by index, building a new fragment whenever the pager asks for
 * one.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter that provides the money exchange fragments
 */
class MoneyExchangeStateAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Only position 0 gives RateFragment, and every other position gives ExchangeFragment.
        // This is the opposite fallback from MoneyExchangeFragmentType.convert.
        return if (position == 0) {
            RateFragment()
        }else {
            ExchangeFragment()
        }
    }

    override fun getItemCount(): Int {
        // This fixed count must stay equal to the number of MoneyExchangeFragmentType entries.
        return 2
    }
}
