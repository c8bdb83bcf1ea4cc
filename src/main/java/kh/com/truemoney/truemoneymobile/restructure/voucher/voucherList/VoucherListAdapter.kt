/*
 * Shows a list of vouchers in a RecyclerView, diffing new lists through
 * TrueVoucherDiffUtilCallback, and reports row and CTA taps through two optional callbacks that
 * the host assigns. Each bind decides whether the voucher's CTA is shown and sets up both click
 * paths.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.databinding.ItemVoucherBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.voucher.customView.VoucherView
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.VoucherViewType

class VoucherListAdapter(
    private val imageLoader: TrueImageLoader,
) :
    ListAdapter<TrueVoucher, VoucherListAdapter.ItemViewHolder>(TrueVoucherDiffUtilCallback()) {

    /**
     * Left null, taps do nothing. Holders read this property at tap time, so a later assignment
     * also reaches rows that are already bound.
     */
    var onItemClicked: ((TrueVoucher) -> Unit)? = null
    var onCtaClicked: ((TrueVoucher) -> Unit)? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: ItemVoucherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TrueVoucher) {
            // Nullable flags count as false. For example, isEnabledCTA true and ctaInfo set but
            // isEligibleService null gives false.
            val ctaVisible =
                (item.isEnabledCTA == true) && (item.ctaInfo != null) && (item.isEligibleService == true)

            binding.viewVoucher.setVoucher(imageLoader, item, isApplicable = ctaVisible) {
                onCtaClicked?.invoke(item)
            }

            binding.root.setOnClickListener {
                // Locked vouchers ignore row taps, so onItemClicked never receives them.
                if (item.voucherViewType == VoucherViewType.Locked)
                    return@setOnClickListener
                onItemClicked?.invoke(item)
            }
        }
    }
}
