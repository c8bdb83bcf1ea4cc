/*
 * A list-row view that inflates its layout into itself and exposes a title, description, logo,
 * next arrow, switch and divider through properties. Each setter writes to the bound child views
 * first and then stores the value, so the getters return the last value assigned instead of
 * reading the views. The switch callback and isSwitchedOn work as a pair: assigning the callback
 * installs the switch listener, and isSwitchedOn clears the callback for a moment so that setting
 * the state from code is not reported back.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueCellBinding

class TrueCell : ConstraintLayout {

    /**
     * The layout is inflated with attachToParent set to true, so its views become children of this
     * cell. The super constructor has already run, so context is available here.
     */
    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_true_cell,
        this,
        true
    ) as LayoutTrueCellBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    var title: String = ""
        set(value) {
            binding.textViewTitle.text = value
            field = value
        }

    var description: String = ""
        set(value) {
            with(binding) {
                textViewDescription.text = value
                // Once set, the description stays visible, even when the value is an empty string.
                textViewDescription.visibility = View.VISIBLE
            }
            field = value
        }

    var image: Drawable? = null
        set(value) {
            binding.imageViewLogo.visibility = if (value != null) View.VISIBLE else View.GONE
            // A null value only hides the logo; the stored drawable stays as it was.
            value?.let {
                binding.imageViewLogo.setImageDrawable(value)
                field = value
            }
        }

    var isActionable: Boolean = false
        set(value) {
            binding.imageViewActionNext.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    /**
     * Enabling restores black text and removes the icon tints. Disabling greys out every text and
     * icon and also turns off clicks.
     */
    fun setEnable(isEnable: Boolean) {
        this.isClickable = isEnable
        binding.apply {
            if (isEnable) {
                imageViewLogo.colorFilter = null
                textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                textViewDescription.setTextColor(ContextCompat.getColor(context, R.color.black))
                imageViewActionNext.colorFilter = null
            } else {
                imageViewLogo.setColorFilter(ContextCompat.getColor(context, R.color.gray_out))
                textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_out))
                textViewDescription.setTextColor(ContextCompat.getColor(context, R.color.gray_out))
                imageViewActionNext.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_out
                    )
                )
            }
        }
    }

    var onSwitchSelected: ((isChecked: Boolean) -> Unit)? = null
        set(value) {
            // Any assignment shows the switch, even a null one. The listener reads this property
            // when it fires, so it always calls the current callback.
            binding.viewSwitch.apply {
                visibility = VISIBLE
                setOnCheckedChangeListener { _, isChecked ->
                    onSwitchSelected?.invoke(isChecked)
                }
            }
            field = value
        }

    var isSwitchedOn: Boolean = false
        set(value) {
            val switchListener = onSwitchSelected
            //clear listener so changing the state doesn't fire the callback
            onSwitchSelected = null
            // The listener installed above now sees a null callback, so no event fires. Because
            // this setter assigns onSwitchSelected, it also makes the switch visible.
            binding.viewSwitch.isChecked = value
            //re-assign listener
            onSwitchSelected = switchListener
            field = value
        }


    var isDisplayDivider: Boolean = false
        set(value) {
            // INVISIBLE keeps the divider's space, so the row height does not change.
            binding.divider.visibility = if (value) View.VISIBLE else View.INVISIBLE
            field = value
        }
}
