/*
 * Shows a list of strings in a RecyclerView, one row per string. RecyclerView sizes the list with
 * getItemCount and builds holders in onCreateViewHolder from the item binding. onBindViewHolder
 * then hands each position's string to the holder's bind, which sets its text view.
 */
package kh.com.truemoney.truemoneymobile.myaccount

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kh.com.truemoney.truemoneymobile.databinding.ItemCloseAccountDescriptionBinding

class CloseAccountDescriptionItemAdapter(
    private val descriptions: List<String>
) : RecyclerView.Adapter<CloseAccountDescriptionItemAdapter.CloseAccountDescriptionItemHolder>() {

    /**
     * An empty list gives zero rows, so no holders are created or bound.
     */
    override fun getItemCount(): Int {
        return descriptions.size
    }

    override fun onBindViewHolder(holder: CloseAccountDescriptionItemHolder, position: Int) {
        holder.bind(descriptions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CloseAccountDescriptionItemHolder {
        // Inflated without a parent, so the root's XML layout parameters are not applied.
        val binding = ItemCloseAccountDescriptionBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return CloseAccountDescriptionItemHolder(binding)
    }

    inner class CloseAccountDescriptionItemHolder(
        private val binding: ItemCloseAccountDescriptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(description: String) {
            binding.textViewDescription.text = description
        }
    }
}
