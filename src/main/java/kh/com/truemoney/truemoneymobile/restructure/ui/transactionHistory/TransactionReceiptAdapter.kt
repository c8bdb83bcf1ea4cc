/*
 * Shows a receipt's title/value rows in a RecyclerView. Rows arrive through ListAdapter's
 * submitList, which diffs them with TransactionReceiptDiffUtil before updating currentList. Each
 * row inflates an ItemReceiptBinding and copies its title and value into two text views.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.databinding.ItemReceiptBinding

class TransactionReceiptAdapter :
    ListAdapter<TransactionReceipt.Item, TransactionReceiptAdapter.ItemViewHolder>(TransactionReceiptDiffUtil()) {


    inner class ItemViewHolder(private val binding: ItemReceiptBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionReceipt.Item) {
            binding.textViewTitle.text = item.title
            binding.textViewValue.text = item.value
        }
    }

    /**
     * False for attachToParent leaves attaching the row view to RecyclerView itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemReceiptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // currentList is the list ListAdapter has already diffed and applied, so positions match
        // the changes RecyclerView was told about.
        holder.bind(currentList[position])
    }
}
