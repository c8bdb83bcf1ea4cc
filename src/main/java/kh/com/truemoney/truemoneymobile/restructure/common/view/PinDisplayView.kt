/*
 * Draws a four-slot PIN entry row that shows each typed digit for a moment and then masks it with
 * a dot. The digits are kept in pins and mirrored in borderLayouts, whose index matches the digit
 * position. addPin moves the highlighted slot forward and deleteLatestPin moves it back. When the
 * fourth digit lands, onPinInputCompleted gets the joined PIN. showError shakes the row, vibrates
 * and wipes the entry, while showSuccess only recolours the borders.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ViewPinDisplayBinding

class PinDisplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private companion object {
        const val PIN_COUNT = 4
    }

    private val binding: ViewPinDisplayBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pin_display, this, true)

    private val vibrator = DeviceVibrator(context)

    private val pendingDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_selected)
    private val nonEnteredDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
    private val errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_error)
    private val successDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_success)

    var onPinInputCompleted: ((String) -> Unit)? = null

    /**
     * Each entry is one slot, holding its border frame, its digit text and its mask dot, in
     * on-screen order.
     */
    private val borderLayouts = arrayListOf(
        Triple(binding.layoutPin1, binding.textViewPin1, binding.imageViewDot1),
        Triple(binding.layoutPin2, binding.textViewPin2, binding.imageViewDot2),
        Triple(binding.layoutPin3, binding.textViewPin3, binding.imageViewDot3),
        Triple(binding.layoutPin4, binding.textViewPin4, binding.imageViewDot4),
    )

    private var pins: ArrayDeque<String> = ArrayDeque()

    private fun hide(
        layoutRootTextViewPair: Triple<FrameLayout, TextView, ImageView>,
    ) {
        // Only masks a slot that still has a digit, so a digit deleted before its timer fires does
        // not turn into a dot.
        if (layoutRootTextViewPair.second.text.isNotEmpty()) {
            layoutRootTextViewPair.second.visibility = View.INVISIBLE
            layoutRootTextViewPair.third.visibility = View.VISIBLE
        }
    }

    private fun setTextAndHideAfter(
        layoutRootTextViewPair: Triple<FrameLayout, TextView, ImageView>,
        pin: String,
    ) {
        layoutRootTextViewPair.first.background = nonEnteredDrawable
        layoutRootTextViewPair.second.text = pin

        // Shows the digit for 300 ms and then masks it. The timer is not kept, so it cannot be
        // cancelled.
        object : CountDownTimer(300L, 300L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hide(layoutRootTextViewPair)
            }

        }.start()
    }

    private fun vibrate(view: View) {
        // Shakes sideways with shrinking swings over one second and ends back at 0.
        ObjectAnimator.ofFloat(
            view, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
        ).setDuration(1000).start()
        vibrator.produceErrorVibration()
    }

    fun addPin(pin: String) {
        // Digits beyond the fourth are ignored until the entry is cleared or a digit is deleted.
        if (pins.size == PIN_COUNT) {
            return
        }

        // The first digit wipes any earlier error text and any error or success borders.
        if (pins.isEmpty()) {
            binding.textViewError.visibility = View.VISIBLE
            binding.textViewError.text = ""
            borderLayouts.forEach {
                it.first.background = nonEnteredDrawable
            }
        }

        // Equals pins.size. For example, with two digits stored the new one goes in slot 2, slot 3
        // becomes pending, and slot 1 is masked at once.
        val currentIndex = pins.lastIndex + 1

        if (currentIndex + 1 < PIN_COUNT) {
            borderLayouts[currentIndex + 1].first.background = pendingDrawable
        }

        if (currentIndex > 0) {
            hide(borderLayouts[currentIndex - 1])
        }

        setTextAndHideAfter(borderLayouts[currentIndex], pin)
        pins.add(pin)

        if (pins.size == PIN_COUNT) {
            // For example, after 1, 2, 3 and 4 are entered, the callback receives 1234.
            onPinInputCompleted?.invoke(pins.joinToString(""))
        }
    }

    /**
     * Empties the text and hides the dots only; the borders keep their last drawable.
     */
    fun clear() {
        borderLayouts.forEach {
            it.second.text = ""
            it.second.visibility = View.VISIBLE
            it.third.visibility = View.INVISIBLE
            pins.clear()
        }
    }

    fun deleteLatestPin() {
        if (pins.isEmpty()) return

        // With three digits stored this is 2, so slot 3 loses its pending look and slot 2 becomes
        // the pending, empty slot.
        val latestPinIndex = minOf(pins.lastIndex, PIN_COUNT - 1)

        if (latestPinIndex < PIN_COUNT - 1) {
            borderLayouts[latestPinIndex + 1].first.background = nonEnteredDrawable
        }

        remove(borderLayouts[latestPinIndex])
        pins.removeLast()
    }

    private fun remove(
        layoutRootTextViewPair: Triple<FrameLayout, TextView, ImageView>,
    ) {
        layoutRootTextViewPair.first.background = pendingDrawable
        layoutRootTextViewPair.second.visibility = View.VISIBLE
        layoutRootTextViewPair.second.text = ""
        layoutRootTextViewPair.third.visibility = View.INVISIBLE
    }


    fun getEnteredPins(): String {
        return pins.joinToString("")
    }

    /**
     * Also discards the entered digits, so the next addPin starts again from slot 0.
     */
    fun showError(errorText: String) {
        vibrate(binding.mainLayout)
        binding.textViewError.visibility = View.VISIBLE
        binding.textViewError.text = errorText
        borderLayouts.forEach {
            it.first.background = errorDrawable
            it.second.text = ""
            it.second.visibility = View.VISIBLE
            it.third.visibility = View.INVISIBLE
            pins.clear()
        }
    }

    fun showSuccess() {
        borderLayouts.forEach {
            it.first.background = successDrawable
        }
    }
}
