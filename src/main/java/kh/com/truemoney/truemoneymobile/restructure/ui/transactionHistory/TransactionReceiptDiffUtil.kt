/*
 * Compares receipt detail rows for a list differ: rows with the same title count as one entry,
 * which is redrawn only when the rows are not equal.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory

import androidx.recyclerview.widget.DiffUtil

class TransactionReceiptDiffUtil : DiffUtil.ItemCallback<TransactionReceipt.Item>() {
    override fun areItemsTheSame(oldItem: TransactionReceipt.Item, newItem: TransactionReceipt.Item) =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: TransactionReceipt.Item, newItem: TransactionReceipt.Item) =
        oldItem == newItem
}
