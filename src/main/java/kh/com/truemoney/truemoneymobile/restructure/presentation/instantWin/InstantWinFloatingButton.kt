/*
 * A compound view that inflates its own layout into itself and shows a pluralised card count,
 * which callers can hide entirely.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutInstantWinFloatingButtonBinding

class InstantWinFloatingButton(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding : LayoutInstantWinFloatingButtonBinding

    /**
     * The initial 0 is stored without running the setter, so the label keeps its layout text until
     * the first assignment. Each assignment passes value as both the quantity and the format
     * argument, so 3 selects the plural form for 3 and inserts the number 3.
     */
    var cardAmount : Int = 0
        set(value) {
            binding.textViewCardAmount.text = resources.getQuantityString(R.plurals.card, value, value)
            field = value
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_instant_win_floating_button, this, true)
    }

    fun hideCardCount() {
        binding.textViewCardAmount.visibility = View.GONE
    }
}
