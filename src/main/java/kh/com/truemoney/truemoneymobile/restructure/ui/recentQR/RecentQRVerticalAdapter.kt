/*
 * Lists recent QR entries one per row, each with name, account and currency, a tag, an avatar and
 * a more-action button. As a ListAdapter, it takes its rows from currentList, which the caller
 * replaces through submitList, and DiffUtilCallback decides which rows change. Taps on the row and
 * on the more icon go to two separate listeners, set through setSelectionListener and
 * setShowMoreActionListener. Each bind picks a look from the entry's type flags and also marks the
 * final row.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemVerticalRecentQrBinding
import kh.com.truemoney.truemoneymobile.restructure.common.shortcutName
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR

class RecentQRVerticalAdapter : ListAdapter<RecentQR, RecentQRVerticalAdapter.ItemViewHolder>(DiffUtilCallback()) {

    private var selectionListener: ((RecentQR) -> Unit)? = null
    private var showMoreListener: ((RecentQR) -> Unit)? = null

    /**
     * Gives the same count ListAdapter reports on its own, and reading currentList keeps it equal
     * to what onBindViewHolder indexes.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(this.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemVerticalRecentQrBinding.inflate(LayoutInflater.from(parent.context))
        return ItemViewHolder(binding)
    }
    fun setSelectionListener(onSelected: (RecentQR) -> Unit) {
        this.selectionListener = onSelected
    }

    fun setShowMoreActionListener(onShowMore: (RecentQR) -> Unit) {
        this.showMoreListener = onShowMore
    }

    inner class ItemViewHolder(private val binding: ItemVerticalRecentQrBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recentQR: RecentQR) {
            binding.root.setOnClickListener {
                selectionListener?.invoke(recentQR)
            }
            // Both listeners are read at click time, so setting them after rows are bound still
            // takes effect, and a null listener makes the tap do nothing.
            binding.imageViewMoreAction.setOnClickListener {
                showMoreListener?.invoke(recentQR)
            }

            binding.textViewAccountInfo.text = "${recentQR.account} | ${recentQR.currency}"
            binding.textViewTag.text = recentQR.tagName

            // Compares against the last index of the current list. With 5 entries, the row at
            // position 4 hides its divider (INVISIBLE keeps its space) and shows the end
            // indicator, while positions 0 to 3 show the divider.
            val isLastItem = absoluteAdapterPosition == this@RecentQRVerticalAdapter.currentList.lastIndex
            binding.viewLine.visibility = if(isLastItem) View.INVISIBLE else View.VISIBLE
            binding.textViewEndIndicator.visibility = if(isLastItem) View.VISIBLE else View.GONE

            // The first true flag wins. P2P rows show the remote picture with no badge, and KHQR
            // and PromptPay rows show initials tinted with the entry's colour. Bill-pay rows show
            // the biller name and logo with a QR badge.
            when {
                recentQR.isP2P -> {
                    binding.textViewFullName.text = recentQR.fullName
                    binding.viewRecentQrImage.setImage(recentQR.imageUrl,
                        R.drawable.nontrue
                    )
                    binding.viewRecentQrImage.setQrImageView(null)
                }
                recentQR.isKHQR -> {
                    binding.textViewTag.visibility = View.VISIBLE
                    binding.textViewFullName.text = recentQR.fullName
                    // This shortcutName is the shared one from common, not the horizontal
                    // adapter's private copy.
                    binding.viewRecentQrImage.setShortcutName(recentQR.fullName.shortcutName,
                        recentQR.color
                    )
                    binding.viewRecentQrImage.setQrImageView(R.drawable.ic_my_khrq_circle)
                }
                recentQR.isBillPay -> {
                    binding.textViewTag.visibility = View.VISIBLE
                    binding.textViewFullName.text = recentQR.billerName
                    binding.viewRecentQrImage.setImage(recentQR.imageUrl, placeHolder =  R.drawable.ic_placeholder_logo_truemoney)
                    binding.viewRecentQrImage.setQrImageView(R.drawable.ic_qr_code)
                }
                recentQR.isPromptPay -> {
                    binding.textViewTag.visibility = View.VISIBLE
                    binding.textViewFullName.text = recentQR.fullName
                    binding.viewRecentQrImage.setShortcutName(recentQR.fullName.shortcutName,
                        recentQR.color
                    )
                    binding.viewRecentQrImage.setQrImageView(R.drawable.ic_prompt_pay)
                }
            }
        }
    }
}
