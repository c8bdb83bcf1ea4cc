/*
 * A footer for the transaction list. It shows a loading row with a spinner while the next page
 * loads, and a "no more" message once pagination has ended. displayLoadStateAsItem decides whether
 * the footer exists, and bind picks its text and spinner.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemTransactionLoadingFooterBinding

class TransactionLoadStateAdapter: LoadStateAdapter<TransactionLoadStateAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ItemViewHolder {
        val binding = ItemTransactionLoadingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * Example: Loading shows the footer. NotLoading with endOfPaginationReached true shows the end
     * message. NotLoading with false, and Error, show nothing.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading || loadState.endOfPaginationReached
    }

    inner class ItemViewHolder(private val binding: ItemTransactionLoadingFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once per holder, for the string lookups in bind.
         */
        private val context: Context = binding.root.context

        fun bind(loadState: LoadState) {
            val (text, showProgress) =
            when {
                // End of pagination is checked first. Loading reports endOfPaginationReached as
                // false, so it falls to the else branch with the spinner.
                loadState.endOfPaginationReached -> Pair(context.getString(R.string.no_more_transaction), false)
                else -> Pair(context.getString(R.string.loading_more), true)
            }

            binding.textView.text = text
            binding.progressBarLoading.visibility = if (showProgress) View.VISIBLE else View.GONE
        }
    }
}
