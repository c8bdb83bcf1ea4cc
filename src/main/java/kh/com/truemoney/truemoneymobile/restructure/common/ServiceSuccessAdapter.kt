/*
 * Shows a list of result rows in a RecyclerView, choosing one of four row layouts per item.
 * getItemViewType turns an item's special kind into a number through ordinal(), onCreateViewHolder
 * inflates the layout for that number, and onBindViewHolder fills the holder from the same list
 * position, choosing by the holder's class. Plain rows show a logo with a name and value pair, or
 * a divider. Special rows show a deduction message, a shareable code with its validity, or a
 * tappable row that opens HowToGetMoney.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ItemServiceSuccessBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemSpecialServiceSuccessAdditionTrueCodeBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemSpecialServiceSuccessExchangeDeductionBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemSpecialServiceSuccessTrueCodeBinding
import kh.com.truemoney.truemoneymobile.howtogetmoney.HowToGetMoney
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader

class ServiceSuccessAdapter(
    private val items: List<ServiceSuccessItem>,
    private val imageLoader: TrueImageLoader
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Compares against the ordinals of throwaway instances: ordinal() matches by class only,
        // so the empty strings never reach a view.
        return if (viewType == SpecialSuccessItem.ExchangeDeduction("").ordinal()) {
            val binding = ItemSpecialServiceSuccessExchangeDeductionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemExchangeDeductionViewHolder(binding)
        } else if (viewType == SpecialSuccessItem.AdditionalTrueCodeInfo.ordinal()) {
            val binding = ItemSpecialServiceSuccessAdditionTrueCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemAdditionalTrueCodeViewHolder(binding)
        } else if (viewType == SpecialSuccessItem.TrueCode("", "").ordinal()) {
            val binding = ItemSpecialServiceSuccessTrueCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemTrueCodeViewHolder(binding)
        } else {
            // Type 0, meaning no special kind, and any other unmatched number both get the plain
            // row layout.
            val binding = ItemServiceSuccessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Must agree with onCreateViewHolder's choice for the same view type, since the holder
        // class is the only thing that picks the bind path.
        when(holder) {
            is ItemViewHolder -> {
                holder.bind(items[position])
            }
            is ItemExchangeDeductionViewHolder -> {
                holder.bind(items[position])
            }
            is ItemTrueCodeViewHolder -> {
                holder.bind(items[position])
            }
            is ItemAdditionalTrueCodeViewHolder -> {
                // AdditionalTrueCodeInfo carries no data, so binding only attaches the click
                // listener.
                holder.bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null special item gives 0, a plain row; a TrueCode item gives 2.
        return items[position].specialItem?.ordinal() ?: 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(private val binding: ItemServiceSuccessBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ServiceSuccessItem) {
            binding.apply {
                item.logoUrl?.let {
                    // A String is loaded as a rounded image with a placeholder, and an Int is used
                    // as a drawable resource id; any other non-null type sets no image but still
                    // makes the logo visible.
                    when (it) {
                        is String -> {
                            imageLoader.loadRoundImage(imageViewLogo, it, R.drawable.ic_placeholder_logo_truemoney)
                        }
                        is Int -> imageViewLogo.setImageResource(it)
                    }
                    imageViewLogo.visibility = View.VISIBLE
                } ?: kotlin.run {
                    // INVISIBLE keeps the logo's space in the layout, unlike GONE.
                    imageViewLogo.visibility = View.INVISIBLE
                }

                // Both branches set typeface and size, because a recycled holder keeps the
                // previous row's styling.
                if (item.isMainValue) {
                    textViewFieldValue.setTypeface(null, Typeface.BOLD)
                    textViewFieldValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                } else {
                    textViewFieldValue.setTypeface(null, Typeface.NORMAL)
                    textViewFieldValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }

                viewDivider.visibility = if (item.isDivider) View.VISIBLE else View.GONE
                // A divider row hides the whole info layout; the name and value below are still
                // set but not shown.
                layoutInfo.visibility = if (item.isDivider) View.GONE else View.VISIBLE

                textViewFieldName.text = item.fieldName
                textViewFieldValue.text = item.fieldValue
            }
        }
    }

    inner class ItemExchangeDeductionViewHolder(private val binding: ItemSpecialServiceSuccessExchangeDeductionBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ServiceSuccessItem) {
            // The cast gives null when the kind does not match, and the row is then left as it
            // was.
            val deductionItem = item.specialItem as? SpecialSuccessItem.ExchangeDeduction
                ?: return
            binding.apply {
                // The amount is passed as the format argument of the string resource.
                binding.textViewExchangeValue.text = binding.root.context.getString(R.string.success_screen_deduction_message, deductionItem.amount)
            }
        }
    }

    inner class ItemTrueCodeViewHolder(private val binding: ItemSpecialServiceSuccessTrueCodeBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ServiceSuccessItem) {
            val codeItem = item.specialItem as? SpecialSuccessItem.TrueCode
                ?: return
            binding.apply {
                binding.textViewValue.text = codeItem.code
                // The validity is appended after the resource label and a single space.
                binding.textViewValidity.text = binding.root.context.getString(R.string.date_code) + " " + codeItem.validity

                // Listeners are replaced on every bind, so each closure holds the code of the item
                // bound now.
                textViewValue.setOnClickListener {
                    shareCode(codeItem.code)
                }
                imageViewShareCode.setOnClickListener {
                    shareCode(codeItem.code)
                }
            }
        }

        /**
         * Sends the code, followed by a resource string, as plain text through the system chooser;
         * any exception from starting the activity ends the share without feedback.
         */
        private fun shareCode(code: String) {
            try {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "$code ${binding.root.context.getString(R.string.ntsharen)}")
                }
                binding.root.context.startActivity(Intent.createChooser(shareIntent, "Share"))
            } catch (e: Exception) {
                //ignore
            }
        }

    }

    inner class ItemAdditionalTrueCodeViewHolder(private val binding: ItemSpecialServiceSuccessAdditionTrueCodeBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.setOnClickListener {
                learnMore()
            }
        }

        private fun learnMore() {
            // Uses the row's own context to start HowToGetMoney.
            val directToLearnHowToCashOut =
                Intent(binding.root.context, HowToGetMoney::class.java)
            binding.root.context.startActivity(directToLearnHowToCashOut)
        }
    }
}
