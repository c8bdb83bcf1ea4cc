/*
 * Paints a white receipt-shaped background: a filled rectangle inset from the top and bottom by
 * the spike height, with a row of triangular teeth along each of those two edges. onDraw draws the
 * rectangle first and then calls drawSpikes, which builds one Path holding both tooth rows and
 * fills it with the same paint, so the teeth and the body read as one shape.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Size
import android.view.View

class ReceiptBackground : View {
    /**
     * Each tooth is 60 px wide and 16 px tall, and that height is also how far the rectangle is
     * inset from the top and bottom.
     */
    private val spikeSize: Size = Size(60, 16)
    private val paint: Paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private fun drawSpikes(canvas: Canvas) {
        val jaggedPath = Path()

        jaggedPath.moveTo(0f, spikeSize.height.toFloat())

        // Top jagged edge
        for (i in 1..canvas.width / spikeSize.width + 1) {
            // Each pass goes up to a tip at x = i*60 - 30 and back down at i*60; width/60 + 1
            // teeth are drawn, so a 1080 px view gets 19 teeth reaching x = 1140, and the
            // overshoot is clipped.
            jaggedPath.lineTo(i * spikeSize.width - spikeSize.width / 2f, 0f)
            jaggedPath.lineTo(i * spikeSize.width.toFloat(), spikeSize.height.toFloat())
        }

        // Starts a second contour for the bottom row, with tips pointing down to the bottom edge;
        // the top contour is left open, but fill treats it as closed along its baseline.
        jaggedPath.moveTo(0f, canvas.height.toFloat() - spikeSize.height)

        // Bottom jagged edge
        for (i in 1..canvas.width / spikeSize.width + 1) {
            jaggedPath.lineTo(i * spikeSize.width - spikeSize.width / 2f, canvas.height.toFloat())
            jaggedPath.lineTo(
                i * spikeSize.width.toFloat(),
                canvas.height.toFloat() - spikeSize.height
            )
        }

        jaggedPath.close()

        canvas.drawPath(jaggedPath, paint)
    }

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height

        // Draw the main rectangle
        canvas.drawRect(
            0f,
            spikeSize.height.toFloat(),
            width.toFloat(),
            height.toFloat() - spikeSize.height,
            paint
        )

        // Draw jagged edges on the top and bottom
        drawSpikes(canvas)

    }

}
