/*
 * Shows a paged list of unpaid salary advances, and a bottom-sheet summary for the item the user
 * taps. initView asks the view model for the first page and shows a skeleton adapter. Once the
 * view model reports the shimmer as done, the real adapter replaces it, and each response is
 * passed to the adapter's addItem. Swipe refresh resets pageIndex to 1 and clears the adapter. The
 * scroll listener raises pageIndex and sets isLoadingMore before it asks for the next page. The
 * view model's LiveData values drive the loading dialog, the load-more footer, the empty-state
 * text and the error dialogs.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.FragmentRecentAdvanceBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutSalaryAdvanceSummaryBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseFragment
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import kh.com.truemoney.truemoneymobile.utils.SkeletonLoadingAdapter
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.formatDateWithUTC
import kh.com.truemoney.truemoneymobile.utils.extension.getCurrentDateWithUtc
import kh.com.truemoney.truemoneymobile.utils.extension.getParseDateWithUtc
import kh.com.truemoney.truemoneymobile.utils.extension.getTmLoadingLottie
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import java.util.Date

class UnpaidFragment : TrueBaseFragment<UnpaidViewModel, FragmentRecentAdvanceBinding>() {

    /**
     * Assigned in initView, and read by the observers, the scroll paging and swipe refresh, so
     * reading it before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var unpaidAdvanceItemAdapter: RecentAdvanceItemAdapter
    /**
     * Keeps the most recent loading dialog so that a false isLoading can dismiss it; each true
     * value builds a new dialog and replaces this reference.
     */
    private var loadingDialog: Dialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recent_advance
    }

    override fun initView() {
        // The view model gets the context before the first request is made on the next line.
        mViewModel?.init(requireContext())
        mViewModel?.requestRecentUnpaid()
        unpaidAdvanceItemAdapter =
            RecentAdvanceItemAdapter(
                RecentAdvanceActivity.Companion.RecentAdvanceType.Unpaid,
                unpaidDelegate
            )
        mBinding?.apply {
            recyclerViewRecentAdvance.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Placeholder rows stay until isAlreadyShowShimmer emits true, then the observer below
            // swaps in unpaidAdvanceItemAdapter.
            recyclerViewRecentAdvance.adapter = SkeletonLoadingAdapter()
            recyclerViewRecentAdvance.addOnScrollListener(unpaidAdvanceScrollListener)

            swipeRefreshLayoutRecentAdvance.setOnRefreshListener {
                onSwipeRefresh(this@UnpaidFragment, this)
            }
        }
    }

    /**
     * Every observer uses the activity as its lifecycle owner, so each one stays active for the
     * activity's lifetime rather than for this fragment's view.
     */
    override fun observeViewModel() {
        // disable shimmer view
        mViewModel?.isAlreadyShowShimmer?.observe(requireActivity()) {
            // The same adapter instance is set again on each true value, so items it already holds
            // are kept.
            if (it == true) mBinding?.recyclerViewRecentAdvance?.adapter = unpaidAdvanceItemAdapter
        }

        // list from api
        mViewModel?.unpaidAdvance?.observe(requireActivity()) {
            // Boolean where list item is empty
            val statusList = unpaidAdvanceItemAdapter.addItem(it.history, it.page.hasNext)
            mBinding?.textViewNoTransaction?.visibility =
                if (statusList) View.VISIBLE else View.GONE
        }

        // loading for init
        mViewModel?.isLoading?.observe(requireActivity()) {
            if (it == true) {
                // A fresh lottie dialog is created on every true value; only the one held last is
                // dismissed.
                loadingDialog = requireContext().getTmLoadingLottie(requireContext())
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        // from api error message
        mViewModel?.failResponse?.observe(requireActivity()) {
            if (it != null) {
                try {
                    val messageKh = it.messageKh
                    // getTranslateString chooses between the English and Khmer server messages for
                    // the dialog text.
                    val message = getTranslateString(it.message, messageKh)
                    DialogHelper.One_Button_Dialog(
                        requireContext(),
                        getString(R.string.message_ok_button),
                        message
                    )
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }

        // request error
        mViewModel?.requestError?.observe(requireActivity()) {
            // Transport-level failures go to the shared error handler rather than to a dialog
            // built here.
            if (it != null) HandlerErrors.HandlerErrors(requireContext(), it)
        }

        // loading for more
        mViewModel?.isLoadingMore?.observe(requireActivity()) {
            mBinding?.layoutLoadingMore?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun onSwipeRefresh(
        fragment: UnpaidFragment,
        binding: FragmentRecentAdvanceBinding
    ) {
        // A refresh is skipped while a load is running; isLoading must already hold a value,
        // because the !! throws on null.
        if (!mViewModel?.isLoading?.value!!) {
            mViewModel?.pageIndex?.value = 1
            // Clearing before the request keeps the new page 1 from being added after the old
            // rows.
            fragment.unpaidAdvanceItemAdapter.clearItem()
            mViewModel?.requestRecentUnpaid()
        }
        // The spinner is always stopped at once; progress is shown by the loading dialog instead.
        binding.swipeRefreshLayoutRecentAdvance.isRefreshing = false
    }

    private val unpaidAdvanceScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) return
            val totalItemCount = layoutManager.itemCount
            // Despite its name, this holds the first visible position. For example, with 20 items,
            // first visible 12 and 8 children attached, 8 + 12 >= 20 triggers the next page.
            // RecyclerView.NO_POSITION (-1) fails the >= 0 check.
            val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val hasNextPage =
                mViewModel?.unpaidAdvance?.value?.page?.hasNext == true

            // Paging needs the last response to report hasNext and isLoadingMore to be exactly
            // false; a null isLoadingMore blocks it.
            if (hasNextPage && (mViewModel?.isLoadingMore?.value == false)) {
                if ((visibleItemCount + lastVisibleItem) >= totalItemCount && lastVisibleItem >= 0) {
                    mViewModel?.pageIndex?.value = (mViewModel?.pageIndex?.value?.plus(1))
                    // Setting the flag before the request stops further scroll events during the
                    // call from asking for the same page twice.
                    mViewModel?.isLoadingMore?.value = true
                    mViewModel?.requestRecentUnpaid()
                }
            }
        }
    }

    private val unpaidDelegate = object : RecentAdvanceItemAdapter.Delegate {
        override fun onItemClick(item: RecentAdvanceHistory) {
            showUnpaidAdvanceDetail(item)
        }
    }

    private fun showUnpaidAdvanceDetail(item: RecentAdvanceHistory) {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.RoundedBottomSheetDialogTheme
        )
        var status = false
        val bindingDialog = LayoutSalaryAdvanceSummaryBinding
            .inflate(LayoutInflater.from(requireContext())).apply {
                // With no dueDate the overdue label keeps whatever visibility the layout gives it.
                item.dueDate?.let {
                    // Overdue is flagged when the due date's calendar day (year, month and day) is
                    // earlier than today's. For example, due on the 3rd and today is the 10th of
                    // that month gives true.
                    val due = it.getParseDateWithUtc(DatePattern.Server)
                    val now = Date().getCurrentDateWithUtc()
                    // Date.year counts from 1900 and Date.month is zero-based, but both sides use
                    // the same scale, and month*100 plus date (at most 1131) never carries into
                    // the year part. For example, 5 March 2024 encodes as 124*10000 + 2*100 + 5 =
                    // 1240205.
                    if (due.year * 10000 + due.month * 100 + due.date < now.year * 10000 + now.month * 100 + now.date) status =
                        true
                    tvOverdue.visibility = if (status) View.VISIBLE else View.GONE
                }

                this.salaryAdvanceTitle.text =
                    requireContext().getString(R.string.salary_advance_title)
                this.salaryAdvanceTitle.setBold()
                this.btnSalaryAdvance.setBold()
                // The shared summary layout gets its borrowing-date and reference rows shown
                // explicitly for this screen.
                this.lytBorrowingDate.visible()
                this.lytReference.visible()
                this.tvAmountBorrowedTitle.text = getText(R.string.amount)

                // Amount Borrowed
                this.tvAmountBorrowed.text =
                    CurrencyFormat.TwoDecimalPointUsd.convert(item.amount).displayUsdWithAmount()

                // Fees
                this.tvFees.text = CurrencyFormat.TwoDecimalPointUsd.convert(item.fees).displayUsdWithAmount()

                // Amount to Receive
                this.tvAmountToReceiveTitle.text =
                    requireContext().getString(R.string.amount_receive)
                this.tvAmountToReceive.text =
                    CurrencyFormat.TwoDecimalPointUsd.convert(item.amountReceived).displayUsdWithAmount()

                // Late Fee
                this.tvAutoDebitDateTitle.text = getString(R.string.late_fee)
                this.tvAutoDebitDate.text =
                    CurrencyFormat.TwoDecimalPointUsd.convert(item.lateFee).displayUsdWithAmount()

                // Reference
                this.tvReference.text = item.orderId

                // Borrowing Date
                this.tvBorrowingDate.text = item.advanceDate.formatDateWithUTC(
                    DatePattern.Server,
                    DatePattern.DayMonthThreeCharYearSeparateBySpace
                )

                // Partially Paid
                this.textViewPartiallyPaid.text =
                    CurrencyFormat.TwoDecimalPointUsd.convert(item.partiallyPaid).displayUsdWithAmount()

                // Amount to Repay
                this.textViewAmountToRepay.text =
                    CurrencyFormat.TwoDecimalPointUsd.convert(item.amountRepay).displayUsdWithAmount()

                this.textViewAmountToRepay.setBold()

                this.btnSalaryAdvance.text = requireContext().getString(R.string.close)

                // In this view the button only closes the sheet; it starts no repayment.
                this.btnSalaryAdvance.setOnClickListener {
                    dialog.dismiss()
                }
            }
        // The content is set only after every field on the binding has been filled, then the sheet
        // is shown.
        dialog.setContentView(bindingDialog.root)
        dialog.show()
    }
}
