/*
 * Shows a mixed list of section headers, favorite rows and blank end rows in a RecyclerView.
 * getItemViewType maps each FavoriteItem variant to a view-type constant, onCreateViewHolder
 * inflates the matching binding for that constant, and onBindViewHolder casts the item at that
 * position back to the variant its holder expects. Favorite rows pass taps on the row and on its
 * more-action icon to two optional callbacks, handing over the wrapped Favorite. The item list is
 * shared state that setData replaces as a whole, and binding reads it to decide which row is last.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemBlankBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemFavoriteBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemFavoriteHeaderBinding
import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRServiceProvider

class FavoriteAdapter(private var items: List<FavoriteItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the row's Favorite when a favorite row is tapped; while null, taps do nothing.
     */
    var clickListenerListener: ((Favorite) -> Unit)? = null
    /**
     * Called with the row's Favorite when its more-action icon is tapped; while null, the tap is
     * ignored.
     */
    var moreActionListener: ((Favorite) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The constant returned here is what onCreateViewHolder receives, so each variant needs a
     * matching branch there.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is FavoriteItem.Header -> HEADER
        is FavoriteItem.Favorite -> ITEM
        is FavoriteItem.EndHeader -> END_HEADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Blank end rows have nothing to bind and match no branch. The casts hold because each
        // holder type was chosen from the variant at this same position.
        when (holder) {
            is HeaderItemViewHolder -> holder.bind(items[position] as FavoriteItem.Header)
            is FavoriteItemViewHolder -> holder.bind(items[position] as FavoriteItem.Favorite)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than HEADER or END_HEADER, including ITEM, falls through to a
        // favorite row.
        when (viewType) {
            HEADER -> {
                val binding = ItemFavoriteHeaderBinding.inflate(LayoutInflater.from(parent.context))
                return HeaderItemViewHolder(binding)
            }
            END_HEADER -> {
                val binding = ItemBlankBinding.inflate(LayoutInflater.from(parent.context))
                return EndHeaderItemViewHolder(binding)
            }
        }
        val binding = ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context))
        return FavoriteItemViewHolder(binding)
    }

    fun setData(items: List<FavoriteItem>) {
        this.items = items
        // Rebinds every row, which also recomputes which row is last and so which divider is
        // hidden.
        notifyDataSetChanged()
    }

    inner class FavoriteItemViewHolder(private val binding: ItemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FavoriteItem.Favorite) {
            binding.textViewFullName.text = item.favorite.title
            binding.textViewAccountInfo.text = item.favorite.subTitle
            // Listeners are set again on each bind, so a recycled holder reports the item it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener {
                handleItemClick(this@FavoriteAdapter, item, it)
            }
            binding.imageViewMoreAction.setOnClickListener {
                handleMoreActionClick(this@FavoriteAdapter, item, it)
            }
            // Compares against the whole mixed list, so the divider is hidden only when this
            // favorite is the final entry; if a blank end row follows it, the line stays visible.
            val isLastItem = absoluteAdapterPosition == items.lastIndex
            binding.viewLine.isInvisible = isLastItem

            // Picks the placeholder image and the badge overlay from the favorite's type string; a
            // type matching none of the branches gets the generic placeholder and no badge.
            when(item.favorite.favoriteType) {
                TransactionType.MoneyTransfer.rawString -> {
                    binding.viewRecentQrImage.setImage(item.favorite.imageUrl, R.drawable.nontrue)
                    binding.viewRecentQrImage.setQrImageView(null)
                }
                TransactionType.BillPay.rawString -> {
                    binding.viewRecentQrImage.setImage(item.favorite.imageUrl, R.drawable.ic_placeholder_logo_truemoney)
                    binding.viewRecentQrImage.setQrImageView(R.drawable.ic_qr_code)
                }
                TransactionType.FundOut.rawString -> {
                    binding.viewRecentQrImage.setImage(item.favorite.imageUrl, R.drawable.ic_placeholder_logo_truemoney)
                    binding.viewRecentQrImage.setQrImageView(null)

                }
                TransactionType.QR.rawString -> {
                    binding.viewRecentQrImage.setImage(item.favorite.imageUrl, R.drawable.ic_placeholder_logo_truemoney)
                    // A QR favorite shows the PromptPay badge only when its partner type equals
                    // that provider's name; any other QR partner gets the other QR badge.
                    binding.viewRecentQrImage.setQrImageView(
                        if(item.favorite.partnerType == QRServiceProvider.PromptPay.partnerTypeName)
                            R.drawable.ic_prompt_pay
                        else
                            R.drawable.ic_my_khrq_circle
                    )
                }
                else -> {
                    binding.viewRecentQrImage.setImage(item.favorite.imageUrl, R.drawable.ic_placeholder_logo_truemoney)
                    binding.viewRecentQrImage.setQrImageView(null)
                }
            }
        }

        private fun handleItemClick(
            adapter: FavoriteAdapter,
            item: FavoriteItem.Favorite,
            view: View
        ) {
            // The listener is read at tap time, so one assigned after this row was bound still
            // gets the click.
            adapter.clickListenerListener?.invoke(item.favorite)
        }

        private fun handleMoreActionClick(
            adapter: FavoriteAdapter,
            item: FavoriteItem.Favorite,
            view: View
        ) {
            // As with row taps, the listener is looked up when tapped, not when the row is bound.
            adapter.moreActionListener?.invoke(item.favorite)
        }
    }

    inner class HeaderItemViewHolder(private val binding: ItemFavoriteHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FavoriteItem.Header) {
            binding.textViewHeader.text = item.title
        }
    }

    /**
     * Holds a blank row and is never bound, since onBindViewHolder has no branch for it.
     */
    inner class EndHeaderItemViewHolder(binding: ItemBlankBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * View-type ids; the adapter only relies on them being distinct.
     */
    private companion object {
        const val HEADER = 1
        const val ITEM = 2
        const val END_HEADER = 3
    }
}
