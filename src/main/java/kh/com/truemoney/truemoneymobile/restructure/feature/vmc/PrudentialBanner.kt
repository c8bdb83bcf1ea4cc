/*
 * Shows or hides the Prudential banner and wires its two buttons. Dismiss stores a time value and
 * hides the banner. Get logs a tag and opens the Prudential confirmation bottom sheet.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import android.view.View
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.virtualMastercard.fragment.FragmentComfirmPRU

internal fun VirtualCardActivity.renderPrudentialBanner(showBanner: Boolean) {
    binding.layoutPrudential.visibility = if (showBanner) View.VISIBLE else View.GONE
    binding.textViewPrudentialDismiss.setOnClickListener {
        // The result of addSevenDate is turned into a string before it is saved. The layout is
        // hidden here whatever showBanner was.
        TrueProfile(this).saveTimeVcm("" + addSevenDate())
        binding.layoutPrudential.visibility = View.GONE
    }
    binding.textViewPrudentialGet.setOnClickListener {
        GGAppEventHelper.cX_Tag_Master_KH(this, "virtualcard_prudentialBanner")
        FragmentComfirmPRU.newInstance()
            .show(supportFragmentManager, "Bottom Sheet Dialog Fragment")
    }
}
