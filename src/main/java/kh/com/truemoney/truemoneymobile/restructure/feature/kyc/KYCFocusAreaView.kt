/*
 * Draws a translucent black mask over the whole view, then erases an oval in its centre so
 * whatever lies beneath shows through only there.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Selfie overlay: dims the camera preview outside an oval where the face goes.
 */
class KYCFocusAreaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint().apply { color = Color.parseColor("#80000000") }
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        // The CLEAR xfermode needs an offscreen layer; with it, the oval erases only this view's
        // mask instead of drawing black.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        val ovalWidth = width * 0.7f
        // The oval is 70% of the width and 1.3 times as tall; on a 1000 by 2000 view it spans x
        // 150 to 850 and y 545 to 1455.
        val ovalHeight = ovalWidth * 1.3f
        val left = (width - ovalWidth) / 2
        val top = (height - ovalHeight) / 2
        canvas.drawOval(RectF(left, top, left + ovalWidth, top + ovalHeight), clearPaint)
    }
}
