/*
 * Shows a row of favorite-category tags and keeps one of them highlighted as the selected
 * category. The selection lives in `selectedCategory` and is matched by reference identity. The
 * selection can change in two ways: `setCategory` from outside, which rebinds every row, or a tap
 * on a row. A tap repaints that row at once, asks the adapter to redraw the previously selected
 * row, stores the new selection and then calls `itemSelectionListener`.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemFavoriteCategoryBinding

class FavoriteCategoryAdapter(private var items: List<FavoriteCategory>, initialCategory: FavoriteCategory) :
    RecyclerView.Adapter<FavoriteCategoryAdapter.ItemViewHolder>() {

    var itemSelectionListener: ((FavoriteCategory) -> Unit)? = null

    /**
     * Must be the same instance as an element of `items`, because `bind` compares with `===`, so
     * an equal copy is never highlighted.
     */
    private var selectedCategory: FavoriteCategory = initialCategory

    override fun getItemCount(): Int {
        return items.size
    }

    fun setCategory(category: FavoriteCategory) {
        this.selectedCategory = category
        // Rebinds every row so the old highlight is cleared and the new one is drawn in a single
        // pass.
        notifyItemRangeChanged(0, items.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<FavoriteCategory>) {
        this.items = items
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemFavoriteCategoryBinding.inflate(LayoutInflater.from(parent.context))
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: ItemFavoriteCategoryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FavoriteCategory) {
            // Reference check, so the highlight depends on the instance passed to the constructor
            // or `setCategory` and not on `equals`.
            if (selectedCategory === item) {
                binding.textViewTag.setBackgroundResource(R.color.colorTag)
                binding.textViewTag.setTextColor(ContextCompat.getColor(binding.root.context, R.color.sky_blue))
            } else {
                binding.textViewTag.setBackgroundResource(R.color.colorTagInactive)
                binding.textViewTag.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            }
            val text = item.getText(binding.textViewTag.context)
            binding.textViewTag.text = text
            binding.root.setOnClickListener { view ->
                binding.textViewTag.setBackgroundResource(R.color.colorTag)
                binding.textViewTag.setTextColor(ContextCompat.getColor(binding.root.context, R.color.sky_blue))
                // Runs before `selectedCategory` is reassigned, so the old row's position is
                // looked up and that row rebinds with the inactive colors; done afterwards, it
                // would target the new row instead.
                notifyItemChanged(items.indexOf(selectedCategory))
                // Taken from the holder's current position rather than the captured `item`, but
                // the listener below still receives the `item` that was bound.
                selectedCategory = items[absoluteAdapterPosition]
                itemSelectionListener?.invoke(item)
            }
        }
    }
}
