/*
 * RecyclerView adapter behind the occupation dialog. It holds the items and inflates one row per
 * item. Each row shows name when TrueSetting reports English and nameKh otherwise. Tapping a row
 * passes its item to actionListener, which the dialog sets.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kh.com.truemoney.truemoneymobile.databinding.ItemOccupationBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting

class OccupationListAdapter(private val trueSetting: TrueSetting) :
    RecyclerView.Adapter<OccupationListAdapter.ItemViewHolder>() {
    private var items: List<OccupationItem> = listOf()
    var actionListener: ((OccupationItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Stores the given list reference without copying it and redraws every row. Later changes to
     * that list appear only when rows are rebound.
     */
    fun setData(data: List<OccupationItem>) {
        items = data
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemOccupationBinding.inflate(LayoutInflater.from(parent.context))
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: ItemOccupationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(occupation: OccupationItem) {
            // The language is read at every bind, so rows bound after a setting change show the
            // new label.
            binding.textViewOccupation.text =
                if (trueSetting.isLanguageEnglish) occupation.name else occupation.nameKh
            binding.root.setOnClickListener {
                onItemClick(it, occupation)
            }
        }

        private fun onItemClick(view: View, item: OccupationItem) {
            // actionListener is read at click time, not bind time. A listener set after rows are
            // bound still receives taps, and with none set a tap does nothing.
            actionListener?.invoke(item)
        }

    }
}
