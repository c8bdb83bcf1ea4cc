/*
 * Fills the shared prize frame for the box-opening prompt with three string resources for its
 * title, subtitle and action text, and hides the close icon.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutInstantWinBoxBinding

class InstantWinDialogFragment : BaseInstantWinFragment<LayoutInstantWinBoxBinding>(R.layout.layout_instant_win_box) {

    override fun initView() {
        setShowCloseIcon(false)
        setTitleText(getString(R.string.claim_your_instant_prize))
        setSubTitleText(getString(R.string.open_the_box_to_see_your_luck))
        setActionText(getString(R.string.open_now))
    }
}
