/*
 * Renders an image view in grayscale by applying a zero-saturation color matrix as its color
 * filter, replacing any filter it already had.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

fun ImageView.convertToGrayScale() {
    ColorMatrix().apply {
        setSaturation(0f)
        colorFilter = ColorMatrixColorFilter(this)
    }
}
