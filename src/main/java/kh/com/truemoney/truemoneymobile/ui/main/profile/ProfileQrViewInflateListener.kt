/*
 * Prepares a showcase view once it is inflated. It bolds the title and the next button, and wires
 * that button to hide the queue's current showcase.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class ProfileQrViewInflateListener(private val queue: FancyShowCaseQueue) : OnViewInflateListener {
    override fun onViewInflated(view: View) {
        // The !! throws if the inflated layout lacks this id.
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        tvTitle.setBold()

        val ivArrow: ImageView = view.findViewById<ImageView>(R.id.iv_arrow)!!
        // The cast throws unless the arrow sits in a RelativeLayout. Reassigning the same params
        // requests a new layout pass.
        val layoutParams = ivArrow.layoutParams as RelativeLayout.LayoutParams
        ivArrow.layoutParams = layoutParams

        val btnNext: Button = view.findViewById<Button>(R.id.btn_next)!!
        btnNext.setBold()
        // The button is disabled after the first tap, so later taps do nothing. If current is
        // null, nothing is hidden.
        btnNext.setOnClickListener {
            queue.current?.hide()
            btnNext.isEnabled = false
            btnNext.isClickable = false
        }
    }
}
