/*
 * A button-like ConstraintLayout that inflates layout_true_button and shows its label from the
 * custom text attribute or the text property. The label turns colorLightPrimary while pressed and
 * white again on release or cancel. onTouchEvent consumes every touch event and calls performClick
 * only when the finger lifts inside the view's bounds.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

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
     * The empty initial value is stored without running the setter, so the binding, declared
     * below, is only touched once init assigns text.
     */
    var text:String = ""
        set(value) {
            binding.textView.text = value
            field = value
        }

    private val binding: LayoutTrueButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_true_button, this, true
    )

    init {
        setupView(attrs)
    }

    private fun setupView(attrs: AttributeSet?) {

        // Reads the TrueButton_text attribute, using an empty label when it is missing; the
        // TypedArray is recycled in finally even if reading fails.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TrueButton, 0, 0)
        try {
            // Retrieve the value of the attribute
            text = typedArray.getString(R.styleable.TrueButton_text) ?: ""

        } finally {
            typedArray.recycle()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.colorLightPrimary))
            }
            MotionEvent.ACTION_UP -> {
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                // Event coordinates are relative to this view: on a 200 x 60 button, a release at
                // x = 210 restores the color but does not click.
                if (event.x >= 0 && event.x < width && event.y >= 0 && event.y < height) performClick()
            }
            MotionEvent.ACTION_CANCEL -> {
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
        // Returning true for every action, including DOWN, keeps the following move and up events
        // coming to this view.
        return true
    }
    override fun performClick(): Boolean {
        // super.performClick runs any click listener; true is returned in every case.
        super.performClick()
        return true
    }
}
