/*
 * Draws the left half of a voucher ticket: a rounded card with quarter-circle notches punched out
 * of its top-right and bottom-right corners, a dashed separator down the right edge, and an
 * optional tag in the top-left corner. onDraw picks the bordered or the plain path. Each path
 * fills the card, clears the notches, then draws the dashes and, if enabled, the tag. Callers set
 * colours, border and tag through configMode, setBorder and setTag, and the next draw uses that
 * state.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.utils.extension.dpToPx

class VoucherViewLeft @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Lazy, so the value comes from the height at first access, normally the first draw, and does
     * not follow later size changes; a view 200 px tall gets 20 px.
     */
    private val cutSize by lazy { height * 0.1f }
    private val radius by lazy { height * 0.1f }
    /**
     * Under MULTIPLY the result alpha is source alpha times destination alpha, so a fully
     * transparent source clears what it covers and punches a see-through hole.
     */
    private val clearPaint = Paint().apply {
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    }

    private val borderedCircle = Paint().apply {
        color = ContextCompat.getColor(context, R.color.tmw_light_grey)
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    private val backRect by lazy { RectF(0f, 0f, width.toFloat(), height.toFloat()) }
    private val paint = Paint().apply {
        // This paint is responsible for painting the main background.
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val dottedLineWidth = 4.dpToPx()
    /**
     * Starts transparent with MULTIPLY, so until configMode sets a colour the dashes erase pixels
     * instead of painting them.
     */
    private val dottedLinePaint: Paint  by lazy {
        Paint().apply {
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
            style = Paint.Style.STROKE
            strokeWidth = dottedLineWidth
        }
    }

    private val lineFragmentHeight = 8.dpToPx()
    private fun drawDottedLines(canvas: Canvas) {
        // For example, with a 200 px height, a 20 px cutSize and 24 px fragments, this gives 7
        // dashes, each 24 px long and followed by a 12 px gap.
        val parts = ((canvas.height - cutSize) / lineFragmentHeight).toInt()

        var start = 0f
        for (i in 0 until parts) {
            // The line sits on the right edge, so only the half of the stroke that falls inside
            // the view is visible.
            canvas.drawLine(
                canvas.width.toFloat(),
                start,
                canvas.width.toFloat(),
                start + lineFragmentHeight,
                dottedLinePaint
            )

            // Increase the next start to get a bigger distance between the lines
            start += lineFragmentHeight + (lineFragmentHeight / 2)
        }
    }

    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = 12.dpToPx()
    }
    private val tagRect = RectF()
    private val textBounds = Rect()
    private var tagText = ""
    private var isInactive = false
    /**
     * With MIRROR tiling the red-to-orange gradient repeats back and forth beyond its 100 by 40 px
     * span.
     */
    private val shader = LinearGradient(
        0f, 0f, 100f, 40f,
        Color.parseColor("#FE5858"), Color.parseColor("#EE9617"),
        Shader.TileMode.MIRROR
    )

    private val tagPaint = Paint()

    private fun drawTag(canvas: Canvas) {
        if (tagText.isEmpty()) return

        // An inactive tag drops the gradient and uses a flat grey fill.
        if (isInactive) {
            tagPaint.shader = null
            tagPaint.color = ContextCompat.getColor(context, R.color.gray_out)
        } else {
            tagPaint.shader = shader
        }
        // Only the top-left and bottom-right corners are rounded; the other two corners get radius 0.
        val roundedCorners = floatArrayOf(
            radius, radius, 0f, 0f, radius, radius, 0f, 0f
        )

        textPaint.getTextBounds(tagText, 0, tagText.length, textBounds)
        val path = Path()
        // Left and top stay 0, so the tag is anchored to the top-left corner, sized to the text
        // plus 12 dp of padding on each side and 6 dp above and below.
        tagRect.apply {
            right = textBounds.width() + 12.dpToPx() * 2
            bottom = textBounds.height() + 6.dpToPx() * 2
        }
        path.addRoundRect(tagRect, roundedCorners, Path.Direction.CW)
        canvas.drawPath(path, tagPaint)
        // The x value starts the text half its width left of centre, and the y value puts the
        // baseline half the text height below centre.
        canvas.drawText(
            tagText,
            tagRect.centerX() - textBounds.width() / 2,
            tagRect.centerY() + textBounds.height() / 2,
            textPaint
        )
    }

    private var isBorderVisible = false
    private var borderWidth = 0f
    private fun drawWithBorder(canvas: Canvas) {
        backRect.set(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat())
        // The shared fill paint is briefly set to grey to paint the whole card, then restored so
        // the plain path still uses the configured colour.
        val backgroundColor = paint.color
        paint.color = ContextCompat.getColor(context, R.color.tmw_light_grey)
        canvas.drawRoundRect(backRect, radius, radius, paint)
        paint.color = backgroundColor

        // This paint is responsible for painting the main content area, the one in the middle which
        // doesn't have the border. If you don't see the middle part, it is because this is painted
        // with the same color as the window background.
        val contentPaint = Paint().apply {
            color = Color.WHITE
        }
        // The inset is applied on the left, top and bottom but not on the right, so the grey
        // border shows on three sides and the right edge stays open for the notches and dashes.
        canvas.drawRoundRect(
            borderWidth,
            borderWidth,
            canvas.width.toFloat(),
            canvas.height - borderWidth,
            radius,
            radius,
            contentPaint
        )

        // Top right
        canvas.drawCircle(
            canvas.width.toFloat(),
            0F,
            cutSize,
            clearPaint
        )
        // A grey stroke traces each cleared notch so the border continues around the cut.
        canvas.drawCircle(
            canvas.width.toFloat(),
            0F,
            cutSize,
            borderedCircle
        )

        // Bottom right
        canvas.drawCircle(
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            cutSize,
            clearPaint
        )
        canvas.drawCircle(
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            cutSize,
            borderedCircle
        )

        drawDottedLines(canvas)
        if (isShowTag) drawTag(canvas)
    }

    private var isShowTag = false
    private fun drawWithoutBorder(canvas: Canvas) {
        backRect.set(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(backRect, radius, radius, paint)

        // Top right
        canvas.drawCircle(
            canvas.width.toFloat(),
            0F,
            cutSize,
            clearPaint
        )

        // Bottom right
        canvas.drawCircle(
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            cutSize,
            clearPaint
        )

        drawDottedLines(canvas)
        if (isShowTag) drawTag(canvas)
    }

    /**
     * Sets the card fill colour and the dash colour. The dash paint keeps MULTIPLY, so each dash
     * blends with the card beneath it.
     */
    fun configMode(@ColorRes backgroundColor: Int, @ColorRes dottedLineColor: Int) {
        paint.color = ContextCompat.getColor(context, backgroundColor)
        dottedLinePaint.apply {
            color = ContextCompat.getColor(context, dottedLineColor)
            style = Paint.Style.STROKE
            strokeWidth = dottedLineWidth
        }
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A hardware layer gives this view its own off-screen buffer, so the MULTIPLY paints
        // combine only with this view's pixels.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        if (isBorderVisible) {
            drawWithBorder(canvas)
        } else {
            drawWithoutBorder(canvas)
        }
    }

    /**
     * This only stores the values and does not call invalidate, so the change appears on the next
     * redraw.
     */
    fun setBorder(isBorderVisible: Boolean, width: Float) {
        this.isBorderVisible = isBorderVisible
        this.borderWidth = width
    }

    /**
     * The tag is drawn only when isShow is true and the text is not empty.
     */
    fun setTag(isShow: Boolean, text: String, isInactive: Boolean) {
        this.isShowTag = isShow
        this.tagText = text
        this.isInactive = isInactive
        invalidate()
    }
}
