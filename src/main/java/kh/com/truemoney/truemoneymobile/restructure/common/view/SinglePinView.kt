/*
 * A single keypad key. Its label and tap callback both come from setup; until setup is called, the
 * button has no click listener.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ViewSinglePinBinding

/**
 * One digit key of the PIN keypad.
 */
class SinglePinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSinglePinBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_single_pin, this, true)

    fun setup(digit: String, onTapped: (String) -> Unit) {
        binding.button.text = digit
        // The callback receives the same string that labels the button, e.g. "7" for a key set up
        // with "7". Calling setup again replaces both the label and the callback.
        binding.button.setOnClickListener { onTapped(digit) }
    }
}
