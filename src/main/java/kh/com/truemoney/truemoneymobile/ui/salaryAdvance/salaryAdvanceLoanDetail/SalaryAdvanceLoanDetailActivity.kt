/*
 * Shows a salary advance loan summary screen: initView asks the view model for data, and
 * observeViewModel renders each emitted salary advancement into wallet balances, due date text,
 * late fee and a charge breakdown, then wires the click handlers. A network broadcast receiver is
 * registered in initView and unregistered in onDestroy. It drives an inline banner that turns red
 * when offline, and green and then hidden after a delay when back online. Three bottom sheets
 * explain late fees, the next pay day, and why a new request is blocked. The charge breakdown
 * expands and collapses under a flag that ignores taps while an animation is running.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceLoanDetailBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutAccountRestrictionsBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutLateFeeSalaryAdvanceBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.RecentAdvanceActivity
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestActivity
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver
import kh.com.truemoney.truemoneymobile.utils.extension.Delegate
import kh.com.truemoney.truemoneymobile.utils.extension.animateCollapse
import kh.com.truemoney.truemoneymobile.utils.extension.animateExpand
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.formatDateWithUTC
import kh.com.truemoney.truemoneymobile.utils.extension.formatUsd
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.isGreaterThan
import kh.com.truemoney.truemoneymobile.utils.extension.rotateClockWise
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible

@AndroidEntryPoint
class SalaryAdvanceLoanDetailActivity : Hilt_SalaryAdvanceLoanDetailActivity<ActivitySalaryAdvanceLoanDetailBinding>() {
    /**
     * Obtained through the activity's viewModels delegate. It is read both inside the observer and
     * later by the bottom sheets through salaryAdvancement.value, so the sheets show whatever
     * value was last emitted.
     */
    internal val viewModel: SalaryAdvanceLoanDetailViewModel by viewModels()

    /**
     * Used only by the new request click handler, which sends one event to Mixpanel and Braze.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Lazy because networkConnectivityChange is declared further down. An eager initializer would
     * run before that property is set and would pass it as null; by the time initView first reads
     * this receiver, construction has finished.
     */
    private val networkChangeReceiver: NetworkChangeReceiver by lazy {
        NetworkChangeReceiver(networkConnectivityChange)
    }

    @Inject
    lateinit var trueImageLoader: TrueImageLoader

    /**
     * Maps the receiver's two callbacks onto handleNetworkConnectivityChanged, so both states
     * share one banner-updating path.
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
     * Offline makes the banner visible, red, with an icon and a no-connection message. Online
     * switches it to green, hides the icon and removes the banner after a delay. The online branch
     * never calls visible(), so the green message is only seen when the banner is already showing
     * from an earlier disconnect.
     */
    private fun handleNetworkConnectivityChanged(isNetworkConnected: Boolean) {


        if (!isNetworkConnected) {
            binding.layoutInternetConnection.root.visible()
            binding.layoutInternetConnection.root.setBackgroundColor(
                getColorCompat(R.color.red)
            )
            binding.layoutInternetConnection.imageViewInternetState.visible()
            binding.layoutInternetConnection.textViewInternetState.text =
                getString(R.string.no_internet_connection)

        } else {

            binding.layoutInternetConnection.root.setBackgroundColor(
                getColorCompat(R.color.greens)
            )

            binding.layoutInternetConnection.imageViewInternetState.gone()

            binding.layoutInternetConnection.textViewInternetState.text =
                getString(R.string.internet_connections)

            // Posting to the main looper keeps the gone() call on the UI thread. Each reconnect
            // posts its own hide, which runs HIDE_CONNECTIVITY_DIALOG_DURATION (3000 ms) later.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.layoutInternetConnection.root.gone()
            }, HIDE_CONNECTIVITY_DIALOG_DURATION)
        }
    }

    /**
     * Durations are in milliseconds and are passed to postDelayed and to the expand, collapse and
     * rotate helpers.
     */
    private companion object {
        @Deprecated(message = "default to 3000 millisecond")
        const val HIDE_CONNECTIVITY_DIALOG_DURATION = 3000L

        @Deprecated(message = "default to 300 millisecond")
        const val DROP_DOWN_ANIMATION_DURATION = 300L // Milliseconds

        @Deprecated(message = "Fix hardcoded")
        const val SERVICE_TUTORIAL_VIDEO_URL = "https://youtu.be/C0CAOL6XpRI"
    }

    /**
     * Despite the name, true means the breakdown is expanded: the click handler flips it first and
     * expands when the result is true.
     */
    internal var isCollapseViewDetailOfCharge = false
    /**
     * Set false by the animation delegate's onStart and true by onEnd; while false, taps on the
     * drop-down are ignored so two animations cannot overlap.
     */
    internal var isCollapseOrExpandAnimationFinished = true

    /**
     * Layout resource reported to the superclass for this screen's binding.
     */
    override val layoutResource: Int
        get() = R.layout.activity_salary_advance_loan_detail

    /**
     * init is called before getInitialData so the view model is set up before loading starts; the
     * receiver is then registered for the legacy CONNECTIVITY_ACTION broadcast.
     */
    override fun initView() {
        viewModel.init(this)
        viewModel.getInitialData(this)

        //region Network change
        try {
            ContextHelper().registerAppReceiver(
                wrapper = this,
                networkChangeReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (e: Exception) {
            // Any exception from registration is caught and only turned into a string, so the
            // screen still opens; it just gets no connectivity banner.
            e.toString()
        }
        //endregion
    }

    override fun observeViewModel() {
        // getIsHasSalaryAdvanceLoan on this object decides below between the loan-details layout
        // and the fully-paid layout.
        val tpn = AppModule.provideTrueProfileNew(this)
        // Runs on every emission of salaryAdvancement, so texts are recomputed and every click
        // listener is replaced each time. Inside the block, it is the emitted value.
        viewModel.salaryAdvancement.observe(this, Observer {
            binding.apply {
                lblActionBarSalaryAdvanceLoanDetail.setBold()
                // Bold New Request
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tvNewRequestSalaryAdvanceLoanDetail.typeface = Typeface.create(Typeface.DEFAULT, 700, false)
                    tvMyWalletBalanceSalaryAdvanceLoanDetail.typeface = Typeface.create(Typeface.DEFAULT, 700, false)
                } else {
                    tvNewRequestSalaryAdvanceLoanDetail.setBold()
                }
                textViewHowToRequestMoney.setBold()
                // Without a userBalance the labels fall back to "0.0" for USD and "0" for riel.
                tvMyWalletBalanceValueUsd.text = viewModel.userBalance?.usdFormat ?: "0.0"
                tvMyWalletBalanceValueKhr.text = viewModel.userBalance?.rielFormat ?: "0"

                // ACTION_VIEW with the tutorial URL lets the system choose which app plays the
                // video.
                imageViewServiceTutorial.setOnClickListener {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(SERVICE_TUTORIAL_VIDEO_URL)
                    ).run { startActivity(this) }
                }
                lytRecentAdvanceSalaryAdvanceLoanDetail.setOnClickListener {
                    Intent(
                        this@SalaryAdvanceLoanDetailActivity,
                        RecentAdvanceActivity::class.java
                    ).run { startActivity(this) }
                }

                // Example: starting collapsed with no animation running, a tap flips the flag to
                // true, expands over 300 ms and rotates the arrow 0° to 180°. A second tap within
                // those 300 ms does nothing; a tap after that collapses and rotates 180° back to
                // 0°.
                lytDropDownDetailOfCharges.setOnClickListener {
                    if (isCollapseOrExpandAnimationFinished) {
                        isCollapseViewDetailOfCharge = !isCollapseViewDetailOfCharge
                        if (isCollapseViewDetailOfCharge) {
                            lytDetailOfCharges.animateExpand(
                                DROP_DOWN_ANIMATION_DURATION,
                                object : Delegate {
                                    override fun onEnd() {
                                        isCollapseOrExpandAnimationFinished = true
                                    }
                                    override fun onStart() {
                                        isCollapseOrExpandAnimationFinished = false
                                    }
                                })

                            imgArrowDropDownLoanDetail.rotateClockWise(
                                startAt = 0f,
                                endAt = 180f,
                                duration = DROP_DOWN_ANIMATION_DURATION
                            )

                        } else {
                            lytDetailOfCharges.animateCollapse(
                                DROP_DOWN_ANIMATION_DURATION,
                                object : Delegate {
                                    override fun onEnd() {
                                        isCollapseOrExpandAnimationFinished = true
                                    }
                                    override fun onStart() {
                                        isCollapseOrExpandAnimationFinished = false
                                    }
                                })

                            imgArrowDropDownLoanDetail.rotateClockWise(
                                startAt = 180f,
                                endAt = 0f,
                                duration = DROP_DOWN_ANIMATION_DURATION
                            )
                        }
                    }

                }

                tvSalaryAdvanceVal.setBold()
                tvLateFeeDetailVal.setBold()
                tvPaidAdvanceVal.setBold()
                tvTotalAmountDueVal.setBold()
                tvTotalAmountDueDis.setBold()
                tvViewDetailOfCharges.setBold()
                textViewAmountLoanSalaryAdvanceDollar.setBold()
                btnBack.setOnClickListener {
                    finish()
                }
                imgLateFeeHelp.setOnClickListener {
                    showLateFeeBottomSheet()
                }

                layoutNextPayDayLoanDetail.setOnClickListener {
                    showNextPayDayBottomSheet()
                }

                // Default shown when there is no loan or no late fee; it is only overwritten when
                // hasLateFee is true.
                tvLateFeeSalaryAdvanceLoanDetail.text =
                    SpannableString("${getString(R.string.late_fees)}: N/A")

                if (tpn.getIsHasSalaryAdvanceLoan()) {
                    // Reads the view model's current value rather than it; both come from the same
                    // emission. Overdue also shows the badge and swaps the top background, and the
                    // date line reads as a failed debit instead of the next pay day.
                    if(viewModel.salaryAdvancement.value?.isOverDue == true) {
                        textViewOverdue.visible()
                        textViewOverdue.setBold()
                        lytSalaryAdvanceLoanDetailTop.background = this@SalaryAdvanceLoanDetailActivity.getCompatDrawable(R.drawable.shape_salary_advance_top_bg_has_loan)
                        // The due date comes in DatePattern.Server form and is shown as day,
                        // three-letter month and year separated by spaces.
                        tvDebitedOnSalaryAdvanceLoanDetail.text =
                            SpannableString(
                                getString(R.string.could_not_be_debited_on) + " " + it.subTotalUnpaid.dueDate.formatDateWithUTC(
                                    fromPattern = DatePattern.Server,
                                    toPattern = DatePattern.DayMonthThreeCharYearSeparateBySpace
                                )
                            )
                    } else {
                        tvDebitedOnSalaryAdvanceLoanDetail.text =
                            SpannableString(
                                getString(R.string.next_pay_day) + " : " + it.subTotalUnpaid.dueDate.formatDateWithUTC(
                                    fromPattern = DatePattern.Server,
                                    toPattern = DatePattern.DayMonthThreeCharYearSeparateBySpace
                                )
                            )
                    }
                    // Computed once and reused for both the header late fee line and the breakdown
                    // row, so the two always agree.
                    val hasLateFee: Boolean =
                        it.subTotalUnpaid.lateFees.totalLateFee.isGreaterThan(0)
                    if (hasLateFee)
                        tvLateFeeSalaryAdvanceLoanDetail.text =
                            SpannableString(
                                "${getString(R.string.late_fees)}: ${
                                    CurrencyFormat.NoDecimalPointUsd.convert(
                                        it.subTotalUnpaid.lateFees.totalLateFee
                                    ).displayUsdWithAmount()
                                }"
                            )
                    textViewAmountLoanSalaryAdvance.setBold()
                    // The header shows the total due with no decimal point, while the breakdown
                    // rows below use two decimals.
                    textViewAmountLoanSalaryAdvance.text =
                        CurrencyFormat.NoDecimalPointUsd.convert(it.subTotalUnpaid.totalAmountDue)

                    // Each breakdown row shows "-" unless its amount is greater than zero.
                    // Example: totalPaidAdvances of 0 shows "-", while 12.5 is converted with
                    // TwoDecimalPointUsd and then passed through displayUsdWithAmount.
                    tvSalaryAdvanceVal.text =
                        if (it.subTotalUnpaid.totalSalaryAdvances.isGreaterThan(0)) CurrencyFormat.TwoDecimalPointUsd.convert(
                            it.subTotalUnpaid.totalSalaryAdvances
                        ).displayUsdWithAmount() else "-"

                    tvLateFeeDetailVal.text =
                        if (hasLateFee) CurrencyFormat.TwoDecimalPointUsd.convert(it.subTotalUnpaid.lateFees.totalLateFee)
                            .displayUsdWithAmount() else "-"
                    tvPaidAdvanceVal.text =
                        if (it.subTotalUnpaid.totalPaidAdvances.isGreaterThan(0)) CurrencyFormat.TwoDecimalPointUsd.convert(
                            it.subTotalUnpaid.totalPaidAdvances
                        ).displayUsdWithAmount() else "-"
                    tvTotalAmountDueVal.text =
                        if (it.subTotalUnpaid.totalAmountDue.isGreaterThan(0)) CurrencyFormat.TwoDecimalPointUsd.convert(
                            it.subTotalUnpaid.totalAmountDue
                        ).displayUsdWithAmount() else "-"
                    // The "{}" placeholder in the string resource gets the unpaid record count in
                    // angle brackets; for example, 3 records gives "<3>".
                    tvTotalForAdvanceSalaryAdvanceLoanDetail.text =
                        getString(R.string.total_for_advances).replace(
                            "{}", "<${it.subTotalUnpaid.totalUnpaidDebtRecord}>"
                        )
                } else {
                    // With no loan, the due date text becomes the fully-paid message, the count is
                    // fixed at "<0>", and the breakdown toggle and bar are hidden.
                    tvDebitedOnSalaryAdvanceLoanDetail.text =
                        getString(R.string.salary_advance_fully_paid_no_debt)
                    tvTotalForAdvanceSalaryAdvanceLoanDetail.text =
                        getString(R.string.total_for_advances).replace(
                            "{}",
                            "<0>"
                        )
                    //Hide Drop Down View Detail Of Charge
                    lytDropDownDetailOfCharges.gone()
                    longBarSalaryAdvanceLoanDetail.gone()
                }

                // The lambda parameter is ignored, so it here is the observed salary advancement
                // captured when this listener was set. After logging, a reached request limit or
                // an overdue loan opens the restriction sheet instead of the request screen.
                tvNewRequestSalaryAdvanceLoanDetail.setOnClickListener { _ ->
                    eventLogger.log(
                        LogEvent.SalaryAdvanceNewRequest,
                        listOf(LogPlatform.Mixpanel(),LogPlatform.Braze)
                    )
                    if (it.isRequestLimitReached || it.isOverDue) {
                        showRequestReachLimitBottomSheet()
                    } else
                        Intent(
                            this@SalaryAdvanceLoanDetailActivity,
                            SalaryAdvanceRequestActivity::class.java
                        ).run { startActivity(this) }
                }
            }
        })

    }

    /**
     * Builds a late fee example on a fixed 40.0 amount, using the current latePaymentFee and its
     * type; a missing fee counts as 0.0 in the calculation.
     */
    internal fun showLateFeeBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val layoutLateFeeSalaryAdvanceBinding: LayoutLateFeeSalaryAdvanceBinding =
            LayoutLateFeeSalaryAdvanceBinding.inflate(LayoutInflater.from(this), null, false)
        val titleBottomSheet = getString(R.string.late_fee_example_title)
        val tempAmountOfLateFeeDetail = 40.0
        // Example: latePaymentFee 2.0 gives 40.0 × 2.0 / 100 = 0.8, which is then passed through
        // formatUsd.
        val amountLateFeeExample =
            tempAmountOfLateFeeDetail * (viewModel.salaryAdvancement.value?.subTotalUnpaid?.lateFees?.latePaymentFee
                ?: 0.0) / 100
        // The fee value formatted with formatUsd, followed directly by the lateFees type.
        val lateFeeOfOverDueDetail =
            "${viewModel.salaryAdvancement.value?.subTotalUnpaid?.lateFees?.latePaymentFee.toString().formatUsd()}${viewModel.salaryAdvancement.value?.subTotalUnpaid?.lateFees?.type}"
        // {1} takes the fee-and-type text and {2} takes the example amount with a leading dollar
        // sign.
        val descriptionBottomSheet = getString(R.string.late_fee_example_content)
            .replace("{1}", lateFeeOfOverDueDetail)
            .replace(
                "{2}",
                "$${amountLateFeeExample.toString().formatUsd()}"
            )
        val spannableStringTitleBottomSheet = SpannableString("$titleBottomSheet $descriptionBottomSheet")
        val formatDescriptionLateFeeOfOverDue = getString(R.string.overdue_of_amount)
        // Produces the overdue line, the example amount, and in parentheses the fee-and-type times
        // 1 with the day string; the literal '1' is fixed and does not depend on any data.
        val spannableStringTemDescriptionLateFeeOfOverDue =
            StringBuilder(formatDescriptionLateFeeOfOverDue).append(" $")
                .append(amountLateFeeExample.toString().formatUsd())
                .append(" (")
                .append(lateFeeOfOverDueDetail)
                .append(" x ")
                .append('1')
                .append(getString(R.string.day))
                .append(')')
        val spannableStringDescriptionLateFeeOfOverDue =
            SpannableString(spannableStringTemDescriptionLateFeeOfOverDue)

        // Starting at length + 1 skips the space after the label, so bold begins at "$" and runs
        // to the end of the text.
        spannableStringDescriptionLateFeeOfOverDue.setSpan(
            StyleSpan(Typeface.BOLD),
            formatDescriptionLateFeeOfOverDue.length + 1,
            spannableStringDescriptionLateFeeOfOverDue.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Same range as the bold span, in pumpkin orange; INCLUSIVE_EXCLUSIVE only affects text
        // inserted at the start, which never happens because the span is set once.
        spannableStringDescriptionLateFeeOfOverDue.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.pumpkin_orange
                )
            ),
            formatDescriptionLateFeeOfOverDue.length + 1,
            spannableStringDescriptionLateFeeOfOverDue.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Only the title characters are bold; the space and description after them stay regular.
        spannableStringTitleBottomSheet.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            titleBottomSheet.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        layoutLateFeeSalaryAdvanceBinding.tvTitleLateFee.setBold()
        layoutLateFeeSalaryAdvanceBinding.tvLateFeeExample.text =
            spannableStringTitleBottomSheet
        layoutLateFeeSalaryAdvanceBinding.tvOverdueOfAmount.text =
            spannableStringDescriptionLateFeeOfOverDue
        layoutLateFeeSalaryAdvanceBinding.btnLateFeeOk.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(layoutLateFeeSalaryAdvanceBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Reuses the late fee sheet layout with different title, description and example text, and
     * hides the due-date amount block that only the late fee sheet fills in.
     */
    internal fun showNextPayDayBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val layoutLateFeeSalaryAdvanceBinding: LayoutLateFeeSalaryAdvanceBinding =
            LayoutLateFeeSalaryAdvanceBinding.inflate(LayoutInflater.from(this), null, false)
        layoutLateFeeSalaryAdvanceBinding.tvTitleLateFee.text =
            getString(R.string.next_pay_day)
        layoutLateFeeSalaryAdvanceBinding.tvTitleLateFee.setBold()
        layoutLateFeeSalaryAdvanceBinding.tvLateFeeTopDescription.text =
            getString(R.string.next_pay_day_description)
        val descriptionBottomSheet =
            getString(R.string.example_next_pay_day)
        val titleBottomSheet = getString(R.string.late_fee_example_title)
        val spannableStringTitleBottomSheet = SpannableString("$titleBottomSheet $descriptionBottomSheet")
        // The + 1 extends bold over the space between title and description, unlike the late fee
        // sheet, where the span stops at the title.
        spannableStringTitleBottomSheet.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            titleBottomSheet.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        layoutLateFeeSalaryAdvanceBinding.tvLateFeeExample.text =
            spannableStringTitleBottomSheet
        layoutLateFeeSalaryAdvanceBinding.lytLateFeeDetailDueDateAmount.gone()
        layoutLateFeeSalaryAdvanceBinding.btnLateFeeOk.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(layoutLateFeeSalaryAdvanceBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Shown when the new request tap finds the limit reached or the loan overdue; the text depends
     * on the feature flag.
     */
    internal fun showRequestReachLimitBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val layoutAccountRestrictionsBinding: LayoutAccountRestrictionsBinding =
            LayoutAccountRestrictionsBinding.inflate(LayoutInflater.from(this), null, false)

        layoutAccountRestrictionsBinding.textViewTitle.text =
            getString(R.string.request_limit)
        // Only an explicit false picks the feature-disabled text; a null value or true shows the
        // limit and overdue text.
        layoutAccountRestrictionsBinding.textViewDescription.text =

            /** If Feature was disable **/
            if (viewModel.salaryAdvancement.value?.isFeatureEnabled == false)
                getString(R.string.salary_advance_feature_not_enable)
            else
                getString(R.string.request_reach_limit_overdue)

        layoutAccountRestrictionsBinding.buttonCallToAction.text =
            getString(R.string.button_ok)
        layoutAccountRestrictionsBinding.textViewTitle.setBold()
        // With the close icon hidden, the OK button is the layout's own way to dismiss the sheet.
        layoutAccountRestrictionsBinding.imageViewClose.gone()

        layoutAccountRestrictionsBinding.buttonCallToAction.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(layoutAccountRestrictionsBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Unregistering sits in try because registration in initView may have failed; unregistering a
     * receiver that was never registered throws, and that exception is caught here so destruction
     * still completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        // To unregister broadcast if the activity has destroyed from background.
        try {
            unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {
            e.toString()
        }
    }
}
