/*
 * Wraps an EditText in a titled input layout with a swappable background, a message line under the
 * field, and optional prefix, currency, dropdown and clear icons. Focus changes swap the
 * background between blue and grey. showError, showTextSpanError and dismissError overwrite that
 * background, and the next focus change replaces it again. The text properties read back from the
 * EditText rather than from their backing fields. listen stores one text callback, and
 * setTextWithoutTriggeringListener suspends it while it writes text.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueInputBinding
import kh.com.truemoney.truemoneymobile.restructure.common.view.getCompatColor
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.CustomTextWatcher

class TrueInput(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_true_input,
        this,
        true
    ) as LayoutTrueInputBinding

    /**
     * A view holds only one focus listener, so setActionOnEachFocusChange later replaces this one
     * with an equivalent listener that also runs callbacks.
     */
    init {
        // highlight the input background while the field has focus
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.backgroundInput.background =
                if (hasFocus) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_amount_edittext_layout_background_blue
                    )
                } else {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_amount_edittext_layout_background_gary
                    )
                }
        }
    }

    var titleText: String = ""
        get() = binding.textViewTitle.text.toString()
        set(value) {
            binding.textViewTitle.text = value
            field = value
        }

    var valueText: String = ""
        get() = binding.editText.text.toString()
        set(value) {
            binding.editText.setText(value)
            binding.editText.apply {
                setText(value)
                setSelection(value.length) // Move cursor to the end of the text
            }
            field = value
        }

    var hintText: String = ""
        get() = binding.editText.hint.toString()
        set(value) {
            binding.editText.hint = value
            field = value
        }

    /**
     * The default value is not pushed to the EditText; only an explicit assignment changes its
     * input type.
     */
    var inputType: Int = 1
        set(value) {
            binding.editText.inputType = value
            field = value
        }

    var staticPrefix: String? = null
        set(value) {
            // Null or empty values are ignored. A prefix that has been shown cannot be hidden
            // through this property, and the field keeps its old value.
            if (value == null || value.isEmpty()) return

            binding.apply {
                textViewPrefix.visibility = View.VISIBLE
                textViewPrefix.text = value

                // The call is posted so the padding uses the prefix width after layout; before the
                // layout pass that width is still zero.
                textViewPrefix.post { applyPrefixPadding() }
            }
            field = value
        }

    var maxInputLength: Int = 30
        set(value) {
            // This replaces the whole filter array, so filters added earlier through addFilter are
            // lost; set this before calling addFilter. The default of 30 only takes effect once
            // assigned.
            binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
            field = value
        }

    /**
     * Errors share textViewError with showDescription, so each one replaces the other's text. The
     * red outline lasts until dismissError runs or the focus next changes.
     */
    fun showError(text: String) {
        with(binding) {
            textViewError.apply {
                this.text = text
                setTextColor(ContextCompat.getColor(context, R.color.red))
                visibility = View.VISIBLE
            }
            backgroundInput.background = ContextCompat.getDrawable(
                context,
                R.drawable.background_rounded_outlined_red
            )
        }
    }

    /**
     * Styles the EditText itself rather than backgroundInput, and disables it so it no longer
     * accepts input.
     */
    fun disable() {
        val colorStyle = ContextCompat.getColor(binding.root.context, R.color.tmw_grey)
        binding.textViewTitle.setTextColor(colorStyle)

        binding.editText.background = ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.background_edit_text_outlined_disabled
        )

        binding.editText.setTextColor(colorStyle)

        // toDp converts dp to pixels with rounding. At density 2.75, 16 becomes 16 × 2.75 + 0.5 =
        // 44.5, truncated to 44 px, and 12 becomes 33 px.
        val paddingHorizontal = 16.toDp()
        val paddingVertical = 12.toDp()
        binding.editText.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
        binding.editText.isEnabled = false
    }

    fun dismissError() {
        with(binding) {
            textViewError.visibility = View.GONE
            textViewError.text = ""
            // Resets to the grey unfocused background even when the field currently has focus.
            backgroundInput.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_amount_edittext_layout_background_gary
            )
        }
    }

    fun showDescription(text: String) {
        with(binding) {
            textViewError.apply {
                this.text = text
                // Uses the same view as the error text but leaves the background unchanged.
                setTextColor(ContextCompat.getColor(context, R.color.taupe_gray))
                visibility = View.VISIBLE
            }
        }
    }

    fun showTextSpanError(textSpan: SpannableString) {
        binding.textViewError.apply {
            this.text = textSpan
            setTextColor(context.getCompatColor(R.color.black_less))
            // LinkMovementMethod lets ClickableSpans in the text respond to taps, and the
            // transparent highlight hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            visibility = View.VISIBLE
        }
        binding.backgroundInput.background = ContextCompat.getDrawable(
            context,
            R.drawable.background_rounded_outlined_red
        )
    }

    val editText: EditText
        get() = binding.editText

    val inputValue: String
        get() = binding.editText.text.toString()

    fun addFilter(filter: InputFilter) {
        editText.apply {
            // Appends to the existing filters instead of replacing them.
            val currentFilters = filters.toMutableList()
            currentFilters.add(filter)
            filters = currentFilters.toTypedArray()
        }
    }

    fun setBackground(@DrawableRes backgroundDrawable: Int) {
        binding.backgroundInput.background = ContextCompat.getDrawable(context, backgroundDrawable)
    }

    fun includeCustomTextWatcher(customTextWatcher: CustomTextWatcher) {
        binding.editText.apply { customTextWatcher.applyTo(this) }
    }

    fun includeTextWatcher(textWatcher: TextWatcher) {
        binding.editText.addTextChangedListener(textWatcher)
    }

    private fun Int.toDp(): Int = (this * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Set action on true input:
     *      actionOnFocused - run when input has focus
     *      actionOnUnfocused - run when input doesn't have focus
     */
    fun setActionOnEachFocusChange(
        actionOnFocused: (() -> Unit)? = null,
        actionOnUnfocused: (() -> Unit)? = null
    ) {
        // Replaces the init listener but keeps its background swap. Each callback runs before its
        // drawable is chosen.
        binding.editText.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                binding.backgroundInput.background =
                    if (hasFocus) {
                        actionOnFocused?.invoke()
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_amount_edittext_layout_background_blue
                        )
                    } else {
                        actionOnUnfocused?.invoke()
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_amount_edittext_layout_background_gary
                        )
                    }
            }
    }

    fun makeClickable(clickAction: () -> Unit) {
        binding.editText.apply {
            // With focus turned off, tapping never opens the keyboard, and the click listener
            // handles the tap instead.
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener { clickAction.invoke() }
        }
    }

    fun makeDropDownMode(dropDownAction: () -> Unit) {
        binding.editText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener { dropDownAction.invoke() }
        }
        // Same as makeClickable, plus the dropdown arrow.
        binding.imageViewDropDown.visibility = View.VISIBLE
    }

    fun makeClearable() {
        // Each call adds another watcher and reassigns the clear click.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imageViewClear.visibility =
                    if (text?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Clearing the text triggers onTextChanged with empty text, which hides the clear icon
        // again.
        binding.imageViewClear.setOnClickListener { binding.editText.setText("") }
    }

    var isNotEditable: Boolean = false
        set(value) {
            if (value) {
                binding.editText.isEnabled = false
            } else {
                binding.editText.isEnabled = true
            }
            field = value
        }

    private var listener: ((String) -> Unit)? = null

    fun listen(onTextChange: (String) -> Unit) {
        listener = onTextChange
        // The watcher reads the listener field on each change, so replacing or nulling the field
        // takes effect at once. Each call adds another watcher, and every one of them invokes the
        // most recent callback.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setTextWithoutTriggeringListener(text: String) {
        val listener = this.listener
        this.listener = null
        // Only the listen callback is suppressed; other text watchers still fire for the new text.
        this.valueText = text
        this.listener = listener
    }

    fun setCurrency(currency: String) {
        binding.apply {
            textViewCurrency.text = currency
            textViewCurrency.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        }
    }

    private fun applyPrefixPadding() {
        with(binding) {
            val prefixWidth = textViewPrefix.width
            // Left padding is the measured prefix width plus dimen_2, so typed text starts after
            // the prefix; right padding is set to zero.
            val padding = prefixWidth + resources.getDimensionPixelSize(R.dimen.dimen_2)

            editText.setPadding(
                padding,
                resources.getDimensionPixelSize(R.dimen.dimen_12),
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_12)
            )
        }
    }
}
