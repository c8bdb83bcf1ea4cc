/*
 * A plain View whose only added behaviour is painting a two-colour gradient as its background.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

class GradientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun makeLinearGradient(startColor: Int, endColor: Int) {
        // Replaces any existing background, with colours running from top-left to bottom-right.
        background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR, intArrayOf(startColor, endColor)
        )
    }
}
