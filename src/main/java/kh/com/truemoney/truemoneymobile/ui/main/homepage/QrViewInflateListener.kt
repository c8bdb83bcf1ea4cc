/*
 * Styles the showcase step that points at the QR code. It bolds the title and the Next button,
 * lifts the onboarding layout from the bottom by 1.7 times the QR code view's height, and makes
 * Next hide the current showcase and disable itself.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kotlin.math.roundToInt
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class QrViewInflateListener(private val queue: FancyShowCaseQueue) :
    OnViewInflateListener {
    override fun onViewInflated(view: View) {
        view.findViewById<TextView>(R.id.tv_title)!!.setBold()
        val layoutOnBoarding = view.findViewById<LinearLayout>(R.id.layout_on_boarding)!!
        // The cast requires the onboarding layout's parent to be a FrameLayout.
        val params = layoutOnBoarding.layoutParams as FrameLayout.LayoutParams
        // Example: a QR view 200 px high gives a 340 px bottom margin; before layout the height is
        // 0, so the margin is 0.
        params.bottomMargin = (Home.qrCode.height * 1.7).roundToInt()
        layoutOnBoarding.layoutParams = params
        val btnNext = view.findViewById<Button>(R.id.btn_next)!!
        btnNext.setBold()
        btnNext.setOnClickListener { onClick(queue, btnNext, it) }
    }

    companion object {
        fun onClick(
            queue: FancyShowCaseQueue,
            btnNext: Button,
            it: View
        ) {
            queue.current?.hide()
            // Disabling after the hide keeps a second tap on this button from running the handler
            // again.
            btnNext.isEnabled = false
            btnNext.isClickable = false

        }
    }
}
