/*
 * Draws the right-hand piece of a voucher: a filled rounded rectangle with circles at its top-left
 * and bottom-left corners, optionally laid over a light grey rectangle that shows as a border.
 * onDraw picks the bordered or plain path from the flag that setBorder stores, and configMode
 * changes the fill colour held in the shared paint.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kh.com.truemoney.truemoneymobile.R

class ViewVoucherRight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var isBorderVisible: Boolean = false
    private var borderWidth: Float = 0F

    private val borderedCircle = Paint().apply {
        color = ContextCompat.getColor(context, R.color.tmw_light_grey)
        style = Paint.Style.STROKE
        strokeWidth = 4F
    }

    /**
     * Computed once, on first access during drawing, from the height at that time; a 200 px tall
     * view gets 20 px, and later size changes do not update it.
     */
    private val cutSize: Float by lazy { height * 0.1F }
    private val radius: Float by lazy { height * 0.1F }

    // Used to punch the half-circle notches out of the left corners
    private val clearPaint = Paint().apply {
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Its bounds are reset from the canvas size at the start of every draw, so the size captured
     * at first access is not what gets drawn.
     */
    private val backRect by lazy { RectF(0f, 0f, width.toFloat(), height.toFloat()) }

    private val paint by lazy {
        Paint().also { it.color = Color.WHITE; it.style = Paint.Style.FILL }
    }


    private fun drawWithBorder(canvas: Canvas) {
        backRect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // The shared paint is turned grey for the outer rectangle, so the fill colour is saved
        // here and put back afterwards to keep the colour set by configMode.
        val backgroundColor = paint.color
        canvas.drawRoundRect(backRect, radius, radius, paint.apply {
            color = ContextCompat.getColor(context, R.color.tmw_light_grey)
        })
        paint.color = backgroundColor
        // Inset by borderWidth on the top, right and bottom but not on the left, so the grey shows
        // on three sides; with a width of 4 on a 100 by 50 canvas it spans 0,4 to 96,46.
        canvas.drawRoundRect(
            0f,
            borderWidth,
            canvas.width.toFloat() - borderWidth,
            canvas.height.toFloat() - borderWidth,
            radius,
            radius,
            Paint().also {
                it.color = Color.WHITE
            }
        )

        canvas.drawCircle(0f, 0f, cutSize, clearPaint)
        // Each corner circle is first drawn with clearPaint, then outlined with the grey stroke so
        // the border follows the notch.
        canvas.drawCircle(0f, 0f, cutSize, borderedCircle)
        canvas.drawCircle(0f, canvas.height.toFloat(), cutSize, clearPaint)
        canvas.drawCircle(0f, canvas.height.toFloat(), cutSize, borderedCircle)
    }

    private fun drawWithoutBorder(canvas: Canvas) {
        backRect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(backRect, radius, radius, paint)
        canvas.drawCircle(0f, 0f, cutSize, clearPaint)
        canvas.drawCircle(0f, canvas.height.toFloat(), cutSize, clearPaint)
    }

    fun configMode(backgroundColor: Int) {
        // Takes a colour resource id, not a colour value.
        paint.color = ContextCompat.getColor(context, backgroundColor)
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        if (isBorderVisible) {
            drawWithBorder(canvas)
        } else {
            drawWithoutBorder(canvas)
        }
    }

    fun setBorder(
        isBorderVisible: Boolean,
        width: Float
    ) {
        // Only stores the values; the change appears on the next draw.
        this.isBorderVisible = isBorderVisible
        this.borderWidth = width
    }

}
