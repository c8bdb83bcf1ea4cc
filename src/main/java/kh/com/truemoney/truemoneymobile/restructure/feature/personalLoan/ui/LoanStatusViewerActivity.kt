/*
 * Shows the outcome of one loan request, identified by an order id. launch puts the id into the
 * intent, and initView reads it back and passes it, with the activity, to the view model.
 * observeViewModel then collects several view-model flows and writes each value into the bound
 * layout. Null emissions are skipped, so a view keeps whatever was last written to it. The screen
 * title and main layout stay hidden until isDataReceived emits true.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLoanStatusViewerBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.LoanStatus

@AndroidEntryPoint
class LoanStatusViewerActivity :
    Hilt_LoanStatusViewerActivity<ActivityLoanStatusViewerBinding>() {
    override val layoutResource = R.layout.activity_loan_status_viewer
    private val viewModel: LoanStatusViewerViewModel by viewModels()

    /**
     * The callback is enabled from creation, so the system back action just closes the screen, the
     * same as the close and done buttons.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    companion object {
        private const val ORDER_ID = "order.id"

        fun launch(context: Context, orderId: String) {
            val intent = Intent(context, LoanStatusViewerActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
            }
            context.startActivity(intent)
        }
    }

    private fun setupUiForLoanApprovedStatus() {
        binding.imageViewLoanStatus.setImageResource(R.drawable.ic_salary_advance_request_success)
        binding.textViewScreenTitle.text = getString(R.string.loan_approved)
    }

    /**
     * This also overwrites textViewLoanStatusTitle, which the amountToReceive collector writes
     * too, so whichever runs later decides that text.
     */
    private fun setupUiForLoanRejectedStatus() {
        binding.imageViewLoanStatus.setImageResource(R.drawable.ic_loan_rejected)
        binding.textViewScreenTitle.text = getString(R.string.loan_rejected)
        binding.textViewLoanStatusTitle.text = getString(R.string.loan_request_rejected)
    }

    override fun initView() {
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // getStringExtra yields null if the activity was started without launch, and that null is
        // passed to initializeData unchanged.
        viewModel.initializeData(intent.getStringExtra(ORDER_ID), this)
        binding.imageViewClose.setOnClickListener { finish() }
        binding.buttonDone.setOnClickListener { finish() }
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.loanStatus) { status ->
            when (status) {
                // Any other status leaves the layout as it is.
                LoanStatus.LoanApproved -> setupUiForLoanApprovedStatus()
                LoanStatus.LoanRejected -> setupUiForLoanRejectedStatus()
                else -> Unit
            }
        }
        launchAndCollectFlow(viewModel.referenceId) { text ->
            text ?: return@launchAndCollectFlow
            binding.textViewReference.text = getString(R.string.reference).plus(": $text")
        }
        launchAndCollectFlow(viewModel.createdDate) { text ->
            text ?: return@launchAndCollectFlow
            binding.textViewLoanRequestSubmittedDate.text = text
        }
        launchAndCollectFlow(viewModel.rejectedReason) { text ->
            text ?: return@launchAndCollectFlow

            val rejectedInitialDescription =
                getString(R.string.sorry_your_application_is_rejected_due_to)
            val fullRejectedDescription = "$rejectedInitialDescription $text"
            // The extra 1 in the span start skips the space that joins prefix and reason: a
            // 10-character prefix with the reason "low score" gives a 20-character string, bolded
            // from index 11 to 20.
            val spannableRejectedDescription = SpannableString(fullRejectedDescription)

            // The rejection reason after the fixed prefix is shown in bold
            spannableRejectedDescription.setSpan(
                StyleSpan(Typeface.BOLD),
                rejectedInitialDescription.length + 1,
                spannableRejectedDescription.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textViewLoanStatusDescription.text = spannableRejectedDescription
        }
        // This writes the same view as the rejection text, so whichever flow emits last is what is
        // shown.
        launchAndCollectFlow(viewModel.approvedDescription) { text ->
            text ?: return@launchAndCollectFlow
            binding.textViewLoanStatusDescription.text = text
        }
        launchAndCollectFlow(viewModel.amountToReceive) { text ->
            text ?: return@launchAndCollectFlow
            // The string resource carries a "{}" placeholder, and every occurrence of it is
            // replaced by the amount text.
            binding.textViewLoanStatusTitle.text =
                getString(R.string.amount_added_to_your_wallet).replace("{}", text)
        }
        // The views use GONE rather than INVISIBLE, so they take no space while no data has
        // arrived.
        launchAndCollectFlow(viewModel.isDataReceived) { isReceived ->
            binding.textViewScreenTitle.visibility = if (isReceived) View.VISIBLE else View.GONE
            binding.layoutMain.visibility = if (isReceived) View.VISIBLE else View.GONE
        }
    }
}
