/*
 * Renders a list of Category chips and keeps one selected value, which sets each chip's colours. A
 * tap on an unselected chip stores it, rebinds every row so the old and new chips recolour, and
 * then calls the listener. Tapping the current chip does nothing. setData replaces the list but
 * keeps the selection, which may then match no chip.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view.categoryDisplay

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemCategoryBinding

/**
 * Horizontal chip list with one selected category; a tap selects it and reports it.
 */
class CategoryAdapter<T : Category>(
    private var categories: List<T>,
    private var selectedCategory: T
) : RecyclerView.Adapter<CategoryAdapter<T>.ItemViewHolder>() {

    private var itemSelectionListener: ((T) -> Unit)? = null

    fun setItemSelectionListener(listener: (T) -> Unit) {
        itemSelectionListener = listener
    }

    fun setCategory(category: T) {
        selectedCategory = category
        // All rows are rebound because the previous selection's position is not tracked.
        notifyItemRangeChanged(0, categories.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(categories: List<T>) {
        this.categories = categories
        // A new list can differ in size and order, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    inner class ItemViewHolder(private val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            val context = binding.root.context
            // In Kotlin, == calls equals, so a distinct instance that equals the selection also
            // shows as selected.
            val isSelected = item == selectedCategory
            binding.cardViewTag.setCardBackgroundColor(
                ContextCompat.getColor(context, if (isSelected) R.color.colorTag else R.color.colorTagInactive)
            )
            binding.textViewTag.setTextColor(
                ContextCompat.getColor(context, if (isSelected) R.color.sky_blue else R.color.black)
            )
            binding.textViewTag.text = item.getText(context)
            binding.root.setOnClickListener {
                // The check reads the current selection at tap time, because the selection may
                // have changed since this row was bound.
                if (item == selectedCategory) return@setOnClickListener
                setCategory(item)
                itemSelectionListener?.invoke(item)
            }
        }
    }
}
