/*
 * Styles the showcase step for the use-case section. It bolds the title and the Next button, moves
 * the arrow down to a point below the section, and makes Next hide the current showcase and
 * disable itself.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.FragmentHomeBinding
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kotlin.math.roundToInt
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class UseCaseViewInflateListener(
    private val binding: FragmentHomeBinding,
    private val queue: FancyShowCaseQueue
) :
    OnViewInflateListener {

    override fun onViewInflated(view: View) {
        view.findViewById<TextView>(R.id.tv_title)!!.setBold()
        // The section's y within its parent plus 1.4 times its height; for example y = 500 and
        // height = 300 give 920 px. Both values are 0 until the section is laid out.
        val topMarginYPx = binding.layoutUseCase.y + ((binding.layoutUseCase.height * 1.4))
        val button = view.findViewById<Button>(R.id.btn_next)!!
        val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)!!
        // The cast requires the arrow's parent to be a RelativeLayout.
        val layoutParam = ivArrow.layoutParams as RelativeLayout.LayoutParams
        layoutParam.topMargin = (topMarginYPx.roundToInt())
        ivArrow.layoutParams = layoutParam
        button.setBold()
        button.setOnClickListener { onClick(queue, button, it) }
    }

    companion object {

        fun onClick(
            queue: FancyShowCaseQueue,
            btnNext: Button,
            it: View
        ) {
            queue.current?.hide()
            // Disabling after the hide keeps a second tap from running the handler again.
            btnNext.isEnabled = false
            btnNext.isClickable = false

        }
    }
}
