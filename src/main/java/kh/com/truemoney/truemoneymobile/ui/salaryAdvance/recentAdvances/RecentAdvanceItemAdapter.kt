/*
 * Shows a growing list of salary advance history rows for either the unpaid or the paid tab,
 * chosen by type at construction. Callers feed pages through addItem, which appends rows and
 * reports the inserted range, and through clearItem, which empties the list before a fresh load.
 * Each row's holder reads type, itemList and isHasNext from the adapter to pick the date text,
 * flag overdue advances and show the end-of-list footer. Taps on a row go to delegate.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvancesBinding
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.formatDateWithUTC
import kh.com.truemoney.truemoneymobile.utils.extension.getCurrentDateWithUtc
import kh.com.truemoney.truemoneymobile.utils.extension.getParseDateWithUtc
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible

class RecentAdvanceItemAdapter(
    val type: RecentAdvanceActivity.Companion.RecentAdvanceType,
    val delegate: Delegate
) : RecyclerView.Adapter<RecentAdvanceItemAdapter.RecentAdvanceItemHolder>() {

    /**
     * Holds every row loaded so far; only addItem and clearItem change it.
     */
    private val itemList: ArrayList<RecentAdvanceHistory> = arrayListOf()
    /**
     * Records whether another page exists; addItem sets it and bind reads it to decide whether to
     * show the footer.
     */
    private var isHasNext = false

    /**
     * The whole list goes at once, so a full refresh is used rather than a range removal.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearItem() {
        itemList.clear()
        notifyDataSetChanged()
    }

    fun addItem(updatedItem: List<RecentAdvanceHistory>, isHasNext: Boolean): Boolean {
        // Set value into the item list
        itemList.addAll(updatedItem)
        this.isHasNext = isHasNext
        // The start index is the old size: with 10 rows and 5 added, the size becomes 15 and rows
        // 10 to 14 are reported as inserted.
        notifyItemRangeInserted(itemList.size - updatedItem.size, updatedItem.size)
        // Returns true only when the list is still empty after the append, such as when the first
        // page brings no rows.
        return itemList.isEmpty()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecentAdvanceItemHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentAdvanceItemHolder {
        return RecentAdvanceItemHolder(ItemRecentAdvancesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Inner so that bind can read the adapter's type, itemList and isHasNext.
     */
    inner class RecentAdvanceItemHolder(val binding: ItemRecentAdvancesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecentAdvanceHistory) {
            // Set text value for due date
            when(type) {
                RecentAdvanceActivity.Companion.RecentAdvanceType.Unpaid -> {
                    // Overdue is flagged when the due date's calendar day (year, month and day)
                    // is earlier than today's. Both dates are read in UTC so the comparison
                    // matches the server's dates.
                    val due = item.dueDate?.getParseDateWithUtc(DatePattern.Server)
                    val now = Date().getCurrentDateWithUtc()
                    // Packs year, month and day into one number; month and day are each below 100,
                    // so month 2 day 31 gives 231, still below month 3 day 1 at 301, and the sums
                    // therefore order by calendar day.
                    if (
                        due != null &&
                        due.year * 10000 + due.month * 100 + due.date < now.year * 10000 + now.month * 100 + now.date
                    ) {
                        binding.textViewOverdue.setBold()
                        binding.textViewOverdue.visible()
                    } else {
                        binding.textViewOverdue.visibility = View.GONE
                    }

                    // The string resource holds a "{}" placeholder, which is replaced with the due
                    // date converted from the server pattern to day/month/year.
                    binding.textViewDueDate.text = binding.root.context.getString(R.string.due_date)
                        .replace("{}", item.dueDate?.formatDateWithUTC(DatePattern.Server, DatePattern.DayMonthYearSeparateBySlash).toString())
                }
                RecentAdvanceActivity.Companion.RecentAdvanceType.Paid -> {
                    val paidDate = item.paidDate?.formatDateWithUTC(DatePattern.Server, DatePattern.DayMonthYearTwelveHourTimeByCommaSeparateBySlash)
                    val startString = binding.root.context.getString(R.string.paid) + " "
                    val spannableItem = SpannableString(startString + paidDate.toString())

                    binding.textViewDueDate.text = spannableItem
                }
            }

            binding.textViewAdvanceAmount.text = CurrencyFormat.TwoDecimalPointUsd.convert(item.amount).displayUsdWithAmount()
            // The footer appears only on the last row, and only when addItem reported no further
            // page.
            binding.noMoreTransaction.visibility = if (absoluteAdapterPosition == itemList.lastIndex && !isHasNext) View.VISIBLE else View.GONE
            binding.root.setOnClickListener { delegate.onItemClick(item) }
        }
    }

    interface Delegate {
        /**
         * The empty default body lets implementers leave taps unhandled.
         */
        fun onItemClick(item: RecentAdvanceHistory) {}
    }
}
