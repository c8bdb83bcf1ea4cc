/*
 * Shows the amounts on offer as tappable chips and keeps one chip highlighted as the current
 * choice. The choice is stored as a string value, not a position, in selectedAmount. bind compares
 * each row's item with it to pick the selected or unselected drawable and text colour. A tap
 * repaints the tapped chip at once, asks for the previously chosen row to be rebound, stores the
 * new value and then calls itemClickListener. setAvailableRequestAmount swaps in a new list and
 * redraws every row.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemAmountRequestAdvanceBinding
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable

class RequestAmountItemAdapter(
    private var itemList: List<String>) : RecyclerView.Adapter<RequestAmountItemAdapter.RequestAmountItemHolder>() {

    /**
     * Called with the tapped item string and its adapter position; while it is null a tap only
     * moves the highlight.
     */
    var itemClickListener : ((data : String,position : Int) -> Unit)? = null

    /**
     * Matched by string equality in bind, so every row whose text equals this value is drawn as
     * selected, and the choice carries over into a list set later that holds the same string.
     */
    private var selectedAmount : String? = null

    override fun getItemCount(): Int = itemList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setAvailableRequestAmount(updatedItemList : List<String>){
        itemList = updatedItemList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RequestAmountItemHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestAmountItemHolder {

        return LayoutItemAmountRequestAdvanceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {

            RequestAmountItemHolder(this)
        }
    }

    inner class RequestAmountItemHolder(
        private val binding: LayoutItemAmountRequestAdvanceBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(item: String) {

            val displayMetrics = binding.root.context.resources.displayMetrics

            // Compared with the holder's adapter position further down, so only the final entry in
            // the current list loses the "$ " prefix.
            val lastIndex = itemList.size - 1

            if (selectedAmount == item) {
                binding.cardViewRequestChip.background = binding.root.context.
                getCompatDrawable(R.drawable.shape_rounded_rect_item_amount_request_advance_selected)
                binding.textViewAmountRequest.setTextColor(binding.root.context.getColorCompat(R.color.white))
            }else{
                binding.textViewAmountRequest.setTextColor(binding.root.context.getColorCompat(R.color.secondary_grey))
                binding.cardViewRequestChip.background = binding.root.context.
                getCompatDrawable(R.drawable.shape_rounded_rect_item_amount_request_advance_unselected)
            }

            // Width is a third of the display width in pixels, e.g. 360 on a screen 1080 pixels
            // wide.
            binding.textViewAmountRequest.layoutParams.width = displayMetrics.widthPixels / 3

            val currency = "$ "

            // The last item (custom input) is shown without the currency prefix
            binding.textViewAmountRequest.text = if (lastIndex == absoluteAdapterPosition) item
            else "$currency$item"

            binding.root.setOnClickListener {

                // Painted here directly so the tapped chip changes without waiting for a rebind.
                binding.cardViewRequestChip.background = binding.root.context.
                getCompatDrawable(R.drawable.shape_rounded_rect_item_amount_request_advance_selected)

                binding.textViewAmountRequest.setTextColor(binding.root.context.getColorCompat(R.color.white))

                if (selectedAmount != null){
                    // The rebind runs after this click handler ends, so by then selectedAmount
                    // holds the new value and the old row is drawn unselected; tapping the same
                    // chip again just rebinds it as selected.
                    notifyItemChanged(itemList.indexOf(selectedAmount))
                }

                // Read from itemList at the holder's current position, not from the item captured
                // when the row was bound.
                selectedAmount = itemList[absoluteAdapterPosition]

                itemClickListener?.invoke(item,absoluteAdapterPosition)

            }
        }
    }
}
