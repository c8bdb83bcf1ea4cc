/*
 * A row of six digit boxes for a one-time code, fed one character at a time from outside. onInput
 * fills the first empty box and marks the next one selected; filling the sixth passes the joined
 * digits to onPinListener. onDelete empties the last filled box. onSuccess and onError repaint
 * every box and set toBeClearBackground, so the next onInput first restores plain backgrounds and
 * hides the error label.
 */
package kh.com.truemoney.truemoneymobile.ui.register.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutOtpDigitBinding
import kh.com.truemoney.truemoneymobile.utils.extension.invisible
import kh.com.truemoney.truemoneymobile.utils.extension.vibrateError

class OtpPinViewLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val mBinding: LayoutOtpDigitBinding
    var onPinListener : OnPinListener? = null

    private val pinView: ArrayList<TextView?> by lazy {
       arrayListOf(
            mBinding.tvOne,
            mBinding.tvTwo,
            mBinding.tvThree,
            mBinding.tvFour,
            mBinding.tvFive,
            mBinding.tvSix
        )
    }

    fun setErrorText(errTxt: String) {
        mBinding.tvError.text = errTxt
    }

    /**
     * Set by onSuccess and onError and cleared only by onInput; onDelete leaves it unchanged.
     */
    private var toBeClearBackground = false

    fun onSuccess() {
        pinView.forEach { tv ->
            tv?.background = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_success)
        }
        toBeClearBackground = true
    }

    fun onInput(s: String) {
        val lastIndex = pinView.lastIndex

        if(toBeClearBackground) {
            mBinding.tvError.invisible()
            pinView.forEach { tv ->
                tv?.background = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
            }
            toBeClearBackground = false
        }
        // Index of the box after the one just filled. Reaching it marks that box selected, and the
        // return leaves onInput because forEachIndexed is inline, so each call fills one box. With
        // "1", "2" and the rest empty, onInput("3") fills the third box and selects the fourth. If
        // every box is already full, s is dropped.
        var i = -1
        pinView.forEachIndexed { index, tv ->
            if(i != index) {
                if (tv?.text == "") {
                    pinView[index]?.background = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
                    pinView[index]?.text = s
                    if (index == lastIndex) {
                        onPinListener?.onCompletePinInput(pinView.map { it?.text.toString() }.joinToString(""))
                    }
                    i = index + 1
                } else {
                    pinView[index]?.background = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
                }
            } else {
                pinView[index]?.background = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_selected)
                return
            }
        }

    }

    // Clears the last filled digit, walking from the end
    fun onDelete() {
        // Reversed index 0 is the sixth box. Empty boxes passed on the way get the plain
        // background, all but the first box, and the box that gets emptied turns selected.
        pinView.reversed().forEachIndexed { index, tv ->
            if(tv?.text == "") {
                if (index < pinView.lastIndex)
                    tv?.background = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec)
            } else {
                tv?.background = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_selected)
                tv?.text = ""
                return
            }
        }
    }

    fun onError() {

        // Every digit is cleared too, so input starts again from the first box.
        pinView.forEach { tv ->
            tv?.text = ""
            tv?.background = ContextCompat.getDrawable(context, R.drawable.ic_pin_digit_rec_error)
        }
        mBinding.tvError.vibrateError()
        toBeClearBackground = true
    }

    interface OnPinListener {
        fun onCompletePinInput(pins: String)
    }

    var tvError: TextView

    init {
        mBinding = LayoutOtpDigitBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mBinding.root)

        tvError = mBinding.tvError
    }
}
