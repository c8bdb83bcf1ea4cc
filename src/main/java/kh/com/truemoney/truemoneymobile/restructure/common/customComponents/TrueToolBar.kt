/*
 * A reusable toolbar view that inflates its own layout into itself and offers a title, a back
 * icon, two optional image actions and a text action. Each property setter pushes its value
 * straight into the bound child views. The init block reads the title and icon from XML attributes
 * and assigns them through those setters. Taps on the back icon go to a stored listener, while
 * each action button runs the lambda passed to its own setter.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueToolBarBinding

class TrueToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so the layout is already inflated when setupView assigns the
     * properties; attachToRoot true adds the layout as a child of this view.
     */
    private val binding: LayoutTrueToolBarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_true_tool_bar, this, true)

    /**
     * Initial values of these properties do not run their setters, so the layout's own text and
     * colors stay until a caller assigns the property.
     */
    var title = ""
        set(value) {
            binding.textViewTitle.text = value
            field = value
        }

    /**
     * A drawable resource id: 0 selects the default left chevron, and any other value is loaded as
     * a drawable, e.g. icon = R.drawable.x shows x.
     */
    var icon: Int = 0
        set(value) {
            field = value
            when(value) {
                0 -> {
                    binding.imageViewBack.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_left_blacks_24dp))
                }
                else -> {
                    binding.imageViewBack.setImageDrawable(ContextCompat.getDrawable(context, value))
                }
            }
        }

    /**
     * Takes a color resource id, not a color int. It also paints the divider, so set
     * viewDividerColor after this one if the divider should differ.
     */
    var viewBackgroundColor: Int = R.color.white
        set(value) {
            with(binding) {
                root.setBackgroundColor(ContextCompat.getColor(context, value))
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, value))
            }
            field = value
        }

    /**
     * Tints the title text and the back icon together; the one-argument setColorFilter uses
     * SRC_ATOP mode.
     */
    var viewTextColor: Int = R.color.black
        set(value) {
            with(binding) {
                textViewTitle.setTextColor(ContextCompat.getColor(context, value))
                imageViewBack.setColorFilter(ContextCompat.getColor(context, value))
            }

            field = value
        }

    var viewDividerColor: Int = R.color.boarder_gray_1
        set(value) {
            with(binding) {
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, value))
            }
            field = value
        }

    /**
     * SRC_IN replaces the icon's pixels with the color while keeping the icon's alpha shape.
     */
    var action1IconColor: Int = R.color.black
        set(value) {
            with(binding) {
                imageViewAction1.setColorFilter(ContextCompat.getColor(context, value), PorterDuff.Mode.SRC_IN)
            }

            field = value
        }

    var action2IconColor: Int = R.color.black
        set(value) {
            with(binding) {
                imageViewAction2.setColorFilter(ContextCompat.getColor(context, value), PorterDuff.Mode.SRC_IN)
            }

            field = value
        }

    /**
     * Run when the back icon is tapped; while it is null the tap does nothing.
     */
    private var actionClickListener: (() -> Unit)? = null

    init {
        setupView(attrs)
    }

    /**
     * A missing title attribute becomes "" and a missing barIcon becomes 0, which still installs
     * the default chevron through the icon setter.
     */
    private fun setupView(attrs: AttributeSet?) {

        val typeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TrueToolBar,
            0, 0)

        try {

            title = typeArray.getString(R.styleable.TrueToolBar_title) ?: ""
            icon  = typeArray.getResourceId(R.styleable.TrueToolBar_barIcon, 0)

            with(binding) {
                imageViewBack.setOnClickListener { it -> backClick(it) }
            }

        } finally {
            // Recycled in finally so the TypedArray is released even if an assignment throws.
            typeArray.recycle()
        }
    }

    fun getActionClickListener(): (() -> Unit)? {
        return actionClickListener
    }

    fun setActionClickListener(actionClickListener: (() -> Unit)?) {
        this.actionClickListener = actionClickListener
    }

    /**
     * INVISIBLE keeps the view's space in the layout, unlike the GONE used by setTextViewAction.
     */
    fun removeAction1() {

        with(binding) {
            imageViewAction1.visibility = View.INVISIBLE
        }
    }

    fun removeAction2() {
        with(binding) {
            imageViewAction2.visibility = View.INVISIBLE
        }
    }

    fun removeBackAction() {
        with(binding) {
            imageViewBack.visibility = View.INVISIBLE
        }
    }

    /**
     * A null icon clears the image but leaves the button visible and clickable; each call replaces
     * the previous click handler.
     */
    fun setAction1(
        icon: Drawable?,
        onClick: () -> Unit
    ) {
        with(binding) {
            imageViewAction1.setImageDrawable(icon)
            imageViewAction1.visibility = View.VISIBLE
            imageViewAction1.setOnClickListener { action1Click(onClick, it) }
        }
    }

    fun setAction2(
        icon: Drawable?,
        onClick: () -> Unit
    ) {
        with(binding) {
            imageViewAction2.setImageDrawable(icon)
            imageViewAction2.visibility = View.VISIBLE
            imageViewAction2.setOnClickListener { action2Click(onClick, it) }
        }
    }

    /**
     * Hides both image actions with GONE and shows the text action instead. A null textColor keeps
     * the current text color. Inside apply, title refers to this parameter, not the toolbar's
     * title property.
     */
    fun setTextViewAction(
        textColor: Int? = null,
        title: String,
        onClick: () -> Unit
    ) {
        with (binding) {

            imageViewAction1.visibility = View.GONE
            imageViewAction2.visibility = View.GONE
            textViewAction.apply {
                textColor?.let{ setTextColor(ContextCompat.getColor(context, it)) }
                visibility = View.VISIBLE
                text = title
                setOnClickListener { textViewActionClick(onClick, it) }
            }
        }
    }
    private fun action1Click(onClick: () -> Unit, view: View) {
        onClick()
    }

    private fun action2Click(onClick: () -> Unit, view: View) {
        onClick()
    }

    private fun textViewActionClick(onClick: () -> Unit, view: View) {
        onClick()
    }

    /**
     * Reads the listener at tap time, so it can be set or replaced at any point after
     * construction.
     */
    private fun backClick(view: View) {
        actionClickListener?.invoke()
    }

}
