/*
 * Builds the keypad by setting up ten SinglePinView keys in order and forwards their taps to one
 * Delegate. Taps that arrive before setDelegate is called are dropped.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ViewPinInputBinding

/**
 * PIN keypad: ten digit keys and a delete key, reported through Delegate.
 */
class PinInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Delegate {
        fun onPinTapped(pin: String)
        fun onDeleteTapped()
    }

    private val binding: ViewPinInputBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pin_input, this, true)

    private var delegate: Delegate? = null

    init {
        // The list order assigns the digits: button0 reports "0" and button9 reports "9".
        // Reordering the list would relabel the keys.
        listOf(
            binding.button0, binding.button1, binding.button2, binding.button3, binding.button4,
            binding.button5, binding.button6, binding.button7, binding.button8, binding.button9
        ).forEachIndexed { digit, key ->
            key.setup(digit.toString()) { delegate?.onPinTapped(it) }
        }
        binding.buttonDelete.setOnClickListener { delegate?.onDeleteTapped() }
    }

    /**
     * Only one delegate is held; a later call replaces the earlier one.
     */
    fun setDelegate(delegate: Delegate) {
        this.delegate = delegate
    }
}
