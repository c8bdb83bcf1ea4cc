/*
 * Disables screen zoom with the host context each time a fragment is attached.
 */
package kh.com.truemoney.truemoneymobile.ui.base

import android.content.Context
import androidx.fragment.app.Fragment
import kh.com.truemoney.truemoneymobile.utils.Util

open class BaseFragment: Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Util.disableScreenZoom(context)
    }
}
