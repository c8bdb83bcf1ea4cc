/*
 * Shows AddMoneyByCodeItem rows in a RecyclerView, one inflated row layout per item. Callers pass
 * rows through setData and a click callback through setActionOnItemClick. The holder's bind fills
 * the logo, texts, label and arrow from each item and routes row clicks to that shared callback.
 * The callback is read at click time, so it can be set before or after the data.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemAddMoneyByCodeTypeBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable

class AddMoneyByCodeTypeItemAdapter(private val trueImageLoader: TrueImageLoader)
    : RecyclerView.Adapter<AddMoneyByCodeTypeItemAdapter.AddMoneyByCodeTypeItemHolder>() {

    private var itemList: List<AddMoneyByCodeItem> = emptyList()
    private var actionOnItemClick: ((AddMoneyByCodeItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setActionOnItemClick(action: (AddMoneyByCodeItem) -> Unit) {
        actionOnItemClick = action
    }

    fun setData(list: List<AddMoneyByCodeItem>) {
        // An empty list is ignored, so the rows already shown stay on screen.
        if (list.isEmpty()) return
        itemList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddMoneyByCodeTypeItemHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddMoneyByCodeTypeItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            LayoutItemAddMoneyByCodeTypeBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return AddMoneyByCodeTypeItemHolder(binding)
    }

    inner class AddMoneyByCodeTypeItemHolder(
        private val binding: LayoutItemAddMoneyByCodeTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddMoneyByCodeItem) {
            // When both a drawable and a URL are set, the drawable is shown first, then the loader
            // is asked to load the URL into the same view.
            item.imageLogo?.let { binding.imageViewLogo.setImageDrawable(binding.root.context.getCompatDrawable(it)) }
            item.imageUrl?.let{ trueImageLoader.load(binding.imageViewLogo, it) }
            // A null title or subtitle leaves the view's current text, which a recycled holder may
            // carry over from another row.
            item.title?.let { binding.textViewTitle.text = it }
            item.subTitle?.let { binding.textViewSubTitle.text = it }
            binding.textViewLabel.visibility = if(item.isShowLabel) View.VISIBLE else View.GONE
            if(item.isShowLabel) {
                binding.textViewLabel.text = item.labelText
            }
            // INVISIBLE, unlike the label's GONE, keeps the arrow's space reserved even when
            // hidden.
            binding.imageViewArrow.visibility = if(item.isShowImageArrow) View.VISIBLE else View.INVISIBLE
            binding.root.setOnClickListener { onItemClick(item,it) }
        }
        private fun onItemClick(item: AddMoneyByCodeItem, view: View) {
            actionOnItemClick?.invoke(item)
        }
    }
}
