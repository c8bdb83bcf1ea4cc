/*
 * Displays a list of linked wallet partners, with every row shown as already connected and
 * offering a disconnect button. The adapter keeps the current list and replaces it whole through
 * set. Each view holder fills one row from a partner and sends taps to the shared onDisconnect
 * callback.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemAvailableConnectAppBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletPartner

class LinkWalletAdapter(
    private val imageLoader: TrueImageLoader,
    private var items: List<LinkWalletPartner>
) : RecyclerView.Adapter<LinkWalletAdapter.ItemViewHolder>() {

    /**
     * This is read when a tap happens, not when the row is bound, so setting it after binding
     * still works; while it is null, taps do nothing.
     */
    var onDisconnect: ((LinkWalletPartner) -> Unit)? = null

    inner class ItemViewHolder(
        private val binding: ItemAvailableConnectAppBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LinkWalletPartner) {
            binding.run {
                // A null logo link is passed to the loader as an empty string.
                val linkLogoUrl = item.logoLink ?: ""
                imageLoader.loadRoundImage(imageViewLogo, linkLogoUrl)

                setConnectedMode(item)
            }
        }

        private fun setConnectedMode(item: LinkWalletPartner) {
            binding.run {
                textViewMain.text = item.partnerCustomerId
                textViewDescription.text = item.companyName
                buttonConnect.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorLightSkin
                    )
                )
                textViewConnect.text =
                    root.context.getString(R.string.disconnect)
                textViewConnect.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.tmw_orange
                    )
                )
                // The listener captures this row's item. Rebinding a recycled holder replaces the
                // listener, so a tap always reports the partner the row currently shows.
                buttonConnect.setOnClickListener { onDisconnect?.invoke(item) }
            }
        }
    }

    fun set(listItems: List<LinkWalletPartner>) {
        items = listItems
        // This refreshes everything with no diffing, so every visible row is rebound even if only
        // one partner changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAvailableConnectAppBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }
}
