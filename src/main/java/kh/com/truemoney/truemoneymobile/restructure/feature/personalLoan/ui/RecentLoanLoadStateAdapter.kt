/*
 * Provides the footer row of a paged list, showing either a spinner with a loading message or an
 * end-of-list message. LoadStateAdapter asks displayLoadStateAsItem whether the footer should
 * exist at all, and bind then picks the text and the spinner visibility for the current state.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemTransactionLoadingFooterBinding

class RecentLoanLoadStateAdapter :
    LoadStateAdapter<RecentLoanLoadStateAdapter.ItemViewHolder>() {

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // The footer is hidden for errors and for idle states before the end. Loading shows the
        // spinner, and NotLoading with endOfPaginationReached shows the end message.
        return loadState is LoadState.Loading || loadState.endOfPaginationReached
    }

    override fun onBindViewHolder(holder: ItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): ItemViewHolder {
        val binding = ItemTransactionLoadingFooterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: ItemTransactionLoadingFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The context is read once per holder, from the inflated root view.
         */
        private val context = binding.root.context

        fun bind(loadState: LoadState) {

            // LoadState.Loading always reports endOfPaginationReached as false, so the loading
            // state lands in the spinner branch.
            val (strLoadText, visibleProgress) = if (loadState.endOfPaginationReached) {
                Pair(context.getString(R.string.no_more_transaction), false)
            } else {
                Pair(context.getString(R.string.loading_more), true)
            }

            binding.textView.text = strLoadText
            binding.progressBarLoading.isVisible = visibleProgress
        }
    }
}
