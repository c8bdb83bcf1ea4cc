/*
 * Shows the salary advance introduction screen, with bolded headings, rich-text blurbs, the amount
 * the user may borrow and a button that opens the request screen. onCreate loads the view model
 * first, then sets up the toolbar and network receiver, builds the styled texts and wires the
 * button. The receiver is registered in initView and unregistered in onDestroy. It drives a banner
 * that turns red on disconnect and turns green on reconnect, then hides itself a few seconds after
 * reconnecting. observeViewModel fills the amount into a string template.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceTour

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceTourBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivityWithScreenTimer
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestActivity
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import org.jetbrains.anko.setBackgroundColor

class SalaryAdvanceTourActivity : TrueBaseActivityWithScreenTimer<SalaryAdvanceTourViewModel, ActivitySalaryAdvanceTourBinding>() {
    /**
     * Passed to the receiver as its callback, and both events go to one handler with a connected
     * flag.
     */
    private val networkConnectivityChange = object :
        NetworkChangeReceiver.Companion.NetworkConnectivityChange {
        override fun networkConnected() {
            handleNetworkConnectivityChanged(true)
        }

        override fun networkDisconnected() {
            handleNetworkConnectivityChanged(false)
        }
    }
    /**
     * Lazy so that registration and unregistration use the same instance, which is created on
     * first access in initView.
     */
    private val networkChangeReceiver: NetworkChangeReceiver by lazy {
        NetworkChangeReceiver(networkConnectivityChange)
    }


    /**
     * Does nothing when the binding is null, so no banner change happens before the layout is
     * bound.
     */
    private fun handleNetworkConnectivityChanged(isNetworkConnected: Boolean) {
        mBinding?.let { binding ->
            if (!isNetworkConnected) {
                binding.layoutInternetConnection.root.visible()
                binding.layoutInternetConnection.root.setBackgroundColor(
                    this.getColorCompat(
                        R.color.red
                    )
                )
                binding.layoutInternetConnection.imageViewInternetState.visible()
                binding.layoutInternetConnection.textViewInternetState.text =
                    getString(R.string.no_internet_connection)
            } else {
                // visible() is not called on reconnect, so this only recolors and retexts a banner
                // that is already showing, and a hidden banner stays hidden.
                binding.layoutInternetConnection.root.setBackgroundColor(
                    this.getColorCompat(
                        R.color.greens
                    )
                )
                binding.layoutInternetConnection.imageViewInternetState.gone()
                binding.layoutInternetConnection.textViewInternetState.text =
                    getString(R.string.internet_connections)

                //Hide dialog after few seconds
                val handler = Handler(Looper.getMainLooper())
                // The runnable is posted to the main looper, so gone() runs on the UI thread once
                // the delay has passed.
                handler.postDelayed({
                    binding.layoutInternetConnection.root.gone()
                }, HIDE_CONNECTIVITY_DIALOG_DURATION)
            }
        }
    }

    private companion object {
        /**
         * In milliseconds, and used as the postDelayed delay before the reconnect banner is
         * hidden.
         */
        const val HIDE_CONNECTIVITY_DIALOG_DURATION = 3000L
    }

    private fun initClickListener() {
        mBinding?.let { binding ->
            binding.btnGetStartedSalaryAdvance.setBold()
            binding.btnGetStartedSalaryAdvance.setOnClickListener {
                // Opens the request screen with an explicit intent without finishing this
                // activity, so Back returns here.
                startActivity(Intent(this, SalaryAdvanceRequestActivity::class.java))
            }
            binding.textViewWhatIsSalaryAdvance.setBold()
            binding.textViewNoNeedToWait.setBold()
            binding.textViewFlexibleNoHiddenFees.setBold()
            binding.tvFastAndConvenient.setBold()
        }
    }

    /**
     * Builds three styled texts, and each one bolds only its title part by using the title
     * string's length as the span bound.
     */
    private fun initTextSpannable() {
        val trueSetting = TrueSetting(this)
        val exclusivelyForString = getString(R.string.exclusively_for)
        val truePayRollUserString = getString(R.string.true_money_payroll_users)
        val exclusivelyForTruePayrollUser =
            SpannableString("$exclusivelyForString $truePayRollUserString")
        // The bold span starts after the joining space. For example, with a 15-character first
        // part and a 20-character second part, bold covers indexes 16 to 36, which is only the
        // second part.
        exclusivelyForTruePayrollUser.setSpan(
            StyleSpan(Typeface.BOLD),
            exclusivelyForString.length + 1,
            exclusivelyForString.length + truePayRollUserString.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val easyApplicationsString = getString(R.string.easy_application)
        // The description is appended only when the stored language starts with "en", and in every
        // case only the title is bolded.
        val easyApplications: SpannableString =
            if (trueSetting.language.startsWith("en")) {
                val getShortDescriptionString =
                    getString(R.string.secure_the_funds_you_need_swiftly)
                SpannableString("$easyApplicationsString $getShortDescriptionString")
            } else {
                SpannableString(easyApplicationsString)
            }
        easyApplications.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            easyApplicationsString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val instantApprovalTitleString = getString(R.string.instant_approval)
        val instantApprovalDescriptionString =
            getString(R.string.get_cash_to_cover_unexpected_expenses_eliminating_the_need_to_wait_for_your_next_paycheck)
        val instantApproval =
            SpannableString("$instantApprovalTitleString $instantApprovalDescriptionString")
        instantApproval.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            instantApprovalTitleString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding?.let { binding ->
            binding.tvExclusivelyForTruePayrollUser.text = exclusivelyForTruePayrollUser
            binding.tvEasyApplication.text = easyApplications
            binding.tvInstantApproval.text = instantApproval
        }
    }

    override fun initView() {
        // Hides the default action bar so that the custom toolbar in the layout is the only one
        // shown.
        supportActionBar?.hide()
        mBinding?.let { binding ->
            BaseToolBar(
                this,
                binding.salaryAdvanceTourToolBar,
                getString(R.string.salary_advance_title)
            ).init()
        }
        // Any exception from registration is caught and discarded, because e.toString() has no
        // effect.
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
        mViewModel?.loanableAmount?.observe(this) {
            // String.replace substitutes every "{}" in the template with the amount formatted by
            // CurrencyFormat.NoDecimalPointUsd.
            mBinding?.textViewAmountInstantly?.text =
                getString(R.string.usd_instantly).replace("{}", CurrencyFormat.NoDecimalPointUsd.convert(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the views are set up. LiveData hands its latest value to an observer added
        // later, so the amount set here still reaches observeViewModel.
        mViewModel?.init(this)
        initView()
        initTextSpannable()
        initClickListener()
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Swallows the IllegalArgumentException Android throws when the receiver was never
            // registered, for example after a failed registration.
            unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {
            e.toString()
        }
    }


    override fun setLayoutId(): Int = R.layout.activity_salary_advance_tour
    override fun setTimerType(): TimerType {
        return TimerType.BACK_HOME
    }
}
