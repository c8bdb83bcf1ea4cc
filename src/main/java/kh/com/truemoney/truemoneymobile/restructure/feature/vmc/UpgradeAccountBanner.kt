/*
 * Shows the upgrade-account layout only when the KYC text is non-empty, sets that text, and routes
 * taps through kycRouter.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import android.text.SpannableString
import android.view.View

internal fun VirtualCardActivity.renderUpgradeAccount(kycText: SpannableString) {
    binding.layoutUpgradeAccount.visibility = if (kycText.isNotEmpty()) View.VISIBLE else View.GONE
    binding.textViewDescriptionGift.text = kycText
    binding.layoutUpgradeAccount.setOnClickListener { kycRouter.route(this) }
}
