/*
 * Fills a receipt card from a TransactionReceipt and can render the card to a bitmap. setupView
 * sets the header, feeds the rows to a list adapter and wires the more/less toggle, which
 * showDetail drives by flipping the detail section, label and arrow together. toBitmap measures,
 * lays out and draws the card in whatever state setupView left it, so setupView has to run first.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutTransactionReceiptViewBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader

/**
 * The receipt card: logo, name, amount and the detail rows, which fold behind "more detail".
 */
class TransactionReceiptView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * card.
     */
    private val binding: LayoutTransactionReceiptViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_transaction_receipt_view, this, true
    )

    /**
     * One adapter per card, reused by every setupView call.
     */
    private val adapter = TransactionReceiptAdapter()

    /**
     * shouldSetBackground is for a copy drawn off screen (save, share): it gets a white background
     * and shows every detail row.
     */
    fun setupView(imageLoader: TrueImageLoader, transactionReceiptView: TransactionReceipt, shouldSetBackground: Boolean) {
        val receipt = transactionReceiptView
        // An empty URL skips the image load.
        if (receipt.logoUrl.isNotEmpty()) imageLoader.load(binding.imageViewLogo, receipt.logoUrl)
        binding.textViewName.text = receipt.name
        // With an empty currency, "5.00 " trims to "5.00".
        binding.textViewAmountValue.text = "${receipt.amount} ${receipt.currency}".trim()
        // A null direction hides the icon. true shows ic_fund_in and false shows ic_fund_out.
        binding.imageViewInfo.isVisible = receipt.isReceived != null
        if (receipt.isReceived != null) {
            binding.imageViewInfo.setImageResource(if (receipt.isReceived) R.drawable.ic_fund_in else R.drawable.ic_fund_out)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.submitList(receipt.items)
        if (shouldSetBackground) setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // On screen the rows start folded. An off-screen copy opens them, so the image shows every
        // row.
        showDetail(shouldSetBackground)
        // Each tap flips the current state, which is read from the detail layout's visibility.
        binding.textViewMoreLess.setOnClickListener { showDetail(!binding.layoutDetail.isVisible) }
    }

    private fun showDetail(isShown: Boolean) {
        binding.layoutDetail.isVisible = isShown
        binding.recyclerView.isVisible = isShown
        binding.textViewMoreLess.text = context.getString(if (isShown) R.string.see_less else R.string.lbl_more_detail)
        // Turns the arrow upside down while the rows are shown.
        binding.imageViewMoreLess.rotation = if (isShown) 180f else 0f
    }

    /**
     * Lays the view out at the given width and its natural height, then draws it.
     */
    fun toBitmap(width: Int): Bitmap {
        // An exact width with an unspecified height lets the card grow to fit all its rows.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Lays the card out at the origin, so drawing starts at the bitmap's top-left corner.
        layout(0, 0, measuredWidth, measuredHeight)
        // createBitmap rejects a zero width or height, so an empty measurement still yields a
        // bitmap at least 1 pixel in each dimension.
        val bitmap = Bitmap.createBitmap(measuredWidth.coerceAtLeast(1), measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}
