/*
 * Shows recent QR entries in a grid, one cell per entry, and reports taps on a cell to a single
 * listener supplied by the caller. Callers normally go through init, which creates the adapter and
 * installs it with a GridLayoutManager of the given column count. They then hand it a list through
 * setData and a callback through setSelectionListener. Each bind picks a look from the entry's
 * type flags and has the shared RecentQRImageView show either a loaded picture or initials, plus a
 * small type badge.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemHorizontalRecentQrBinding
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR

class RecentQRHorizontalAdapter : RecyclerView.Adapter<RecentQRHorizontalAdapter.ItemViewHolder>() {

    companion object {
        /**
         * countPerRow becomes the GridLayoutManager span count, so 4 puts four entries on each
         * row. The returned adapter is already attached, so the caller only needs to give it data.
         */
        fun init(recyclerView: RecyclerView,
                 countPerRow:Int) : RecentQRHorizontalAdapter {
            val adapter = RecentQRHorizontalAdapter()
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, countPerRow)
            return  adapter
        }
    }

    private var recentQRList: List<RecentQR> = emptyList()
    private var selectionListener: ((RecentQR) -> Unit)? = null
    private val RecentQR.accountInfo : String
        get() = "${this.account} | ${this.currency}"
    // Initials of the first two words of the name
    private fun getShortcutName(fullName:String) = if(fullName.isEmpty()) "" else buildString {
        // Splits on single spaces: "Sok Dara Chan" gives "SD" and "Sok" gives "S". "Sok  Dara"
        // gives "S", because the double space yields an empty second word.
        val splitName = fullName.split(" ")
        this.append(splitName.first().firstOrNull() ?: "")
        if(splitName.size > 1)
            this.append(splitName[1].firstOrNull() ?: "")
    }
    override fun getItemCount(): Int = recentQRList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(recentQRList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHorizontalRecentQrBinding.inflate(LayoutInflater.from(parent.context))
        return ItemViewHolder(binding)
    }

    /**
     * Keeps the given list as it is and redraws every cell, since no per-item diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<RecentQR>) {
        this.recentQRList = items
        this.notifyDataSetChanged()
    }

    fun setSelectionListener(onSelected: (RecentQR) -> Unit) {
        this.selectionListener = onSelected
    }

    inner class ItemViewHolder(private val binding: ItemHorizontalRecentQrBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recentQR: RecentQR) {
            // The listener is read when the tap happens, not at bind time, so a listener set after
            // the cells are drawn still receives taps.
            binding.root.setOnClickListener {
                selectionListener?.invoke(recentQR)
            }

            when {
                recentQR.isP2P -> {
                    binding.textViewFullName.text = recentQR.fullName
                    binding.viewRecentQrImage.setImage(recentQR.imageUrl,
                        R.drawable.nontrue
                    )
                    binding.viewRecentQrImage.setQrImageView(null)
                }
                recentQR.isKHQR -> {
                    binding.textViewFullName.text = recentQR.fullName
                    binding.viewRecentQrImage.setShortcutName(getShortcutName(recentQR.fullName),
                        recentQR.color
                    )
                    binding.viewRecentQrImage.setQrImageView(R.drawable.ic_my_khrq_circle)
                }
                recentQR.isBillPay -> {
                    binding.textViewFullName.text = recentQR.billerName
                    binding.viewRecentQrImage.setImage(recentQR.imageUrl, placeHolder = R.drawable.ic_placeholder_logo_truemoney)
                    binding.viewRecentQrImage.setQrImageView(R.drawable.ic_qr_code)
                }
                recentQR.isPromptPay -> {
                    binding.textViewFullName.text = recentQR.fullName
                    binding.viewRecentQrImage.setShortcutName(getShortcutName(recentQR.fullName),
                        recentQR.color
                    )
                    binding.viewRecentQrImage.setQrImageView(R.drawable.ic_prompt_pay)
                }
            }
        }
    }
}
