/*
 * Shows transaction history rows in a RecyclerView as Paging delivers pages. Each row shows a
 * title, subtitle, date, amount, a fund-in or fund-out icon, a profile image and an optional note.
 * Taps go to the Delegate.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemTransactionBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse.TransactionHistoryData

/**
 * diffCallback goes straight to PagingDataAdapter, which uses it to compare old and new items when
 * fresh PagingData is submitted.
 */
class TransactionAdapter(
    private val imageLoader: TrueImageLoader,
    diffCallback: DiffUtil.ItemCallback<TransactionHistoryData>,
    private val delegate: Delegate) :
    PagingDataAdapter<TransactionHistoryData, TransactionAdapter.ItemViewHolder>(diffCallback) {

    /**
     * Gets the item of the tapped row, as passed to bind.
     */
    interface Delegate {
        fun onItemClicked(transaction: TransactionHistoryData?)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and bind returns early
        // in that case.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * Declared inner so the click listener can reach the adapter's delegate.
     */
    inner class ItemViewHolder(private val binding: ItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused for other positions, so the note and subtitle visibility are set to
         * shown or hidden on every bind.
         */
        fun bind(history: TransactionHistoryData?) {
            if (history == null) return

            binding.textViewAccount.text = history.title
            binding.textViewType.text = history.subTitle
            binding.textViewDate.text = history.getDateDisplay(binding.root.context)
            binding.textViewAmount.text = history.amount

            val amount = history.amount
            // Only the first character picks the icon: "+5.00" gets ic_fund_in, "-5.00" gets
            // ic_fund_out, and "5.00" hides the icon. A null amount skips this block.
            if (amount != null) {
                when {
                    amount.startsWith("+") -> binding.imageViewInfo.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_fund_in))
                    amount.startsWith("-") -> binding.imageViewInfo.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_fund_out))
                    else -> binding.imageViewInfo.visibility = View.GONE
                }
            }

            val imageUrl = history.imageUrl
            // The loader is called only when the item has a non-empty URL.
            if (!imageUrl.isNullOrEmpty()) {
                imageLoader.loadRoundImage(binding.imageViewProfile, history.imageUrl)
            }

            val initiatorNote = history.initiatorNote
            // The note is hidden when it is null, empty, or the literal text "null".
            if (!initiatorNote.isNullOrEmpty() && history.initiatorNote != "null") {
                binding.textViewNote.visibility = View.VISIBLE
                binding.textViewNote.text = history.initiatorNote
            } else {
                binding.textViewNote.visibility = View.GONE
            }

            binding.textViewType.visibility = if (history.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The listener is set on each bind so that it captures this item rather than an
            // earlier one bound to the same holder.
            itemView.setOnClickListener { delegate.onItemClicked(history) }
        }
    }
}
