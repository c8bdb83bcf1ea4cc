/*
 * Wraps a ReceiptBackground so it can be used wherever a Drawable is expected: on each draw the
 * view is measured and laid out to this drawable's bounds, then drawn onto the given canvas.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class ReceiptCustomDrawable(private val customView: ReceiptBackground) : Drawable() {
    override fun draw(canvas: Canvas) {

        // Measure the view to provide layout information.
        customView.measure(bounds.width(), bounds.height())

        // Sets the custom view layout.
        customView.layout(0, 0, bounds.width(), bounds.height())

        customView.draw(canvas)
    }
    /**
     * Alpha and color filter are ignored; the drawable reports itself as translucent.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
