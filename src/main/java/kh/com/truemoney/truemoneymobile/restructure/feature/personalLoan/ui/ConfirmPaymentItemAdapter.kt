/*
 * Binds a flat list of ConfirmPaymentItem rows into one shared item layout for a RecyclerView.
 * setData swaps in the list and refreshes it, and onCreateViewHolder inflates
 * LayoutItemConfirmPaymentBinding for each row. onBindViewHolder hands the item at that position
 * to the holder, which shows or hides the divider, image, title and subtitle views according to
 * the item's subtype. The adapter's itemList is its only state and is read by both getItemCount
 * and onBindViewHolder.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemConfirmPaymentBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ConfirmPaymentItem
import kh.com.truemoney.truemoneymobile.utils.extension.setBold

class ConfirmPaymentItemAdapter(private val trueImageLoader: TrueImageLoader) :
    RecyclerView.Adapter<ConfirmPaymentItemAdapter.ConfirmPaymentItemHolder>() {

    private var itemList: List<ConfirmPaymentItem> = emptyList()

    override fun getItemCount(): Int = itemList.size

    fun setData(list: List<ConfirmPaymentItem>) {
        // An empty list is ignored, so the rows already on screen stay instead of being cleared.
        if (list.isEmpty()) return
        itemList = list
        // Refreshes positions 0 up to the new size minus one; for a five-item list that is
        // positions 0 through 4.
        notifyItemRangeChanged(0, itemList.size)
    }

    override fun onBindViewHolder(holder: ConfirmPaymentItemHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmPaymentItemHolder {
        val binding = LayoutItemConfirmPaymentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ConfirmPaymentItemHolder(binding)
    }

    /**
     * Declared inner so that bind can reach the adapter's trueImageLoader.
     */
    inner class ConfirmPaymentItemHolder(private val binding: LayoutItemConfirmPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConfirmPaymentItem) {
            // A divider row shows only viewDivider and hides the image and both texts.
            if (item is ConfirmPaymentItem.Divider) {
                binding.viewDivider.visibility = View.VISIBLE

                binding.imageView.visibility = View.GONE
                binding.textViewTitle.visibility = View.GONE
                binding.textViewSubTitle.visibility = View.GONE
            } else if (item is ConfirmPaymentItem.ItemWithImage) {
                binding.viewDivider.visibility = View.GONE
                binding.textViewTitle.visibility = View.VISIBLE
                binding.textViewSubTitle.visibility = View.VISIBLE
                // The image is shown and loaded as a rounded image only when it is a String; any
                // other value leaves imageView as it was.
                if (item.image is String) {
                    binding.imageView.visibility = View.VISIBLE
                    trueImageLoader.loadRoundImage(binding.imageView, item.image as String)
                }
                binding.textViewTitle.text = item.title
                binding.textViewSubTitle.text = item.subTitle
                // Bold is applied only when isSubTitleBold is true.
                if (item.isSubTitleBold) {
                    binding.textViewSubTitle.setBold()
                }
                binding.textViewSubTitle.setTextSize(item.subTitleTextSize)
            } else if (item is ConfirmPaymentItem.ItemWithoutImage) {
                binding.viewDivider.visibility = View.GONE
                binding.textViewTitle.visibility = View.VISIBLE
                binding.textViewSubTitle.visibility = View.VISIBLE
                binding.textViewTitle.text = item.title
                binding.textViewSubTitle.text = item.subTitle
                if (item.isSubTitleBold) {
                    binding.textViewSubTitle.setBold()
                }
                binding.textViewSubTitle.setTextSize(item.subTitleTextSize)
            }
        }
    }
}
