/*
 * Sets the DiffUtil rules for TrueVoucher lists. Two items count as the same entry when their ids
 * match, and they need no rebind when TrueVoucher's equals reports them equal.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList

import androidx.recyclerview.widget.DiffUtil
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher

class TrueVoucherDiffUtilCallback : DiffUtil.ItemCallback<TrueVoucher>() {
    override fun areItemsTheSame(oldItem: TrueVoucher, newItem: TrueVoucher) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TrueVoucher, newItem: TrueVoucher) = oldItem == newItem
}
