/*
 * Renders a transaction's detail screen off-screen and captures it as one tall Bitmap. generate
 * inflates the detail layout without attaching it and binds a TransactionHistoryDetailAdapter. It
 * then measures and lays out the root so the RecyclerView gets a width.
 * getScreenshotFromRecyclerView binds every adapter position itself, snapshots each item and
 * stacks the snapshots vertically on white. The parent is used only for the inflation layout
 * params and for its context.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory
import kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.TransactionHistoryDetailAdapter

/*
* Class responsible for generate view from [TransactionHistoryDetailAdapter] using
* the input [transaction] parameter.
* */
class TransactionViewGenerator(
    private val layoutInflater: LayoutInflater,
    private val parent: ViewGroup
) {

    /**
     * Returns null when the view has no adapter. Each position is measured at the RecyclerView's
     * current width with unbounded height, bypassing the list's own scrolling and recycling. As a
     * result, items that would not fit on screen are captured too. An adapter with no items gives
     * a total height of zero, which Bitmap.createBitmap rejects.
     */
    private fun getScreenshotFromRecyclerView(view: RecyclerView): Bitmap? {
        val adapter = view.adapter
        val bigBitmap: Bitmap
        if (adapter != null) {
            // The unchecked cast lets createViewHolder and onBindViewHolder take a plain
            // ViewHolder whatever the adapter's own holder type.
            adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val size = adapter.itemCount
            var height = 0
            val paint = Paint()
            var iHeight = 0
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()

            // Use 1/8th of the available memory for this memory cache.
            val cacheSize = maxMemory / 8
            // With LruCache's default per-entry size of one, cacheSize counts entries, not
            // kilobytes. A maxMemory of 262144 KB allows 32768 item bitmaps before the earliest
            // are evicted.
            val bitmapCache = LruCache<String, Bitmap>(cacheSize)
            for (i in 0 until size) {
                val holder: RecyclerView.ViewHolder =
                    adapter.createViewHolder(view, adapter.getItemViewType(i))
                adapter.onBindViewHolder(holder, i)
                holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                holder.itemView.layout(
                    0,
                    0,
                    holder.itemView.measuredWidth,
                    holder.itemView.measuredHeight
                )
                // The drawing cache supplies a bitmap of the laid-out item. It can be null, in
                // which case the item is left out of the cache but its height still counts toward
                // the total.
                holder.itemView.isDrawingCacheEnabled = true
                holder.itemView.buildDrawingCache()
                val drawingCache: Bitmap? = holder.itemView.drawingCache
                if (drawingCache != null) {
                    bitmapCache.put(i.toString(), drawingCache)
                }
                height += holder.itemView.measuredHeight
            }
            // The width comes from measuredWidth, while items were measured with width; the layout
            // pass in generate sets both.
            bigBitmap = Bitmap.createBitmap(view.measuredWidth, height, Bitmap.Config.ARGB_8888)
            val bigCanvas = Canvas(bigBitmap)
            bigCanvas.drawColor(Color.WHITE)
            for (i in 0 until size) {
                // A position with no cached bitmap is skipped without advancing the vertical
                // offset.
                val bitmap: Bitmap? = bitmapCache.get(i.toString()) ?: continue
                bigCanvas.drawBitmap(bitmap!!, 0f, iHeight.toFloat(), paint)
                iHeight += bitmap.height
                // Each item bitmap is recycled once drawn, since the throwaway item views are not
                // reused.
                bitmap.recycle()
            }
        } else {
            return null
        }
        return bigBitmap
    }

    fun generate(transaction: TransactionHistory): Bitmap? {
        val transactionView = layoutInflater.inflate(
            R.layout.activity_transaction_history_detail,
            parent,
            false
        )

        // The layout must contain these ids; the !! throws if either one is missing.
        val mainLayout = transactionView.findViewById<RelativeLayout>(R.id.transaction_detail_main)!!

        transactionView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        val recyclerView = mainLayout.findViewById<RecyclerView>(R.id.history_detail_recycleview)!!
        recyclerView.layoutManager = LinearLayoutManager(parent.context)

        val detailAdapter = TransactionHistoryDetailAdapter(transaction)
        recyclerView.adapter = detailAdapter
        // Unspecified specs in both directions let the layout take its natural size. The layout
        // call then gives the RecyclerView a width, which the capture needs.
        mainLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        mainLayout.layout(
            0,
            0,
            mainLayout.measuredWidth,
            mainLayout.measuredHeight
        )
        val bitmap = getScreenshotFromRecyclerView(recyclerView)

        return bitmap
    }

    fun generate(transaction: TransactionHistoryResponse.TransactionHistoryData): Bitmap? {
        val transactionView = layoutInflater.inflate(
            R.layout.activity_transaction_history_detail,
            parent,
            false
        )
        val mainLayout = transactionView.findViewById<RelativeLayout>(R.id.transaction_detail_main)!!

        transactionView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        val recyclerView = mainLayout.findViewById<RecyclerView>(R.id.history_detail_recycleview)!!
        recyclerView.layoutManager = LinearLayoutManager(parent.context)

        // Converts the response record to TransactionHistory, so both overloads share the same
        // adapter and capture path.
        val detailAdapter = TransactionHistoryDetailAdapter(TransactionHistory.mapFromTransaction(transaction))
        recyclerView.adapter = detailAdapter
        mainLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        mainLayout.layout(
            0,
            0,
            mainLayout.measuredWidth,
            mainLayout.measuredHeight
        )
        val bitmap = getScreenshotFromRecyclerView(recyclerView)

        return bitmap
    }

}
