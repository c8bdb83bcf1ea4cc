/*
 * Shows a scrolling, paged list of paid advance records and a detail bottom sheet for whichever
 * record is tapped. The list starts on a skeleton placeholder adapter and switches to the real
 * item adapter once the view model reports that the shimmer has been shown. The view model's
 * pageIndex, isLoading and isLoadingMore values are shared with this fragment. The scroll listener
 * moves pageIndex forward for the next page, and pull-to-refresh sets it back to 1 and clears the
 * rows. Results, loading state and errors come back through LiveData observers that update the
 * adapter, the dialogs and the empty-state text.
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
import kh.com.truemoney.truemoneymobile.utils.extension.getTmLoadingLottie
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import kh.com.truemoney.truemoneymobile.utils.extension.invisible

class PaidFragment() :
    TrueBaseFragment<PaidViewModel, FragmentRecentAdvanceBinding>() {
    override fun getLayoutResId() = R.layout.fragment_recent_advance

    /**
     * Assigned in initView, so any observer that reaches it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paidAdvanceItemAdapter: RecentAdvanceItemAdapter
    /**
     * Holds the dialog created for the latest true isLoading value so that a later false value can
     * dismiss it.
     */
    private var loadingDialog: Dialog? = null

    override fun initView() {
        // The view model is initialised with the context before the first page is requested.
        mViewModel?.init(requireContext())
        mViewModel?.requestRecentPaid()
        paidAdvanceItemAdapter = RecentAdvanceItemAdapter(
            RecentAdvanceActivity.Companion.RecentAdvanceType.Paid,
            paidDelegate
        )
        mBinding?.let { binding ->
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerViewRecentAdvance.layoutManager = layoutManager
            // The skeleton adapter fills the list until isAlreadyShowShimmer turns true, and then
            // the real adapter replaces it.
            val adapter = SkeletonLoadingAdapter()
            binding.recyclerViewRecentAdvance.adapter = adapter
            binding.recyclerViewRecentAdvance.addOnScrollListener(paidScrollListener)
            binding.swipeRefreshLayoutRecentAdvance.setOnRefreshListener {
                // A refresh is ignored while a load is running, but the spinner is still stopped
                // below in both cases.
                if (!mViewModel?.isLoading?.value!!) {
                    // The page goes back to 1 and the rows are cleared so the new first page does
                    // not get appended after the old rows.
                    mViewModel?.pageIndex?.value = 1
                    paidAdvanceItemAdapter.clearItem()
                    mViewModel?.requestRecentPaid()
                }
                binding.swipeRefreshLayoutRecentAdvance.isRefreshing = false
            }
        }
    }

    override fun observeViewModel() {
        // These observers are bound to the activity's lifecycle, not the fragment's view
        // lifecycle.
        mViewModel?.isAlreadyShowShimmer?.observe(requireActivity()) {
            if (it == true) {
                mBinding?.recyclerViewRecentAdvance?.adapter = paidAdvanceItemAdapter
            }
        }
        mViewModel?.paidAdvance?.observe(requireActivity()) {
            // The adapter adds the page and returns a flag, and a true value shows the
            // no-transaction text while false hides it.
            val addResult = paidAdvanceItemAdapter.addItem(it.history, it.page.hasNext)
            mBinding?.textViewNoTransaction?.visibility = if (addResult) View.VISIBLE else View.GONE
        }

        mViewModel?.isLoading?.observe(requireActivity()) {
            if (it == true) {
                loadingDialog = requireContext().getTmLoadingLottie(requireContext())
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
        mViewModel?.failResponse?.observe(requireActivity()) { status ->
            status?.let {
                try {
                    // The message is chosen from the English and Khmer texts by
                    // getTranslateString, and any exception thrown while showing the dialog is
                    // caught and dropped.
                    DialogHelper.One_Button_Dialog(requireContext(), getString(R.string.message_ok_button), getTranslateString(it.message,it.messageKh))
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
        mViewModel?.requestError?.observe(requireActivity()) {
            it?.let { jsonObj ->
                HandlerErrors.HandlerErrors(
                    requireContext(),
                    jsonObj
                )
            }
        }

        mViewModel?.isLoadingMore?.observe(requireActivity()) {
            // This controls the footer spinner for later pages, separate from the full-screen
            // loading dialog.
            mBinding?.layoutLoadingMore?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fills the shared summary layout with one record's values and shows it in a rounded bottom
     * sheet. Amounts go through the two-decimal USD formatter, and dates are turned from the
     * server pattern into a day-month-year display pattern.
     */
    private fun showPaidAdvanceDetail(item: RecentAdvanceHistory) {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.RoundedBottomSheetDialogTheme
        )
        val binding = LayoutSalaryAdvanceSummaryBinding.inflate(LayoutInflater.from(requireContext()))

        binding.tvOverdue.visible()
        binding.tvOverdue.background = requireContext().getCompatDrawable(R.drawable.shape_salary_advance_paid)
        binding.tvOverdue.text = requireContext().getString(R.string.paid)
        binding.salaryAdvanceTitle.text = requireContext().getString(R.string.salary_advance_title)
        binding.salaryAdvanceTitle.setBold()
        binding.btnSalaryAdvance.setBold()
        binding.lytBorrowingDate.visible()
        binding.lytReference.visible()
        // The paid-date row is made invisible, so it keeps its space in the layout without being
        // seen.
        binding.layoutPaidDate.invisible()
        binding.tvAmountBorrowedTitle.text = getString(R.string.amount)
        binding.tvAmountBorrowed.text = CurrencyFormat.TwoDecimalPointUsd.convert(item.amount).displayUsdWithAmount()
        binding.tvFees.text = CurrencyFormat.TwoDecimalPointUsd.convert(item.fees).displayUsdWithAmount()
        binding.tvAmountToReceiveTitle.text = requireContext().getString(R.string.amount_receive)
        binding.tvAmountToReceive.text = CurrencyFormat.TwoDecimalPointUsd.convert(item.amountReceived).displayUsdWithAmount()
        // paidDate is nullable, and a null value leaves the text unset through the safe call.
        binding.textViewPaidDate.text = item.paidDate?.formatDateWithUTC(DatePattern.Server, DatePattern.DayMonthThreeCharYearSeparateBySpace)
        binding.tvReference.text = item.orderId
        binding.tvBorrowingDate.text = item.advanceDate.formatDateWithUTC(DatePattern.Server, DatePattern.DayMonthThreeCharYearSeparateBySpace)
        binding.textViewPartiallyPaid.text =
            CurrencyFormat.TwoDecimalPointUsd.convert(item.partiallyPaid).displayUsdWithAmount()
        binding.textViewAmountToRepay.text =
            CurrencyFormat.TwoDecimalPointUsd.convert(item.amountRepay).displayUsdWithAmount()
        // The auto-debit row is reused to show the late fee
        binding.tvAutoDebitDateTitle.text = getString(R.string.late_fee)
        // The late fee fills the field that the layout names as an auto-debit date.
        binding.tvAutoDebitDate.text = CurrencyFormat.TwoDecimalPointUsd.convert(item.lateFee).displayUsdWithAmount()
        binding.textViewAmountToRepay.setBold()
        binding.btnSalaryAdvance.text = requireContext().getString(R.string.close)
        // The close button only dismisses the sheet.
        binding.btnSalaryAdvance.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * A tap on an item in the adapter goes straight to the detail sheet.
     */
    private val paidDelegate = object : RecentAdvanceItemAdapter.Delegate {
        override fun onItemClick(item: RecentAdvanceHistory) {
            showPaidAdvanceDetail(item = item)
        }
    }

    // Requests the next page once the end of the list is reached
    private val paidScrollListener = object : RecyclerView.OnScrollListener() {
        // The next page is loaded when the visible count plus the first visible position reaches
        // the total. For example, 5 visible rows starting at position 15 with 20 rows in total
        // gives 5 + 15 = 20 >= 20, so it loads.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.let {
                val visibleItemCount: Int = it.childCount
                val totalItemCount: Int = it.itemCount
                val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                // A next page is requested only when the last result reported hasNext and no later
                // page is already loading.
                val isLoadMore = mViewModel?.paidAdvance?.value?.page?.hasNext == true
                val isNotLoading = mViewModel?.isLoadingMore?.value == false
                if (isLoadMore && isNotLoading &&
                    (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0
                ) {
                    mViewModel?.pageIndex?.value = mViewModel?.pageIndex?.value?.plus(1)
                    // isLoadingMore is set to true before the request so that further scroll
                    // events do not send the same page again.
                    mViewModel?.isLoadingMore?.value = true
                    mViewModel?.requestRecentPaid()
                }
            }
        }
    }

}
