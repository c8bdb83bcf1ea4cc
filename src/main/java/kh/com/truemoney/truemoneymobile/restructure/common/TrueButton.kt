/*
 * A ConstraintLayout that inflates a data-bound layout and styles its text view as an orange
 * button, either filled or outlined, with a gray inactive state. Text and outline style can come
 * from XML attributes, read once during init, or be set later through the properties. Each setter
 * updates the view before it stores the value. isOutLined and isInactive both write the text
 * view's background, so whichever is set last decides it.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueButtonBinding

class TrueButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view as its child. Because binding is declared before init,
     * it already exists when setupView calls the setters.
     */
    private val binding: LayoutTrueButtonBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_true_button,
            this,
            true
        )

    var text: String = ""
        set(value) {
            binding.textView.text = value
            field = value
        }

    var isOutLined: Boolean = false
        set(value) {
            if (value) {
                // With no background drawable, only the orange text remains.
                binding.textView.background = null
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.pumpkin_orange))
            } else {
                binding.textView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_rounded_corner_filled_orange
                )
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            field = value
        }

    var isInactive: Boolean = false
        set(value) {
            if (value) {
                // Clicks are disabled on this container, and the text color is left as it is.
                isClickable = false
                binding.textView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_rounded_corner_filled_gray
                )
            } else {
                // Setting this to false restores the orange fill even on an outlined button.
                isClickable = true
                binding.textView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_rounded_corner_filled_orange
                )
            }
            field = value
        }

    init {
        setupView(attrs)
    }

    private fun setupView(attrs: AttributeSet?) {
        // The constructor's defStyleAttr is not passed on, so only XML and theme values apply.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.TrueButton, 0, 0)
        try {
            // Assigning through the setters applies the values to the view. A missing text
            // attribute becomes an empty string.
            text = ta.getString(R.styleable.TrueButton_text) ?: ""
            isOutLined = ta.getBoolean(R.styleable.TrueButton_is_out_lined, false)
        } finally {
            // The typed array is recycled even if reading an attribute throws.
            ta.recycle()
        }
    }
}
