/*
 * Small view helpers for visibility, the keyboard, dp conversion, animation and capturing a view
 * as a bitmap. Expand and collapse both go through animateHeight, which writes layoutParams.height
 * on every frame and runs the caller's finishing step before the Delegate receives onEnd.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * false gives GONE, not INVISIBLE, so the view also gives up its space in the layout.
 */
fun View.boolVisible(isVisible: Boolean) {
    if (isVisible) visible() else gone()
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED toggles the keyboard, so calling this while the keyboard is already shown hides
    // it.
    @Suppress("DEPRECATION")
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

/**
 * Uses the system display metrics, not a context's, so a density changed on one context's
 * resources (as Util.disableScreenZoom does) is not reflected. For example, 16 dp at density 2.0
 * gives 32.0.
 */
fun dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

@JvmName("intDpToPx")
fun Int.dpToPx(): Float = dpToPx(this)

/**
 * Uses the context's metrics and truncates the result. For example, 10 dp at density 2.625 is
 * 26.25, returned as 26.
 */
fun Int.toPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

fun View.rotateClockWise(startAt: Float, endAt: Float, duration: Long) {
    ObjectAnimator.ofFloat(this, View.ROTATION, startAt, endAt).setDuration(duration).start()
}

/**
 * Grows the view from no height to its wrapped height, then leaves it wrapping its content.
 */
fun View.animateExpand(duration: Long, delegate: Delegate) {
    // Measuring at the parent's exact width with unbounded height gives the height the view wants
    // when wrapping. The parent must already be laid out, since a width of 0 gives a wrong height.
    val widthSpec = View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    animateHeight(0, measuredHeight, duration, delegate) {
        // After growing, the height goes back to WRAP_CONTENT, so later content changes resize the
        // view.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requestLayout()
    }
    visible()
}

/**
 * Shrinks the view to no height, then hides it and gives it back its wrapped height.
 */
fun View.animateCollapse(duration: Long, delegate: Delegate) {
    animateHeight(height, 0, duration, delegate) {
        gone()
        // Restored while hidden, so showing the view again by other means gives its full height
        // instead of 0.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

private fun View.animateHeight(from: Int, to: Int, duration: Long, delegate: Delegate, onDone: () -> Unit) {
    // Set before starting, so the first frame does not briefly show the old height.
    layoutParams.height = from
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = delegate.onStart()
            override fun onAnimationEnd(animation: Animator) {
                onDone()
                delegate.onEnd()
            }
        })
        start()
    }
}

/**
 * Lays the view out at the screen width and its wrapped height first, so a view that is not shown
 * can be captured too.
 */
fun getBitmapFromView(view: View): Bitmap {
    val widthSpec = View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
    view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    return getBitmapFromViewNoMeasure(view)
}

/**
 * Captures the view at its current size, on white.
 */
fun getBitmapFromViewNoMeasure(view: View): Bitmap {
    // The view's width and height must both be nonzero, because createBitmap throws for 0; a view
    // never laid out needs getBitmapFromView instead.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Painting white first makes transparent parts of the view come out white rather than clear.
    canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    return bitmap
}
