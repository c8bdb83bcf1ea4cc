/*
 * Switches a loading-button layout between busy and idle. setLoading disables the root view, shows
 * the spinner and hides the text and icon; reset undoes each step. All three child ids must exist
 * under the root, or construction throws.
 */
package kh.com.truemoney.truemoneymobile.utils

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import kh.com.truemoney.truemoneymobile.R

/** Loading state of a button built from layout_btn_loading_layout: the spinner replaces its text and icon. */
class BtnLoadingProgressbar(private val view: View) {
    private val progressBar: ProgressBar = view.findViewById<ProgressBar>(R.id.btn_loading_layout_progressbar)!!
    private val textView: TextView = view.findViewById<TextView>(R.id.btn_loading_layout_tv)!!
    private val imageView: ImageView = view.findViewById<ImageView>(R.id.btn_loading_layout_iv)!!
    /**
     * Read once at construction, so reset restores the icon's visibility as the layout had it, not
     * any later change.
     */
    private val iconVisibility = imageView.visibility

    init {
        progressBar.visibility = View.GONE
    }

    fun setLoading() {
        view.isEnabled = false
        progressBar.visibility = View.VISIBLE
        textView.visibility = View.INVISIBLE
        imageView.visibility = View.GONE
    }

    fun reset() {
        view.isEnabled = true
        progressBar.visibility = View.GONE
        textView.visibility = View.VISIBLE
        imageView.visibility = iconVisibility
    }
}
