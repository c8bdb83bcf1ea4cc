/*
 * Shows the user's completed loans as a paged list inside a swipe-to-refresh RecyclerView with a
 * load-state footer. The ViewModel's completedLoanFLow supplies PagingData, which observeViewModel
 * passes into recentLoanItemAdapter. A load-state listener registered in initRecyclerView then
 * switches between the skeleton, the list, the no-history layout and an error dialog. Tapping a
 * Paid or Rejected item opens a bottom sheet built from that item's fields. The loadStateListener
 * field is shared state that keeps at most one listener registered on the adapter.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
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
class CompletedLoanFragment : Hilt_CompletedLoanFragment<FragmentRecentLoanBinding>() {

    override val layoutResource: Int = R.layout.fragment_recent_loan

    private val viewModel: RecentLoanViewModel by viewModels()

    /**
     * Keeps the listener currently attached to the adapter so initRecyclerView can detach it
     * before adding a new one. Without this, repeated setup would stack listeners, each toggling
     * the layouts and each opening its own error dialog.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Lazy, so initView, initRecyclerView and observeViewModel all work on the same adapter
     * instance.
     */
    private val recentLoanItemAdapter: RecentLoanItemAdapter by lazy {
        RecentLoanItemAdapter(RecentLoanItemComparator)
    }

    override fun initView() = with(binding) {
        swipeRefreshLayout.setOnRefreshListener {
            // refresh() reloads paging from the start. The spinner is turned off only in
            // observeViewModel, when the flow emits.
            recentLoanItemAdapter.refresh()
        }

        // Show skeleton layout at first
        layoutSkeletonBlock.visibility = View.VISIBLE
        // Both layouts start visible. The load-state listener hides the skeleton once refresh
        // leaves Loading.
        swipeRefreshLayout.visibility = View.VISIBLE

        // Recycler View Initialisation
        initRecyclerView()

        // View click event
        recentLoanItemAdapter.setActionOnItemClick {
            // Only Paid and Rejected items open the detail sheet. A click on an item with any
            // other status does nothing.
            when (RecentLoanStatus.getLoanStatus(it.status)) {
                RecentLoanStatus.Paid -> {
                    showBottomSheetRecentLoanInfo(it)
                }

                RecentLoanStatus.Rejected -> {
                    showBottomSheetRecentLoanInfo(it)
                }

                else -> {

                }
            }
        }
    }

    override fun observeViewModel() {
        // Each emission clears the pull-to-refresh spinner before the new PagingData replaces what
        // the adapter shows.
        launchAndCollectFlow(viewModel.completedLoanFLow) {
            binding.swipeRefreshLayout.isRefreshing = false
            recentLoanItemAdapter.submitData(it)
        }
    }

    /**
     * Builds a new Dialog on every call, so each load error opens its own dialog. Touching outside
     * does not close it, but back does, as do the dismiss and close buttons.
     */
    private fun displayServerError(messageText: String) {
        val dialog = Dialog(requireContext())
        val dialogView = LayoutErrorDialogBinding.inflate(LayoutInflater.from(requireContext()))
        dialogView.textViewSubTitle.text = messageText
        dialogView.buttonDismiss.setOnClickListener {
            dialog.dismiss()
        }
        dialogView.imageViewClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.tran)
        dialog.setContentView(dialogView.root)
        // Showing a dialog on a finishing activity can throw a window-token error, so the dialog
        // is skipped in that case.
        if (!requireActivity().isFinishing)
            dialog.show()
    }

    private fun initRecyclerView() = with(binding) {
        recyclerView.apply {
            // Vertical and not reversed, so the first page sits at the top.
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false,
            )

            // The load state listener is registered before the adapter is attached
            adapter = recentLoanItemAdapter.withLoadStateFooter(
                footer = RecentLoanLoadStateAdapter(),
            ).also {
                recyclerView.apply {
                    // Detaches any earlier listener before building a new one, so only one
                    // listener reacts to load-state changes.
                    loadStateListener?.let { recentLoanItemAdapter.removeLoadStateListener(it) }
                    // Refresh NotLoading with 5 items shows the list and hides the skeleton and
                    // no-history layouts. NotLoading with 0 items hides the list and skeleton and
                    // shows no-history. Loading only hides the list and leaves the other layouts
                    // as they were. Error hides the list, shows no-history and opens the dialog.
                    // Here the bare visibility refers to recyclerView through the apply receiver.
                    val listener: (CombinedLoadStates) -> Unit = { combineLoadStates ->
                        val itemCount = recentLoanItemAdapter.itemCount
                        combineLoadStates.refresh.toJsonString()
                        val isRefresh = combineLoadStates.refresh is LoadState.Loading
                        val isLoaded = combineLoadStates.refresh is LoadState.NotLoading
                        val isError = combineLoadStates.refresh is LoadState.Error

                        visibility = if (combineLoadStates.refresh is LoadState.NotLoading &&
                            recentLoanItemAdapter.itemCount > 0
                        ) View.VISIBLE else View.GONE

                        if ((combineLoadStates.refresh is LoadState.NotLoading &&
                                    recentLoanItemAdapter.itemCount > 0)
                        ) {
                            binding.layoutSkeletonBlock.visibility = View.GONE
                            binding.layoutNoLoanHistory.visibility = View.GONE
                        }

                        if (combineLoadStates.refresh is LoadState.NotLoading &&
                            (combineLoadStates.refresh as LoadState.NotLoading).endOfPaginationReached
                        ) {
                            // Once the end of pagination is reached, the skeleton is hidden
                            // whatever the item count is.
                            binding.layoutSkeletonBlock.visibility = View.GONE
                        }

                        if ((combineLoadStates.refresh is LoadState.NotLoading &&
                                    recentLoanItemAdapter.itemCount == 0)
                        ) {
                            binding.layoutSkeletonBlock.visibility = View.GONE
                            binding.layoutNoLoanHistory.visibility = View.VISIBLE
                        }

                        if (combineLoadStates.refresh is LoadState.Error) {
                            binding.layoutSkeletonBlock.visibility = View.GONE
                            binding.layoutNoLoanHistory.visibility = View.VISIBLE
                            // Falls back to an empty string when the throwable has no message, so
                            // the dialog still opens with a blank subtitle.
                            val errorMessage =
                                (combineLoadStates.refresh as? LoadState.Error)?.error?.message ?: ""
                            displayServerError(errorMessage)
                        }
                    }
                    // The listener is stored before it is added, so the next call to
                    // initRecyclerView can remove exactly this instance.
                    loadStateListener = listener
                    recentLoanItemAdapter.addLoadStateListener(listener)
                }
            }
        }
    }

    /**
     * Fills a new bottom sheet from one loan item on each tap. Fields that are null keep whatever
     * text the layout already has.
     */
    private fun showBottomSheetRecentLoanInfo(recentLoanData: RecentLoanResponse.RecentLoanData) {
        val dialog = BottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialogTheme)
        val dialogView =
            LayoutRecentLoanBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

        // Assign amount loan
        recentLoanData.principleAmount?.let {
            val amount = CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble())
            dialogView.textViewAmount.text = amount.displayUsdWithAmount()
        }

        when (RecentLoanStatus.getLoanStatus(recentLoanData.status)) {
            // The fee, reference, received and repay rows are made visible only in this branch.
            // The state badge shows green with the paid label.
            RecentLoanStatus.Paid -> {
                // Display value Amount
                dialogView.textViewFeesLabel.visibility = View.VISIBLE
                dialogView.textViewFees.visibility = View.VISIBLE
                dialogView.textViewReferenceLabel.visibility = View.VISIBLE
                dialogView.textViewReference.visibility = View.VISIBLE
                dialogView.textViewAmountReceivedLabel.visibility = View.VISIBLE
                dialogView.textViewAmountReceived.visibility = View.VISIBLE
                dialogView.textViewAmountToRepayLabel.visibility = View.VISIBLE
                dialogView.textViewAmountToRepay.visibility = View.VISIBLE

                dialogView.textViewLoanState.text = getString(R.string.paid).uppercase()
                dialogView.cardViewLoanState.setCardBackgroundColor(
                    requireContext().getColorCompat(R.color.pigment_green),
                )
                recentLoanData.fees?.let {
                    val amount = CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble())
                    dialogView.textViewFees.text = amount.displayUsdWithAmount()
                }

                recentLoanData.receiveAmount?.let {
                    val amount = CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble())
                    dialogView.textViewAmountReceived.text = amount.displayUsdWithAmount()
                }

                recentLoanData.repayAmount?.let {
                    val amount = CurrencyFormat.TwoDecimalPointUsdFloor.convert(it.toDouble())
                    dialogView.textViewAmountToRepay.text = amount.displayUsdWithAmount()
                }
                // Keeps only the part before the first "@", trimmed, so "A @ B" displays as "A". A
                // null dueDate sets the text to null.
                dialogView.textViewDueOrRequestDate.text = recentLoanData.dueDate?.split("@")?.get(0)?.trim()
                dialogView.textViewReference.text = recentLoanData.referenceId
            }

            // Rejected loans show a red badge and the reason row. The date row is relabelled to
            // show the request date instead of the due date.
            RecentLoanStatus.Rejected -> {
                // Display rejected reason
                dialogView.textViewNoteOrRejectedReasonLabel.visibility = View.VISIBLE
                dialogView.textViewNoteOrRejectedReason.visibility = View.VISIBLE

                dialogView.textViewLoanState.text = getString(R.string.rejected).uppercase()
                dialogView.cardViewLoanState.setCardBackgroundColor(
                    requireContext().getColorCompat(R.color.bright_red),
                )

                dialogView.textViewDueOrRequestDateLabel.text = getString(R.string.request_date)
                recentLoanData.orderCreatedAt?.let {
                    // Applies the same "@" split as the due date. With no "@", the whole string is
                    // kept after trimming.
                    val requestDate = it.split("@").get(0).trim()
                    dialogView.textViewDueOrRequestDate.text = requestDate
                }

                dialogView.textViewNoteOrRejectedReasonLabel.text = getString(R.string.note_receipt)
                // The fixed rejection sentence and the item's reason are joined with a single
                // space.
                dialogView.textViewNoteOrRejectedReason.text =
                    getString(R.string.sorry_your_application_is_rejected_due_to) + " " + recentLoanData.reason
            }

            else -> {
            }
        }

        // Close button click event
        dialogView.buttonClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogView.root)
        // Nothing keeps a reference to the sheet, so tapping again opens another sheet.
        dialog.show()
    }
}
