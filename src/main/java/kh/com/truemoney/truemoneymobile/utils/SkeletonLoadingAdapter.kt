/*
 * Fills a RecyclerView with exactly three skeleton rows, each inflated from the skeleton item
 * layout, and starts each row's shimmer animation when the row is bound.
 */
package kh.com.truemoney.truemoneymobile.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding

class SkeletonLoadingAdapter() : RecyclerView.Adapter<SkeletonLoadingAdapter.SkeletonItemHolder>() {

    inner class SkeletonItemHolder(private val binding: ItemRecentAdvanceSkeletonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(){
            // The shimmer restarts on every bind, including when a recycled holder is bound again.
            binding.shimmerLayout.startShimmer()
        }
    }

    /**
     * The count is fixed and there is no backing list, so three placeholder rows always show.
     */
    override fun getItemCount(): Int  = 3

    override fun onBindViewHolder(holder: SkeletonItemHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonItemHolder {
        val binding = ItemRecentAdvanceSkeletonBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return SkeletonItemHolder(binding)
    }

}
