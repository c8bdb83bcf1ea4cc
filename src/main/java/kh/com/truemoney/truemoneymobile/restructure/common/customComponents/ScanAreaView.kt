/*
 * Draws a camera scan overlay: a half-transparent black mask over the whole view with a rounded
 * square cut out of it, and only the four corners of a primary-colored border around the hole left
 * showing. onDraw paints the mask, erases the hole with a CLEAR transfer mode, strokes the border
 * on the slightly inset colorRect, then erases the middle of each border side. The hole's geometry
 * comes from scanRegion, which is computed lazily from the view size the first time it is read.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import kh.com.truemoney.truemoneymobile.R

class ScanAreaView : View {

    /**
     * One Paint, created by every constructor through init, is reused across all draw steps, so
     * each step resets its color, style, stroke width and transfer mode as it needs them.
     */
    private var paint: Paint? = null

    private var maskColor = Color.parseColor("#80000000")
    /**
     * Computed only once, on first read; if read before layout, width and height are 0 and the
     * region stays all zeros, and it does not follow later size changes.
     */
    val scanRegion: RectF by lazy {
        initScanRegion()
    }
    /**
     * Inset 2 px on each side of scanRegion so the border stroke sits just inside the hole.
     */
    private val colorRect: RectF by lazy {
        RectF(
            scanRegion.left + 2,
            scanRegion.top + 2,
            scanRegion.right - 2,
            scanRegion.bottom - 2
        )
    }
    private val clearPorterDuff = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    constructor(context: Context?) : super(context) {
        init()
    }

    private fun init() {
        paint = Paint()
        paint!!.style = Paint.Style.FILL
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun initScanRegion(): RectF {
        val left = (width / 10).toFloat()
        val right = (width * 9 / 10).toFloat()
        val top = (height / 15).toFloat()
        val bottom = right - left + top
        return RectF(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        paint!!.color = maskColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint!!)
        // Renders the view into its own hardware layer, where the CLEAR draws below erase this
        // view's mask pixels.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        paint!!.xfermode = clearPorterDuff
        paint!!.style = Paint.Style.FILL
        canvas.drawRoundRect(scanRegion, 24f, 24f, paint!!)
        paint!!.xfermode = null
        paint!!.color = ContextCompat.getColor(context, R.color.colorPrimary)
        paint!!.style = Paint.Style.STROKE
        paint!!.strokeWidth = 10f
        // The 10 px stroke is centered on colorRect, so it covers from 3 px outside to 7 px inside
        // each scanRegion edge.
        canvas.drawRoundRect(colorRect, 24f, 24f, paint!!)
        paint!!.xfermode = clearPorterDuff
        paint!!.style = Paint.Style.FILL
        // The 12 px erase lines run along the same 2 px inset and span 4 px outside to 8 px inside
        // each edge, which covers the 10 px stroke; they stop 120 px from each corner, so an 864
        // px square keeps 120 px corner arms.
        paint!!.strokeWidth = 12f
        // Clear the middle of each border edge so only the corners stay visible
        // left edge
        canvas.drawLine(
            scanRegion.left + 2,
            scanRegion.top + 120,
            scanRegion.left + 2,
            scanRegion.bottom - 120,
            paint!!
        )
        // top edge
        canvas.drawLine(
            scanRegion.left + 120,
            scanRegion.top + 2,
            scanRegion.right - 120,
            scanRegion.top + 2,
            paint!!
        )
        // right edge
        canvas.drawLine(
            scanRegion.right - 2,
            scanRegion.top + 120,
            scanRegion.right - 2,
            scanRegion.bottom - 120,
            paint!!
        )
        // bottom edge
        canvas.drawLine(
            scanRegion.left + 120,
            scanRegion.bottom - 2,
            scanRegion.right - 120,
            scanRegion.bottom - 2,
            paint!!
        )
        // Clearing the transfer mode leaves the paint able to draw the mask normally on the next
        // frame.
        paint!!.xfermode = null
    }
}
