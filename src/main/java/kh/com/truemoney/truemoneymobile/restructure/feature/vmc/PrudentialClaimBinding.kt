/*
 * Always shows the insured image and shows the claim layout only when showClaim is true. A tap on
 * the claim layout opens the stored claim URL with an ACTION_VIEW intent.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import android.content.Intent
import android.net.Uri
import android.view.View
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile

internal fun VirtualCardActivity.renderPrudentialClaim(showClaim: Boolean) {
    binding.imageViewPrudentialInsured.visibility = View.VISIBLE
    binding.layoutPrudentialClaim.visibility = if (showClaim) View.VISIBLE else View.GONE
    binding.layoutPrudentialClaim.setOnClickListener {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(TrueProfile(this).getclaim_url())))
    }
}
