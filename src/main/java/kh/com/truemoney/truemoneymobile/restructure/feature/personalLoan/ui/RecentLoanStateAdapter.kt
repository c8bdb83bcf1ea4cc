/*
 * Gives a ViewPager2 two pages: the current-loans fragment at position 0 and the completed-loans
 * fragment at any other position, which here can only be position 1.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecentLoanStateAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            CurrentLoanFragment()
        } else {
            CompletedLoanFragment()
        }
    }
}
