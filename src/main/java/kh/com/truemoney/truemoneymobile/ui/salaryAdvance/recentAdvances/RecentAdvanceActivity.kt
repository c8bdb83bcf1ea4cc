/*
 * Shows a screen of recent advances with two tabs, Unpaid and Paid, backed by a ViewPager2, and
 * overlays a banner that tracks network connectivity. onCreate inflates the binding and then calls
 * initView. initView wires the toolbar, the tab clicks and the page-change callback, and every one
 * of these goes through handlePageChange, so the tab styling and the pager position stay in step
 * whether the user taps or swipes. A connectivity receiver is registered in initView and
 * unregistered in onDestroy, and it drives handleNetworkConnectivityChanged.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityRecentAdvanceBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible

class RecentAdvanceActivity : BaseActivity() {

    /**
     * Set in onCreate before initView runs, so every listener and receiver callback that reads it
     * finds it initialised.
     */
    private lateinit var binding: ActivityRecentAdvanceBinding

    companion object {
        /**
         * Milliseconds the green reconnected banner stays up before it is hidden.
         */
        private const val HIDE_CONNECTIVITY_DIALOG_DURATION: Long = 3000

        /**
         * Each position equals the pager page index, and handlePageChange assigns it straight to
         * currentItem.
         */
        enum class RecentAdvanceType(val position: Int){
            Unpaid(0),
            Paid(1);

            companion object {
                /**
                 * Maps a pager index back to a tab; any index other than 0 or 1 falls back to
                 * Unpaid, so convert(5) returns Unpaid.
                 */
                fun convert(position: Int): RecentAdvanceType {
                    return when(position){
                        0 -> Unpaid
                        1 -> Paid
                        else -> Unpaid
                    }
                }
            }
        }
    }

    /**
     * Lazy delays construction until initView first uses it, by which time
     * networkConnectivityChange, declared below, has been initialised; an eager initializer here
     * would read that field before it is set.
     */
    private val networkChangeReceiver: NetworkChangeReceiver by lazy {
        NetworkChangeReceiver(networkConnectivityChange)
    }

    private val networkConnectivityChange = object : NetworkChangeReceiver.Companion.NetworkConnectivityChange {
        override fun networkConnected() {
            handleNetworkConnectivityChanged(true)
        }

        override fun networkDisconnected() {
            handleNetworkConnectivityChanged(false)
        }
    }

    private fun handleNetworkConnectivityChanged(isNetworkConnected: Boolean) {
        // The connected branch never calls visible(), so it only recolours a banner that a
        // disconnect or the layout left showing, then hides it after
        // HIDE_CONNECTIVITY_DIALOG_DURATION.
        if(!isNetworkConnected){
            binding.layoutInternetConnection.root.visible()
            binding.layoutInternetConnection.root.setBackgroundColor(
                this@RecentAdvanceActivity.getColorCompat(R.color.red)
            )
            binding.layoutInternetConnection.imageViewInternetState.visible()
            binding.layoutInternetConnection.textViewInternetState.text =
                getString(R.string.no_internet_connection)
        } else {
            binding.layoutInternetConnection.root.setBackgroundColor(
                this@RecentAdvanceActivity.getColorCompat(R.color.greens)
            )
            binding.layoutInternetConnection.imageViewInternetState.gone()
            binding.layoutInternetConnection.textViewInternetState.text =
                    getString(R.string.internet_connections)
            val currentBinding = binding
            // Hide the banner a moment after the connection is back
            Handler(Looper.getMainLooper()).postDelayed(
                { currentBinding.layoutInternetConnection.root.gone() },
                HIDE_CONNECTIVITY_DIALOG_DURATION
            )
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handlePageChange(type: RecentAdvanceType){
        // Setting currentItem fires onPageSelected, which calls this method again with the same
        // type; restyling twice gives the same result, and ViewPager2 does not dispatch again for
        // the item already current, so the calls stop there.
        binding.viewPagerRecentAdvance.currentItem = type.position
        when(type){
            RecentAdvanceType.Unpaid -> {
                binding.tvUnpaid.background = getDrawable(R.drawable.shape_tab_bar_item)
                // Context.getColor needs API 23, so on older devices the text colour stays as the
                // layout set it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvUnpaid.setTextColor(getColor(R.color.pumpkin_orange))
                }
                binding.tvUnpaid.setBold()

                binding.tvPaid.background = getDrawable(R.drawable.shape_tab_bar)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvPaid.setTextColor(getColor(R.color.tmw_grey))
                }
                // The weight-based Typeface.create needs API 28; weight 400 is regular and clears
                // the bold that setBold gave this tab when it was selected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    binding.tvPaid.typeface = Typeface.create(Typeface.DEFAULT, 400, false)
                }
            }
            // Mirror of the Unpaid branch with the two tabs swapped.
            RecentAdvanceType.Paid -> {
                binding.tvPaid.background = getDrawable(R.drawable.shape_tab_bar_item)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvPaid.setTextColor(getColor(R.color.pumpkin_orange))
                }
                binding.tvPaid.setBold()

                binding.tvUnpaid.background = getDrawable(R.drawable.shape_tab_bar)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvUnpaid.setTextColor(getColor(R.color.tmw_grey))
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    binding.tvUnpaid.typeface = Typeface.create(Typeface.DEFAULT, 400, false)
                }
            }
        }
    }

    /**
     * Called once from onCreate after binding is assigned.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun initView() {
        supportActionBar?.hide()
        BaseToolBar(
            this,
            binding.recentAdvanceToolBar,
            getString(R.string.recent_advances)
        ).init()
        binding.tvUnpaid.setOnClickListener { handlePageChange(RecentAdvanceType.Unpaid) }
        binding.tvPaid.setOnClickListener { handlePageChange(RecentAdvanceType.Paid) }
        // Bolds the Unpaid tab before any page-change event, since the pager opens on page 0.
        binding.tvUnpaid.setBold()

        binding.viewPagerRecentAdvance.adapter = RecentAdvanceStateAdapter(this)
        // Swipes reach the same styling path as taps through the position-to-type conversion.
        binding.viewPagerRecentAdvance.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                handlePageChange(RecentAdvanceType.convert(position))
            }
        })

        try {
            // Listens for the connectivity broadcast; if registration throws, the exception is
            // swallowed and the banner never reacts.
            ContextHelper().registerAppReceiver(
                this,
                networkChangeReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent_advance)

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // If registration failed in initView, unregisterReceiver throws
            // IllegalArgumentException, which this catch absorbs.
            unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {
            e.toString()
        }
    }

}
