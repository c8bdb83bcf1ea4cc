/*
 * Fills the gift dialog's vertical voucher list with one row per TrueVoucher. Each row is inflated
 * from its own layout and handed to its VoucherView along with the shared image loader.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.databinding.ItemVoucherPopUpBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.voucher.customView.VoucherView
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher

/**
 * The list is fixed at construction, and nothing here replaces it or notifies the view of changes.
 */
class VoucherPopupListAdapter(
    private val imageLoader: TrueImageLoader,
    private val items: List<TrueVoucher>
) :
    RecyclerView.Adapter<VoucherPopupListAdapter.ItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemVoucherPopUpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * This is an inner class so that bind can reach the adapter's imageLoader.
     */
    inner class ItemViewHolder(private val binding: ItemVoucherPopUpBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(voucher: TrueVoucher) {
            val viewVoucher: VoucherView = binding.viewVoucher
            viewVoucher.setVoucher(
                imageLoader,
                voucher,
                true
            )
        }
    }
}
