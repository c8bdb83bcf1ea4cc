/*
 * Supplies the two pages of a ViewPager2 host, with the unpaid list first and the paid list
 * second.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecentAdvanceStateAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            // Position 0 is unpaid; any other position gives the paid page.
            0 -> UnpaidFragment()
            else -> PaidFragment()
        }
    }
}
