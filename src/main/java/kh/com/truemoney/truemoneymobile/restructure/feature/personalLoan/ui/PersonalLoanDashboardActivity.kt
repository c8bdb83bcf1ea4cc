/*
 * Shows a personal loan dashboard screen and keeps its views in step with
 * PersonalLoanDashboardViewModel. initView asks the view model to load data, then wires the
 * toolbar back action and the recent-loan row. observeViewModel collects one view model flow per
 * dashboard field and writes each non-null value into its view. A screen-state flow picks one of
 * four setup methods, which recolour the header gradient and show, hide or rewire views for that
 * loan state. Info icons and the toolbar's new-request action open bottom sheets built on demand,
 * and each sheet's button dismisses it.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityPersonalLoanDashboardBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutPersonalLoanDueDateInfoBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutPersonalLoanLateFeesInformationBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutShortInformationBottomSheetBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanDashboardScreenState
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanRequestAvailabilityState
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.rotateClockWise

@AndroidEntryPoint
class PersonalLoanDashboardActivity : Hilt_PersonalLoanDashboardActivity<ActivityPersonalLoanDashboardBinding>() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel: PersonalLoanDashboardViewModel by viewModels()

    /**
     * Direction of the charge-details arrow. It is flipped on every click of the details row and
     * is not reset when a new screen state arrives.
     */
    private var isArrowRotated = false

    override val layoutResource: Int = R.layout.activity_personal_loan_dashboard

    /**
     * initializeData is called before setupUi, so loading starts before the static click listeners
     * are attached.
     */
    override fun initView() {
        viewModel.initializeData()
        setupUi()
    }

    override fun observeViewModel() {
        // Each state value runs exactly one setup method, and any other value is ignored. The
        // setups only change what they touch, so several states arriving in turn leave a combined
        // layout.
        this.launchAndCollectFlow(data = viewModel.screenState) { state ->
            when (state) {
                PersonalLoanDashboardScreenState.LoanActive -> setupUiForLoanActiveState()
                PersonalLoanDashboardScreenState.LoanOverdue -> setupUiForLoanOverdueState()
                PersonalLoanDashboardScreenState.LoanUnderReview -> setupUiForLoanUnderReviewState()
                PersonalLoanDashboardScreenState.LoanPayOff -> setupUiForLoanPayOffState()
                else -> Unit
            }
        }

        // The tutorial image gets a click listener only when the link is non-null and non-empty. A
        // failed parse or an ACTION_VIEW intent with no activity to handle it is caught and
        // swallowed, so the tap simply does nothing.
        this.launchAndCollectFlow(data = viewModel.videoTutorialLink) { link ->
            if (!link.isNullOrEmpty()) {
                binding.imageViewLoanTutorial.setOnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        startActivity(intent)
                    } catch (_: Exception) { }
                }
            }
        }

        // This and the following field collectors skip null values. On null the view keeps
        // whatever text it last showed.
        this.launchAndCollectFlow(data = viewModel.outstandingAmount) { outstandingAmount ->
            outstandingAmount?.let {
                binding.textViewOutstandingAmount.text = it
            }
        }

        this.launchAndCollectFlow(data = viewModel.dueDate) { dueDate ->
            dueDate?.let {
                // textViewDueDateOrLoanStatus is hidden by the pay-off and under-review setups, so
                // this text is set but not seen in those states.
                binding.textViewDueDateOrLoanStatus.text = getString(R.string.due_date_colon, it)
            }
        }

        this.launchAndCollectFlow(data = viewModel.totalPersonLoan) { totalPersonLoan ->
            totalPersonLoan?.let {
                binding.textViewYourLoan.text = it
            }
        }

        this.launchAndCollectFlow(data = viewModel.lateFee) { lateFees ->
            lateFees?.let {
                binding.textViewLateFees.text = it
            }
        }

        this.launchAndCollectFlow(data = viewModel.totalPaidAmount) { paidAmount ->
            paidAmount?.let {
                binding.textViewPaidAmount.text = it
            }
        }

        this.launchAndCollectFlow(data = viewModel.totalAmountDue) { amountDue ->
            amountDue?.let {
                binding.textViewTotalAmountDue.text = it
            }
        }

        // textViewLoanMainDescription is also written by the active, pay-off and under-review
        // setups. The text shown is whichever write runs last.
        this.launchAndCollectFlow(data = viewModel.overdueChargeInPercentage) { overdueChargePercentage ->
            overdueChargePercentage?.let {
                binding.textViewLoanMainDescription.text = getString(R.string.you_ll_be_charged_per_day_as_penalty, it)
            }
        }

        this.launchAndCollectFlow(data = viewModel.requestAvailabilityState) { requestAvailabilityState ->
            binding.toolBar.setTextViewAction(title = getString(R.string.new_request)) {
                when (requestAvailabilityState) {
                    PersonalLoanRequestAvailabilityState.AbleToRequest -> startActivity(
                        Intent(this@PersonalLoanDashboardActivity, RequestingLoanActivity::class.java)
                    )
                    PersonalLoanRequestAvailabilityState.UnderReview -> {
                        showShortInformationBottomSheet(
                            title = getString(R.string.unable_to_request),
                            description = getString(R.string.your_loan_request_is_under_review_please_wait_for_the_update_from_our_side),
                            buttonTitle = getString(R.string.i_understand)
                        )
                    }
                    // Active, overdue and reached-limit cases all share this one message telling
                    // the user to pay off first.
                    PersonalLoanRequestAvailabilityState.LoanActiveOrOverdueOrRequestReachedLimit -> showShortInformationBottomSheet(
                        title = getString(R.string.request_limit),
                        description = getString(R.string.new_request_can_only_be_made_once_loan_is_paid_off),
                        buttonTitle = getString(R.string.message_ok_button)
                    )
                    PersonalLoanRequestAvailabilityState.UnableToRequest -> showShortInformationBottomSheet(
                        title = getString(R.string.unable_to_request),
                        description = getString(R.string.we_regret_to_inform_you_that_your_loan_request_cannot_be_processed_at_the_moment),
                        buttonTitle = getString(R.string.i_understand)
                    )
                    else -> Unit
                }
            }
        }
    }

    /**
     * Called from both the active and overdue setups. Setting the listener again replaces the
     * earlier one, so repeated calls do not stack toggles.
     */
    private fun setupLayoutViewDetailOfCharge() {
        binding.layoutViewDetail.visibility = View.VISIBLE
        binding.layoutViewDetail.setOnClickListener {
            binding.layoutViewDetailOfCharges.apply {
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Toggle the arrow rotation
            isArrowRotated = !isArrowRotated
            // On the first click isArrowRotated becomes true, so the arrow turns from 0 to 180. On
            // the second click it becomes false and turns from 180 back to 0, matching the details
            // panel being shown and then hidden.
            val toAngle = if (isArrowRotated) 180f else 0f
            val fromAngle = if (isArrowRotated) 0f else 180f

            binding.imageViewArrowDown.rotateClockWise(
                startAt = fromAngle,
                endAt = toAngle,
                duration = DROP_DOWN_ANIMATION_DURATION
            )
        }
    }

    /**
     * Only wires listeners that do not depend on loan state. finish closes the screen, and the
     * recent-loan row opens RecentLoanActivity.
     */
    private fun setupUi() {
        binding.toolBar.setActionClickListener { finish() }
        binding.layoutRecentLoan.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RecentLoanActivity::class.java
                )
            )
        }
    }

    /**
     * Active loan: orange-to-red gradient, repay section shown, auto-debit description, and the
     * late-fee, due-date and charge-details interactions enabled.
     */
    private fun setupUiForLoanActiveState() {
        binding.layoutDashboardInfo.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                getColorCompat(R.color.dark_pumpkin_orange),
                getColorCompat(R.color.imperial_red)
            )
        )
        binding.imageViewInfo.visibility = View.VISIBLE
        binding.layoutRepayYourLoan.visibility = View.VISIBLE
        binding.buttonPayBack.setOnClickListener {
            // Among the repay handlers shown, only this active-state one calls logClickRepayButton
            // before navigating.
            viewModel.logClickRepayButton()
            startActivity(
                Intent(
                    this,
                    RepayLoanInputActivity::class.java
                )
            )
        }

        binding.textViewLoanMainDescription.text = getString(R.string.we_will_auto_debit_on_your_next_pay_day)
        binding.imageViewLateFeesInfo.setOnClickListener { showBottomSheetLateFeeInfo() }

        setupLayoutViewDetailOfCharge()

        binding.imageViewInfo.setOnClickListener { showBottomSheetDueDateInfo() }
    }

    /**
     * Overdue loan: darker red gradient and the outstanding-amount state label shown. The repay,
     * late-fee, due-date and charge-detail handlers are the same as in the active state, but the
     * main description is left as is.
     */
    private fun setupUiForLoanOverdueState() {
        binding.layoutDashboardInfo.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                getColorCompat(R.color.auburn),
                getColorCompat(R.color.rose_wood)
            )
        )

        setupLayoutViewDetailOfCharge()

        binding.imageViewLateFeesInfo.setOnClickListener { showBottomSheetLateFeeInfo() }
        binding.imageViewInfo.visibility = View.VISIBLE

        binding.textViewOutstandingAmountState.visibility = View.VISIBLE

        binding.buttonPayBack.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RepayLoanInputActivity::class.java
                )
            )
        }

        binding.imageViewInfo.setOnClickListener { showBottomSheetDueDateInfo() }
    }

    /**
     * Paid-off loan: the due-date line is hidden and the tutorial label and image are shown. Their
     * click behaviour comes from the videoTutorialLink collector.
     */
    private fun setupUiForLoanPayOffState() {
        binding.layoutDashboardInfo.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                getColorCompat(R.color.color_teal),
                getColorCompat(R.color.verdigris)
            )
        )
        binding.textViewDueDateOrLoanStatus.visibility = View.GONE
        binding.textViewLoanMainDescription.text = getString(R.string.you_are_eligible_for_requesting_a_new_loan)

        binding.textViewLoanTutorial.visibility = View.VISIBLE
        binding.imageViewLoanTutorial.visibility = View.VISIBLE
    }

    /**
     * Under review: grey gradient, due-date line hidden and a review message. No repay or detail
     * handlers are set here.
     */
    private fun setupUiForLoanUnderReviewState() {
        binding.layoutDashboardInfo.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                getColorCompat(R.color.cadet_gray),
                getColorCompat(R.color.dim_gray)
            )
        )
        binding.textViewDueDateOrLoanStatus.visibility = View.GONE
        binding.textViewLoanMainDescription.text = getString(R.string.your_loan_request_is_under_review)
    }

    /**
     * Builds a fresh dialog on each call. The dismiss button closes that instance.
     */
    private fun showBottomSheetDueDateInfo() {
        val dialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val layoutDialog =
            LayoutPersonalLoanDueDateInfoBinding.inflate(LayoutInflater.from(this)).apply {
                /**
                 * Next pay day
                 */
                val paydayWarn = getString(R.string.it_usually_matches_last_month_s_date_but_can_vary_due_to_business_days_holidays_or_delays_we_will_auto_debit_your_payment_on_that_day)
                val exampleTitle = getString(R.string.late_fee_example_title)
                val exampleInfo =
                    getString(R.string.if_your_payday_is_the_25th_but_falls_on_a_saturday_you_may_be_paid_on_friday_the_24th_and_we_will_auto_debit_the_full_amount_without_fees)
                val spannableText =
                    SpannableString("$paydayWarn\n\n$exampleTitle $exampleInfo").apply {
                        // The bold span starts after paydayWarn plus the two newline characters.
                        // For example, if paydayWarn is 10 characters and exampleTitle is 7,
                        // indices 12 to 19 are bolded, covering just the title.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            paydayWarn.length + 2,
                            paydayWarn.length + 2 + exampleTitle.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                textViewNextPayDayDescription.text = spannableText

                buttonCallToAction.setOnClickListener {
                    dialog.dismiss()
                }
            }

        dialog.setContentView(layoutDialog.root)
        dialog.show()
    }

    private fun showBottomSheetLateFeeInfo() {
        val dialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val layoutDialog =
            LayoutPersonalLoanLateFeesInformationBinding.inflate(LayoutInflater.from(this)).apply {
                // Late fees
                val titleOverdue = getString(R.string.overdue_of, "$${viewModel.totalAmountToPay}= $${CurrencyFormat.NoDecimalPointUsd.convert(viewModel.amountDue)} +")
                val overdueOf = "$${CurrencyFormat.TwoDecimalPointUsd.convert(viewModel.amountOverdue)}"
                val detailLateFee = "(${viewModel.latePaymentFee}% x 1Day)"

                val spannableTextLateFee =
                    SpannableString("$titleOverdue $overdueOf $detailLateFee").apply {
                        // The +1 skips the space after titleOverdue, so only the overdueOf amount
                        // is bold.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            titleOverdue.length + 1,
                            titleOverdue.length + 1 + overdueOf.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The colour runs from the start of overdueOf to the end of the text,
                        // covering the amount and the late-fee detail. INCLUSIVE_EXCLUSIVE lets
                        // text inserted at the start of the span take the colour.
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@PersonalLoanDashboardActivity,
                                    R.color.pumpkin_orange
                                )
                            ),
                            titleOverdue.length + 1,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                // Only the description uses view model data. The lines after it fill the example
                // rows with fixed amounts and dates, and textViewDue fills its placeholder by
                // replacing a literal {} rather than passing a format argument.
                textViewDescription.text = getString(R.string.personal_loan_late_fees_description, "${viewModel.latePaymentFee}%")
                textViewLoanReceiver.text = getString(R.string.loan_receiver_of, "$100")
                textViewDue.text = getString(R.string.due_date).replace("{}", "30 May 2024")
                textViewRepaymentOf.text = getString(R.string.repayment_of, "$60")
                textViewAutoDebit.text = getString(R.string.auto_debit_on_date, "31 May 2024")
                textViewOverdueOf.text = spannableTextLateFee
                textViewAmountDueOn.text = getString(R.string.amount_due_on_date, "31 May 2024")

                buttonCallToAction.setOnClickListener {
                    dialog.dismiss()
                }
            }

        dialog.setContentView(layoutDialog.root)
        dialog.show()
    }

    /**
     * Shared by every branch of the new-request action. Each call inflates and shows a new sheet
     * with the given texts.
     */
    fun showShortInformationBottomSheet(title: String, description: String, buttonTitle: String) {
        val dialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val layoutDialog =
            LayoutShortInformationBottomSheetBinding.inflate(LayoutInflater.from(this)).apply {
                textViewTitle.text = title
                textViewDescription.text = description
                buttonCallToAction.text = buttonTitle

                buttonCallToAction.setOnClickListener {
                    dialog.dismiss()
                }
            }
        dialog.setContentView(layoutDialog.root)
        dialog.show()
    }

    private companion object {
        /**
         * Passed as the duration to rotateClockWise for each arrow turn.
         */
        const val DROP_DOWN_ANIMATION_DURATION = 300L
    }
}
