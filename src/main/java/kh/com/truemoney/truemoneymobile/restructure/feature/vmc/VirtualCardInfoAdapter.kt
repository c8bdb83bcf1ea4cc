/*
 * Shows virtual-card menu entries in a RecyclerView, each with a string-resource title and a
 * drawable icon, and passes taps to the externally set onItemClicked callback. Setting
 * isDisableSomeFeature or calling includeItem redraws the whole list. On each bind, bind first
 * restores the default colours and click listener, and only then greys out the two restricted
 * entries, because recycled holders keep their earlier state.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemVirtualCardInfoBinding

class VirtualCardInfoAdapter(private var items: List<InfoItem>
) : RecyclerView.Adapter<VirtualCardInfoAdapter.ItemViewHolder>() {

    /**
     * Every row is redrawn because whether a row is greyed depends on this flag; setting it to
     * true makes the transactions and spending-limit rows lose their click listener on the next
     * bind.
     */
    var isDisableSomeFeature = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ItemViewHolder(private val binding: ItemVirtualCardInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InfoItem) {
            binding.textViewTitle.text = binding.root.context.getString(item.title)
            binding.textViewTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.taupe_gray))
            binding.imageView.clearColorFilter()
            binding.imageView.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, item.imageDrawable)
            )
            // The callback is read when the tap happens, so a callback assigned after binding
            // still receives clicks; while it is null, taps do nothing.
            binding.root.setOnClickListener { onItemClicked?.invoke(item) }

            // Greys out and disables the transaction and spending-limit entries
            if (isDisableSomeFeature && (
                    item.title == R.string.view_transactions
                        || item.title == R.string.set_daily_spending_limit
                )
            ) {
                binding.textViewTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.tmw_grey));
                binding.imageView.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.tmw_grey));
                binding.root.setOnClickListener(null);
            }
        }
    }


    var onItemClicked: ((InfoItem) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemViewHolder {
        val binding = ItemVirtualCardInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun includeItem(infoItem: InfoItem) {
        // This builds a new list instead of changing the current one, and a duplicate item is
        // simply appended again at the end.
        items = items + infoItem
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
