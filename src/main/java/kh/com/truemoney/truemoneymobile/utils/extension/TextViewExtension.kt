package kh.com.truemoney.truemoneymobile.utils.extension

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import kh.com.truemoney.truemoneymobile.R

/** How long an input error stays shown. */
private const val ERROR_SHOW_MILLIS = 4000L

fun TextView.setFont(@FontRes font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}

fun TextView.setBold() = setFont(R.font.roboto_bold)

fun List<TextView>.setFont(@FontRes font: Int) = forEach { it.setFont(font) }

fun List<TextView>.setBold() = forEach { it.setBold() }

/**
 * Shows the error text and shakes it.
 */
fun TextView.vibrateError() {
    visible()
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
}

/**
 * first is the input, second its error text: both shake, and the text hides again after a while.
 */
fun Pair<View, TextView>.performAsErrorMessage() {
    first.startAnimation(AnimationUtils.loadAnimation(first.context, R.anim.shake))
    second.vibrateError()
    Handler(Looper.getMainLooper()).postDelayed({ clearAsErrorMessage() }, ERROR_SHOW_MILLIS)
}

@JvmName("performAsErrorMessageOf")
fun performAsErrorMessage(pair: Pair<View, TextView>) = pair.performAsErrorMessage()

fun Pair<View, TextView>.clearAsErrorMessage() {
    second.gone()
}

/**
 * first is the field's frame, second its error text: the frame is marked selected (its error look)
 * and the text shown, both for a while.
 */
fun Pair<View, TextView>.pfError() {
    first.isSelected = true
    second.vibrateError()
    Handler(Looper.getMainLooper()).postDelayed({ clearPfError() }, ERROR_SHOW_MILLIS)
}

@JvmName("pfErrorOf")
fun pfError(pair: Pair<View, TextView>) = pair.pfError()

fun Pair<View, TextView>.clearPfError() {
    first.isSelected = false
    second.gone()
}
