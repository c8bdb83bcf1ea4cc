/*
 * Shows a fixed list of DisplayItem names in a RecyclerView, one occupation-style row each, and
 * reports taps through actionListener. The list is passed in at construction and is never changed
 * here, so the item count is simply its size.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.databinding.ItemOccupationBinding

class ListDisplayAdapter(private val items: List<DisplayItem>) :
    RecyclerView.Adapter<ListDisplayAdapter.ItemViewHolder>() {

    var actionListener: ((DisplayItem) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(ItemOccupationBinding.inflate(inflater))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(private val binding: ItemOccupationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DisplayItem) {
            binding.textViewOccupation.text = item.name

            // The listener is read at click time, so setting actionListener after binding still
            // works. While it is null, taps are ignored.
            binding.root.setOnClickListener {
                actionListener?.invoke(item)
            }
        }
    }
}
