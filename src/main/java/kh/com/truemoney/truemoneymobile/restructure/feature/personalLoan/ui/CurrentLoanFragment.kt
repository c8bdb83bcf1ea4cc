/*
 * Shows the user's loans as a paged list and, for loans under review, unpaid or overdue, opens a
 * bottom sheet with their details. initView wires pull-to-refresh, the skeleton placeholder, the
 * RecyclerView and the item tap handler. observeViewModel feeds each paging emission from the view
 * model into one shared adapter. A load-state listener on that adapter switches between skeleton,
 * list, empty layout and an error dialog as the refresh state changes.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.FragmentRecentLoanBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorDialogBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutRecentLoanBottomSheetBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanStatus
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString

@AndroidEntryPoint
class CurrentLoanFragment : Hilt_CurrentLoanFragment<FragmentRecentLoanBinding>() {
    override val layoutResource = R.layout.fragment_recent_loan

    private val viewModel: RecentLoanViewModel by viewModels()

    /**
     * Lazy, so the swipe refresh, the load-state listener and the data collector all share one
     * adapter instance, created on first use in initView.
     */
    private val recentLoanItemAdapter by lazy { RecentLoanItemAdapter(RecentLoanItemComparator) }

    /**
     * Keeps the last registered listener so that a repeated initRecyclerView can remove it before
     * adding a new one. Without this, listeners would pile up and each would update the views.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun initView() {
        // refresh() reloads the paging source from the start. The spinner is turned off in
        // observeViewModel when the next emission arrives, not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            recentLoanItemAdapter.refresh()
        }
        // The skeleton stays up until a load-state event hides it: a finished refresh, the end of
        // pagination, or an error.
        binding.layoutSkeletonBlock.isVisible = true
        initRecyclerView()

        // Only these three statuses open the detail sheet. Taps on a loan in any other status do
        // nothing.
        recentLoanItemAdapter.setActionOnItemClick { data ->
            val loanStatus = RecentLoanStatus.getLoanStatus(data.status)
            if (loanStatus == RecentLoanStatus.UnderReview ||
                loanStatus == RecentLoanStatus.Unpaid ||
                loanStatus == RecentLoanStatus.Overdue
            ) {
                showBottomSheetRecentLoanInfo(data)
            }
        }
    }

    override fun observeViewModel() {
        // Every emission clears the refresh spinner and makes the swipe layout visible, including
        // the first one after the view is created.
        launchAndCollectFlow(viewModel.currentLoanFLow) { data ->
            binding.swipeRefreshLayout.isRefreshing = false
            binding.swipeRefreshLayout.isVisible = true
            recentLoanItemAdapter.submitData(data)
        }
    }

    /**
     * Builds a new sheet on every tap. Only the views turned visible in a branch change
     * visibility, so each status shows its own set of rows on top of the layout's defaults. A
     * status outside the three cases gets the amount and close button only.
     */
    private fun showBottomSheetRecentLoanInfo(recentLoanData: RecentLoanResponse.RecentLoanData) {
        val dialog = BottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialogTheme)
        val dialogView = LayoutRecentLoanBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

        // The amount row keeps its layout text when principleAmount is null. Otherwise the value
        // goes through the same floor-to-two-decimals USD formatter used for every money field
        // below.
        recentLoanData.principleAmount?.let { amount ->
            dialogView.run {
                textViewAmount.text =
                    CurrencyFormat.TwoDecimalPointUsdFloor.convert(amount.toDouble()).displayUsdWithAmount()
            }
        }

        when (RecentLoanStatus.getLoanStatus(recentLoanData.status)) {
            RecentLoanStatus.UnderReview -> {
                dialogView.run {
                    textViewNoteOrRejectedReasonLabel.isVisible = true
                    textViewNoteOrRejectedReason.isVisible = true
                    textViewLoanState.text = getString(R.string.under_review).uppercase()
                    cardViewLoanState.setCardBackgroundColor(
                        requireContext().getColorCompat(R.color.taupe_grey)
                    )
                    textViewDueOrRequestDateLabel.text = getString(R.string.request_date)
                    // Only the text before the first "@" is kept and trimmed, so "A @ B" shows as
                    // "A". A string without "@" is shown whole, trimmed.
                    recentLoanData.orderCreatedAt?.let { orderCreateAt ->
                        val dateArray = orderCreateAt.split("@")
                        textViewDueOrRequestDate.text = dateArray[0].trim()
                    }
                    textViewNoteOrRejectedReasonLabel.text = getString(R.string.note_receipt)
                    textViewNoteOrRejectedReason.text = getString(R.string.we_ll_auto_debit_the_outstanding_amount_from_your_wallet_on_your_next_payday)
                }
            }

            RecentLoanStatus.Unpaid -> {
                dialogView.run {
                    textViewFeesLabel.isVisible = true
                    textViewFees.isVisible = true
                    textViewReferenceLabel.isVisible = true
                    textViewReference.isVisible = true
                    textViewAmountReceivedLabel.isVisible = true
                    textViewAmountReceived.isVisible = true
                    textViewAmountToRepayLabel.isVisible = true
                    textViewAmountToRepay.isVisible = true
                    textViewLoanState.text = getString(R.string.unpaid).uppercase()
                    cardViewLoanState.setCardBackgroundColor(
                        requireContext().getColorCompat(R.color.tmw_orange)
                    )
                    // Each money field is filled only when its value is non-null. A null leaves
                    // the layout's placeholder text in that row.
                    recentLoanData.fees?.let {
                        textViewFees.text =
                            CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble()).displayUsdWithAmount()
                    }
                    recentLoanData.receiveAmount?.let {
                        textViewAmountReceived.text =
                            CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble()).displayUsdWithAmount()
                    }
                    recentLoanData.repayAmount?.let {
                        textViewAmountToRepay.text =
                            CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble()).displayUsdWithAmount()
                    }
                    recentLoanData.dueDate?.let {
                        val dateArray = it.split("@")
                        textViewDueOrRequestDate.text = dateArray[0].trim()
                    }
                    textViewReference.text = recentLoanData.referenceId
                }
            }

            RecentLoanStatus.Overdue -> {
                dialogView.run {
                    textViewFeesLabel.isVisible = true
                    textViewFees.isVisible = true
                    textViewReferenceLabel.isVisible = true
                    textViewReference.isVisible = true
                    textViewAmountReceivedLabel.isVisible = true
                    textViewAmountReceived.isVisible = true
                    textViewAmountToRepayLabel.isVisible = true
                    textViewAmountToRepay.isVisible = true

                    // A partial payment or late fee row appears only for a value above zero. For
                    // example, lateFee 0.0 or null hides both the label and the value.
                    val isPartialPaid =
                        recentLoanData.partialPaid != null && recentLoanData.partialPaid!! > 0.0
                    val isLateFee = recentLoanData.lateFee != null && recentLoanData.lateFee!! > 0.0

                    textViewPartiallyPaidLabel.visibility =
                        if (isPartialPaid) View.VISIBLE else View.GONE
                    textViewPartiallyPaid.visibility =
                        if (isPartialPaid) View.VISIBLE else View.GONE
                    textViewLateFeeLabel.visibility = if (isLateFee) View.VISIBLE else View.GONE
                    textViewLateFee.visibility = if (isLateFee) View.VISIBLE else View.GONE

                    textViewLoanState.text = getString(R.string.overdue).uppercase()
                    cardViewLoanState.setCardBackgroundColor(
                        requireContext().getColorCompat(R.color.madder)
                    )
                    recentLoanData.fees?.let {
                        textViewFees.text =
                            CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble()).displayUsdWithAmount()
                    }
                    recentLoanData.receiveAmount?.let {
                        textViewAmountReceived.text =
                            CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble()).displayUsdWithAmount()
                    }
                    // The text is still set when lateFee is 0.0, but its row stays hidden because
                    // isLateFee was false.
                    recentLoanData.lateFee?.let {
                        textViewLateFee.text =
                            CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble()).displayUsdWithAmount()
                    }
                    recentLoanData.partialPaid?.let {
                        textViewPartiallyPaid.text =
                            CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble()).displayUsdWithAmount()
                    }
                    recentLoanData.repayAmount?.let {
                        textViewAmountToRepay.text =
                            CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble()).displayUsdWithAmount()
                    }
                    // The due date is trimmed at "@" the same way as the request date in the
                    // under-review case.
                    recentLoanData.dueDate?.let {
                        val dateArray = it.split("@")
                        textViewDueOrRequestDate.text = dateArray[0].trim()
                    }
                    textViewReference.text = recentLoanData.referenceId
                }
            }

            else -> {}
        }
        // Only the close button dismisses the sheet explicitly.
        dialogView.buttonClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(dialogView.root)
        dialog.show()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // withLoadStateFooter wraps the item adapter in a concatenated adapter with a footer for
        // append loading and errors. That wrapper, not recentLoanItemAdapter, is set on the
        // RecyclerView at the end of this method.
        val recyclerAdapter = recentLoanItemAdapter.withLoadStateFooter(RecentLoanLoadStateAdapter())
        // Removes the listener from an earlier call, so only one listener reacts to load states.
        loadStateListener?.let { recentLoanItemAdapter.removeLoadStateListener(it) }
        // itemCount comes from the item adapter alone, so footer rows are not counted. Examples:
        // refresh NotLoading with 5 items shows the list and hides the skeleton and empty layout.
        // NotLoading with 0 items hides the list and shows the empty layout. Loading hides the
        // list and leaves the skeleton as it was, so during a swipe refresh only the spinner
        // shows. Error hides the list and skeleton, shows the empty layout, and opens the error
        // dialog.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            val itemCount = recentLoanItemAdapter.itemCount
            loadState.refresh.toJsonString()
            val isRefreshLoading = loadState.refresh is LoadState.Loading
            val isRefreshNotLoading = loadState.refresh is LoadState.NotLoading
            val isRefreshError = loadState.refresh is LoadState.Error

            binding.recyclerView.isVisible =
                loadState.refresh is LoadState.NotLoading && itemCount > 0

            if (loadState.refresh is LoadState.NotLoading && itemCount > 0) {
                binding.layoutSkeletonBlock.isVisible = false
                binding.layoutNoLoanHistory.isVisible = false
            }
            if (loadState.refresh is LoadState.NotLoading && loadState.refresh.endOfPaginationReached) {
                // Reached even when items exist, so it hides the skeleton on the same events as
                // the block above.
                binding.layoutSkeletonBlock.isVisible = false
            }
            if (loadState.refresh is LoadState.NotLoading && itemCount == 0) {
                binding.layoutSkeletonBlock.isVisible = false
                binding.layoutNoLoanHistory.isVisible = true
            }
            if (loadState.refresh is LoadState.Error) {
                binding.layoutSkeletonBlock.isVisible = false
                binding.layoutNoLoanHistory.isVisible = true
                // An error whose throwable has no message falls back to an empty string, so the
                // dialog opens with an empty subtitle.
                displayServerError((loadState.refresh as? LoadState.Error)?.error?.message ?: "")
            }
        }
        // Saved before registering, so the next initRecyclerView can remove exactly this listener.
        loadStateListener = listener
        recentLoanItemAdapter.addLoadStateListener(listener)
        // The view gets the wrapper adapter so that both the items and the footer appear.
        binding.recyclerView.adapter = recyclerAdapter
    }

    /**
     * Creates a separate dialog for each error event. Repeated refresh errors can therefore stack
     * several dialogs.
     */
    private fun displayServerError(messageText: String) {
        val dialog = Dialog(requireContext())
        val dialogView = LayoutErrorDialogBinding.inflate(LayoutInflater.from(requireContext()))
        dialogView.run {
            textViewSubTitle.text = messageText
            buttonDismiss.setOnClickListener {
                dialog.dismiss()
            }
            imageViewClose.setOnClickListener {
                dialog.dismiss()
            }
        }
        // A tap outside does not close the dialog, while setCancelable(true) still lets the back
        // key dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.tran)
        dialog.setContentView(dialogView.root)
        // The dialog is shown only while the host activity is not finishing, so no dialog is
        // opened on a window that is closing.
        if (!requireActivity().isFinishing) {
            dialog.show()
        }
    }
}
