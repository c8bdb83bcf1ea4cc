/*
 * Extension counterpart of showConnectedLogos that puts the grey logo in both logo views.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import kh.com.truemoney.truemoneymobile.R

internal fun HomeFragment.showDisconnectedLogos() {
    binding.imageViewLogo
        .setImageResource(R.drawable.ic_tm_logo_no_bg_grey)
    binding.tmLogoSmall.setImageResource(R.drawable.ic_tm_logo_no_bg_grey)
}
