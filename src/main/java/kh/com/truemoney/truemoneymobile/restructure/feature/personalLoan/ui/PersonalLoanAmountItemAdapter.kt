/*
 * Shows PersonalLoanAmountItem values as selectable amount chips in a RecyclerView. setData
 * replaces the whole list and redraws it, onBindViewHolder hands each item to the holder's bind,
 * and bind styles the chip by item type: a fixed amount that is greyed or highlighted by
 * isSelected, a custom-input entry, or a hidden placeholder. Clicks on items that are not
 * placeholders go to the callback given to setActionOnItemClick.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemPersonalLoanAmountBinding
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanAmountItem
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.invisible

class PersonalLoanAmountItemAdapter :
    RecyclerView.Adapter<PersonalLoanAmountItemAdapter.PersonalLoanAmountItemHolder>() {

    private var itemList = listOf<PersonalLoanAmountItem>()
    private var actionOnItemClick: ((PersonalLoanAmountItem) -> Unit)? = null

    inner class PersonalLoanAmountItemHolder(private val binding: LayoutItemPersonalLoanAmountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PersonalLoanAmountItem) {

            // Holders are recycled, so visibility hidden by an earlier placeholder bind is
            // restored first.
            binding.layoutItem.isVisible = true

            when (item) {
                is PersonalLoanAmountItem.AmountItem -> {
                    binding.textView.setTextColor(
                        binding.root.context.getColorCompat(
                            R.color.secondary_grey
                        )
                    )

                    // The unselected look is applied first and replaced only for selected items,
                    // so a reused view never keeps a previous item's highlight.
                    binding.textView.setBackgroundResource(R.drawable.shape_rounded_rect_item_amount_request_advance_unselected)
                    if (item.isSelected) {
                        binding.textView.setBackgroundResource(R.drawable.shape_rounded_rect_item_amount_request_advance_selected)
                        binding.textView.setTextColor(
                            binding.root.context.getColorCompat(
                                R.color.white
                            )
                        )
                    }

                    // E.g. amountAsString "100" shows as "$ 100".
                    binding.textView.text = "$ " + item.amountAsString
                }

                is PersonalLoanAmountItem.CustomAmountItem -> {
                    binding.textView.setTextColor(
                        binding.root.context.getColorCompat(
                            R.color.secondary_grey
                        )
                    )
                    binding.textView.setBackgroundResource(R.drawable.shape_rounded_rect_item_amount_request_advance_unselected)
                    binding.textView.text = binding.root.context.getString(R.string.custom_input)
                }

                is PersonalLoanAmountItem.PlaceHolder -> {
                    // Returns before the click listener is attached, so this bind leaves the
                    // root's listener as it was.
                    binding.layoutItem.invisible()
                    return
                }
            }

            // The lambda reads actionOnItemClick at click time, so a callback set after binding is
            // still used; with none set, clicks do nothing.
            binding.root.setOnClickListener {
                actionOnItemClick?.invoke(item)
            }
        }
    }

    fun setActionOnItemClick(action: (PersonalLoanAmountItem) -> Unit) {
        actionOnItemClick = action
    }

    fun setData(list: List<PersonalLoanAmountItem>) {
        // An empty list is ignored, so the previous items stay on screen instead of being cleared.
        if (list.isEmpty()) return
        itemList = list
        // Rebinds every row, because old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalLoanAmountItemHolder {

        val binding = LayoutItemPersonalLoanAmountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PersonalLoanAmountItemHolder(binding)
    }

    override fun onBindViewHolder(holder: PersonalLoanAmountItemHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
