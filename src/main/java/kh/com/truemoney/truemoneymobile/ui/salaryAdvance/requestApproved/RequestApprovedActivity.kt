/*
 * Shows the result of an approved salary advance request. The launcher passes the result as a
 * string extra. initView parses that extra into the view model's LiveData, and observeViewModel
 * fills the amount, reference, date and reminder texts from it. A network receiver is registered
 * in initView and unregistered in onDestroy, and while the screen is open it drives a connectivity
 * banner. Both the Done button and back navigation lead to Home.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.requestApproved

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.SpannableString

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityRequestApprovedBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivityWithScreenTimer
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver
import kh.com.truemoney.truemoneymobile.utils.extension.formatUsd
import kh.com.truemoney.truemoneymobile.utils.extension.formatDateWithUTC
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.invisible

class RequestApprovedActivity : TrueBaseActivityWithScreenTimer<RequestApprovedViewModel, ActivityRequestApprovedBinding>() {
    /**
     * This is lazy so that networkConnectivityChange, declared further down, is already
     * initialised when the receiver is first built in initView.
     */
    private val networkChangeReceiver by lazy { NetworkChangeReceiver(networkConnectivityChange) }

    companion object {
        private const val SALARY_ADVANCE_REQUEST_RESULT = "salary-advance-request-result"
        private const val HIDE_CONNECTIVITY_DIALOG_DURATION = 3000L
        /**
         * The string passed here must be in the form that getInitialData converts with toModel
         * into RequestAdvanceApproved.
         */
        fun launch(context: Context, salaryAdvanceRequestResult: String) {
            val intent = Intent(context, RequestApprovedActivity::class.java)
                .putExtra(SALARY_ADVANCE_REQUEST_RESULT, salaryAdvanceRequestResult)
            context.startActivity(intent)
        }
    }

    /**
     * Both callbacks route into handleNetworkConnectivityChanged, so the banner logic lives in one
     * place.
     */
    private val networkConnectivityChange =
        object : NetworkChangeReceiver.Companion.NetworkConnectivityChange {
            override fun networkConnected() {
                handleNetworkConnectivityChanged(true)
            }

            override fun networkDisconnected() {
                handleNetworkConnectivityChanged(false)
            }

        }

    /**
     * A missing extra sets the value to null. A parse exception is caught, which leaves the value
     * unchanged.
     */
    private fun getInitialData() {
        try {
            mViewModel?.requestAdvanceApproved?.value =
                intent.getStringExtra(SALARY_ADVANCE_REQUEST_RESULT)?.toModel(RequestAdvanceApproved::class.java)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Only the disconnected branch makes the banner visible. A connect event that arrives while
     * the banner is gone changes its colour and text but leaves it hidden. Otherwise the banner
     * turns green and is hidden after 3000 ms.
     */
    private fun handleNetworkConnectivityChanged(isNetworkConnected: Boolean) {
        mBinding?.let {
            if (!isNetworkConnected) {
                it.layoutInternetConnection.root.visible()
                it.layoutInternetConnection.root.setBackgroundColor(getColorCompat(R.color.red))
                it.layoutInternetConnection.imageViewInternetState.visible()
                it.layoutInternetConnection.textViewInternetState.text =
                    getString(R.string.no_internet_connection)
            } else {
                it.layoutInternetConnection.root.setBackgroundColor(getColorCompat(R.color.greens))
                it.layoutInternetConnection.imageViewInternetState.gone()
                it.layoutInternetConnection.textViewInternetState.text =
                    getString(R.string.internet_connections)
                Handler(Looper.getMainLooper()).postDelayed({
                    it.layoutInternetConnection.root.gone()
                }, HIDE_CONNECTIVITY_DIALOG_DURATION)
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_request_approved
    }

    override fun setTimerType(): TimerType {
        return TimerType.BACK_HOME
    }


    override fun initView() {
        supportActionBar?.hide()
        getInitialData()

        mBinding?.let {
            BaseToolBar(this@RequestApprovedActivity, it.requestApprovedToolBar, getString(R.string.request_approved)).init()
            // The toolbar back arrow is hidden, so leaving the screen relies on Done or the system
            // back action.
            it.requestApprovedToolBar.btnBack.invisible()

            it.tvAmountAddedToYourWallet.setBold()
            it.btnDone.setBold()
            // Done opens Home with the same flags that onBackPressed uses.
            it.btnDone.setOnClickListener {
                val intent = Intent(this@RequestApprovedActivity, Home::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }

        // The receiver listens for CONNECTIVITY_ACTION broadcasts. Any exception is swallowed, so
        // the screen still works without the banner.
        try {
            ContextHelper().registerAppReceiver(
                this,
                networkChangeReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun observeViewModel() {
        // The observer ignores its argument and reads the current LiveData value instead. Each
        // string resource marks its slot with "{}": for example, announcementBeforeXDays = 3 puts
        // "3" where "{}" stands in the reminder text.
        mViewModel?.requestAdvanceApproved?.observe(this) {
            mBinding?.let {
                it.tvAmountAddedToYourWallet.text = getString(R.string.amount_added_to_your_wallet).replace(
                    "{}",
                    mViewModel?.requestAdvanceApproved?.value?.receiveAmount.toString().formatUsd()
                )
                it.tvReferenceRequestApproved.text =
                    SpannableString("${getString(R.string.reference)}: ${mViewModel?.requestAdvanceApproved?.value?.orderId}")
                // This converts transactionDateTime from the server pattern to day-month-year with
                // 12-hour time. A null date sets the text to null, which a TextView shows as
                // empty.
                it.tvDateRequestApproved.text = mViewModel?.requestAdvanceApproved?.value?.transactionDateTime?.formatDateWithUTC(DatePattern.Server, DatePattern.DayMonthYearTwelveHourTime)
                it.tvReminderRequestApproved.text = getString(R.string.a_reminder_will_be_sent_to_you_x_days_before_repayment_due_date).replace("{}", mViewModel?.requestAdvanceApproved?.value?.announcementBeforeXDays.toString())
            }
        }
    }

    /**
     * This runs the default back handling first, then starts Home with the same flags as Done.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, Home::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregistering throws IllegalArgumentException if registration in initView failed, so
            // the call is wrapped.
            unregisterReceiver(networkChangeReceiver)
        }catch (e: Exception) {
            e.toString()
        }
    }

}
