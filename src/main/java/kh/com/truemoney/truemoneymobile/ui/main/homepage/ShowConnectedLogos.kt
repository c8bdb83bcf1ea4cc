/*
 * Sets both logo views to the regular logo; showDisconnectedLogos sets the grey variant.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import kh.com.truemoney.truemoneymobile.R

internal fun showConnectedLogos(homeFragment: HomeFragment) {
    homeFragment.binding.imageViewLogo
        .setImageResource(R.drawable.ic_tm_logo_no_bg)
    homeFragment.binding.tmLogoSmall.setImageResource(R.drawable.ic_tm_logo_no_bg)
}
