/*
 * Runs a four-box PIN entry view: each typed digit shows in the next empty box and is swapped for
 * a dot after 500 ms, and the joined digits go to onPinListener once the last box is filled. Each
 * box is a triple of digit text, dot image and container, and the container's background marks it
 * as normal, selected, error or success. Every timed step goes through delay, which keeps at most
 * one step pending and runs it at once when a new one is scheduled. After onError or onSuccess,
 * the next onInput first resets every box to the normal look.
 */
package kh.com.truemoney.truemoneymobile.ui.register.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutPinDigitBinding
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.invisible
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.vibrateError
import kh.com.truemoney.truemoneymobile.utils.extension.visible

class PinViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    var onPinListener: OnPinListener? = null
    /**
     * Inflated without attaching, then added once in init.
     */
    private var mBinding: LayoutPinDigitBinding =
        LayoutPinDigitBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Set by onError and onSuccess so that the next accepted onInput first restores the normal
     * look and hides the error text.
     */
    private var toBeClearView = false
    /**
     * While true, onInput drops input until the delayed error reset has run.
     */
    private var isWhileError = false


    init {
        addView(mBinding.root)

        (arrayListOf(
                mBinding.tvOne,
                mBinding.tvTwo,
                mBinding.tvThree,
                mBinding.tvFour
            )).setBold()
    }

    /**
     * Boxes in left-to-right order; onInput, onDelete, clearPin and pin all depend on this order.
     */
    private val pinView: ArrayList<Triple<TextView, ImageView, RelativeLayout>> by lazy {
        arrayListOf(
            Triple(mBinding.tvOne, mBinding.imgOne, mBinding.layoutOne),
            Triple(mBinding.tvTwo, mBinding.imgTwo, mBinding.layoutTwo),
            Triple(mBinding.tvThree, mBinding.imgThree, mBinding.layoutThree),
            Triple(mBinding.tvFour, mBinding.imgFour, mBinding.layoutFour)
        )
    }

    var tvError: TextView = mBinding.tvError

    // Hides the digit and shows the filled dot once the delay has passed.
    private fun Triple<TextView, ImageView, RelativeLayout>.fill() {
        delay(Runnable {
            first.gone()
            second.visible()
        })
    }

    private fun Triple<TextView, ImageView, RelativeLayout>.clear() {
        first.visible()
        second.gone()
    }

    // Runs any still pending step at once, then schedules r after 500 ms.
    private fun delay(r: Runnable) {
        // The pending step is removed from the handler and run now, so a masking or reset step is
        // brought forward rather than lost.
        if (runnable != null) {
            mHandler?.run {
                removeCallbacks(runnable!!)
            }
            runnable!!.run()
        }

        val wrapped = Runnable {
            // Cleared before r runs so that a fired step no longer counts as pending.
            runnable = null
            r.run()
        }
        runnable = wrapped

        // mHandler keeps the handler that posted the current step, so the removeCallbacks call
        // above targets it.
        mHandler = Handler(Looper.getMainLooper()).apply {
            postDelayed(wrapped, 500)
        }
    }

    var mHandler: Handler? = null
    var runnable: Runnable? = null

    /**
     * Empty boxes add nothing, so with 4 and 7 typed this gives "47".
     */
    val pin: String get() = pinView.joinToString("") { it.first.text.toString() }

    fun onError() {
        isWhileError = true
        toBeClearView = true
        // The error look and the cleared digits appear only after the delay, so the last digit
        // stays visible briefly.
        delay(Runnable {
            pinView.forEach {
                it.first.text = ""
                it.clear()
                it.third.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_error)
            }
            mBinding.tvError.vibrateError()
            isWhileError = false
        })
    }

    fun onInput(char: String) {
        if (isWhileError) {
            return
        }
        if (toBeClearView) {
            // Flushes any pending step and leaves only a no-op scheduled.
            delay(Runnable { })
            mBinding.tvError.invisible()
            pinView.forEach {
                it.third.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
                it.clear()
            }
            toBeClearView = false
        }
        // Index of the box that follows the one just filled.
        var receiver = -1
        // With two digits typed: boxes 0 and 1 are masked (each fill runs the previous pending
        // step at once), box 2 takes the digit and is masked 500 ms later, and box 3 gets the
        // selected background.
        pinView.forEachIndexed { index, it ->
            if (receiver == index) {
                it.clear()
                it.third.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_selected)
                // This return leaves onInput itself, so boxes after the selected one keep their
                // look.
                return
            }
            if (it.first.text == "") {
                it.fill()
                it.third.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
                it.first.text = char
                // Filling the fourth box reports the full PIN; receiver becomes 4, so no box is
                // then marked as selected.
                if (index == pinView.lastIndex) {
                    onPinListener?.onCompletePinInput(pin)
                }
                receiver = index + 1
                return@forEachIndexed
            }
            if (it.first.text.isNotEmpty()) {
                it.fill()
            }

            it.third.background =
                ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
        }
    }

    fun clearPin() {
        delay(Runnable {
            pinView.forEachIndexed { index, it ->
                it.first.text = ""
                it.clear()
                if (index == 0) {
                    it.third.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_selected)
                } else {
                    it.third.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
                }
            }
        })
    }

    fun onDelete() {
        // Flushes any pending masking first, so the digit removed below is not masked afterwards.
        delay(Runnable { })
        // Walks from the last box back to find the latest entered digit.
        pinView.reversed().forEachIndexed { index, it ->
            if (it.first.text != "") {
                it.clear()
                it.third.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_selected)
                it.first.text = ""
                // Ends onDelete after one digit; pressing it with all boxes empty changes nothing
                // beyond the backgrounds below.
                return
            }
            // Reversed indices 0 to 2 are the three right-hand boxes, so the leftmost box's
            // background is not reset here.
            if (index < pinView.lastIndex) {
                if (it.first.text.isNotEmpty()) {
                    it.fill()
                }
                it.third.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
            }
        }
    }

    fun onSuccess() {
        pinView.forEach {
            it.third.background =
                ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_success)
        }
        // Texts stay in place; only the next input clears the success look.
        toBeClearView = true
    }

    fun setErrorText(errTxt: String) {
        // Only sets the text; its visibility is not changed here.
        mBinding.tvError.text = errTxt
    }

    /**
     * Called from onInput with the four-digit string when the last box is filled.
     */
    interface OnPinListener {
        fun onCompletePinInput(pins: String)
    }

}
