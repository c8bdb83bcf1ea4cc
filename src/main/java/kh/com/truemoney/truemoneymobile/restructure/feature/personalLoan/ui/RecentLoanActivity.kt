/*
 * Shows the current and completed loan pages in a ViewPager2 with two tab labels above it, plus a
 * banner that reports connectivity changes. initView registers a NetworkChangeReceiver for
 * connectivity broadcasts, then wires the toolbar, the tabs and the pager. Tab clicks and
 * page-selected callbacks both go through handlePageChange, which moves the pager and restyles
 * both tabs. onDestroy unregisters the receiver. Errors from registering or unregistering are
 * caught and ignored.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityRecentLoanBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanFragmentType
import kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import org.jetbrains.anko.backgroundColor

@AndroidEntryPoint
class RecentLoanActivity : Hilt_RecentLoanActivity<ActivityRecentLoanBinding>(){
    override val layoutResource: Int = R.layout.activity_recent_loan

    /**
     * Lazy, so the instance registered in initView is the same one that onDestroy unregisters.
     */
    private val networkChangeReceiver: NetworkChangeReceiver by lazy {
        NetworkChangeReceiver(object : NetworkChangeReceiver.Companion.NetworkConnectivityChange {
            override fun networkConnected() {
                handleNetworkConnectivityChanged(true)
            }

            override fun networkDisconnected() {
                handleNetworkConnectivityChanged(false)
            }
        })
    }

    override fun initView() {
        try {
            // If registration throws, the banner never reacts to network changes. The later
            // unregister call then fails too, and onDestroy catches that failure.
            ContextHelper().registerAppReceiver(this, networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        } catch (e: java.lang.Exception) {
            e.message
        }

        binding.toolBar.setActionClickListener { finish() }
        binding.textViewCurrentLoan.setOnClickListener { handlePageChange(RecentLoanFragmentType.CurrentLoanFragment) }
        binding.textViewCompletedLoan.setOnClickListener { handlePageChange(RecentLoanFragmentType.CompletedLoanFragment) }

        binding.viewPagerRecentLoan.apply {
            // With swiping turned off, the pager changes page only through the tab labels or
            // setCurrentItem calls.
            isUserInputEnabled = false
            adapter = RecentLoanStateAdapter(this@RecentLoanActivity)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The position is mapped back to a RecentLoanFragmentType, so the tab styling
                    // follows whichever page becomes selected.
                    handlePageChange(RecentLoanFragmentType.convert(position))
                }
            })
        }
    }

    /**
     * Shows the selected page and highlights its tab
     */
    fun handlePageChange(recentLoanFragmentType: RecentLoanFragmentType) {
        // The page is set first and the tabs are restyled after it. The selected tab gets the item
        // shape and orange text, and the other tab gets the plain shape and gray text.
        binding.viewPagerRecentLoan.setCurrentItem(recentLoanFragmentType.position)
        when (recentLoanFragmentType) {
            RecentLoanFragmentType.CurrentLoanFragment -> {
                binding.textViewCurrentLoan.background =
                    getCompatDrawable(R.drawable.shape_tab_bar_item)
                binding.textViewCurrentLoan.setTextColor(
                    getColorCompat(R.color.pumpkin_orange)
                )

                binding.textViewCompletedLoan.background =
                    getCompatDrawable(R.drawable.shape_tab_bar)
                binding.textViewCompletedLoan.setTextColor(
                    getColorCompat(R.color.taupe_gray)
                )

            }
            RecentLoanFragmentType.CompletedLoanFragment -> {
                binding.textViewCompletedLoan.background =
                    getCompatDrawable(R.drawable.shape_tab_bar_item)
                binding.textViewCompletedLoan.setTextColor(
                    getColorCompat(R.color.pumpkin_orange)
                )

                binding.textViewCurrentLoan.background =
                    getCompatDrawable(R.drawable.shape_tab_bar)
                binding.textViewCurrentLoan.setTextColor(
                    getColorCompat(R.color.taupe_gray)
                )
            }
            else -> {}
        }
    }

    fun handleNetworkConnectivityChanged(isNetworkConnected: Boolean) {
        // When the network drops, the banner is shown in red with its icon and a no-connection
        // message. It stays up until a connected event arrives.
        if (!isNetworkConnected) {
            binding.layoutInternetConnection.root.visible()
            binding.layoutInternetConnection.root.backgroundColor = getColorCompat(R.color.red)
            binding.layoutInternetConnection.imageViewInternetState.visible()
            binding.layoutInternetConnection.textViewInternetState.text =
                getString(R.string.no_internet_connection)

        } else {
            // This branch never calls visible(). The green "connected" state is seen only if the
            // banner was already on screen from an earlier disconnect. If the banner was gone, it
            // stays gone.
            binding.layoutInternetConnection.root.backgroundColor = getColorCompat(R.color.greens)
            binding.layoutInternetConnection.imageViewInternetState.gone()
            binding.layoutInternetConnection.textViewInternetState.text =
                getString(R.string.internet_connections)

            // Each connected event posts its own hide, HIDE_CONNECTIVITY_DIALOG_DURATION (3000 ms)
            // later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.layoutInternetConnection.root.gone()
            }, HIDE_CONNECTIVITY_DIALOG_DURATION)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, and the catch ignores it.
            unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {
            e.message
        }
    }

    private companion object {
        /**
         * This is the delay in milliseconds before the green connected banner is hidden.
         */
        @Deprecated("Do not reference to the variable outside")
        const val HIDE_CONNECTIVITY_DIALOG_DURATION: Long = 3000
    }
}
