/*
 * Fills the upper-right half of the view, the triangle formed by the top-left, top-right and
 * bottom-right corners, with pumpkin_orange. A new Path and Paint are built on every draw.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import kh.com.truemoney.truemoneymobile.R

class TriangleShapeView : View{
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val path = Path()
        path.moveTo(0f, 0f) // Top left
        path.lineTo(width.toFloat(), 0f) // Top right
        path.lineTo(width.toFloat(), height.toFloat()) // Bottom right
        // Returning to the start point already closes the triangle; close() only marks the contour
        // as closed.
        path.lineTo(0f, 0f) // Back to the top left

        path.close()

        // A default Paint fills the shape and has no anti-aliasing flag, so the diagonal edge is
        // drawn without smoothing.
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.pumpkin_orange)
        canvas.drawPath(path, paint)
    }
}
