/*
 * Shows a list of prize images, one for each string, and Glide loads each one from its string into
 * the item's image view. The list is fixed at construction, and each position maps directly to the
 * same index in it.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kh.com.truemoney.truemoneymobile.databinding.ItemInstantWinPrizeBinding

class InstantWinPrizeAdapter(
    private val items: List<String>
) : RecyclerView.Adapter<InstantWinPrizeAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The item is inflated without a parent, so layout parameters declared on the item root
        // are not applied and the RecyclerView's defaults are used instead.
        val binding = ItemInstantWinPrizeBinding.inflate(LayoutInflater.from(parent.context))
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: ItemInstantWinPrizeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            Glide.with(binding.root.context)
                .load(item)
                .into(binding.imageViewPrize)
        }
    }
}
