/*
 * Shows reason strings as a single-choice radio list, tracks the chosen position itself, and
 * passes each new choice to onItemClicked.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.databinding.ItemCloseAccountReasonBinding

class CloseAccountReasonAdapter(private val items: List<String>): RecyclerView.Adapter<CloseAccountReasonAdapter.ItemViewHolder>() {

    /**
     * Starts at 7, the eighth row, so the last reason is checked before any tap.
     */
    private var selected: Int = 7

    var onItemClicked: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemCloseAccountReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemViewHolder(private val binding: ItemCloseAccountReasonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            // The checked state is recomputed from selected on every bind; this unchecks the old
            // row once notifyItemChanged rebinds it.
            binding.radioButton.isChecked = (selected == absoluteAdapterPosition)
            binding.radioButton.text = item
            binding.radioButton.setOnClickListener {
                if (selected != absoluteAdapterPosition) {
                    binding.radioButton.isChecked = true
                    val temp = selected
                    selected = absoluteAdapterPosition
                    // Only the old row is rebound, because the tapped row was checked directly.
                    // Tapping the current row again changes nothing and sends no callback.
                    notifyItemChanged(temp)
                    onItemClicked?.invoke(item)
                }
            }
        }
    }
}
