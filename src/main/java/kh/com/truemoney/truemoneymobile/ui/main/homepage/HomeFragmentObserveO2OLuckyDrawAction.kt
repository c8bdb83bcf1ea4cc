/*
 * A no-argument callback that dismisses the lucky-draw dialog it was given first, then asks the
 * home fragment's view model to start the lucky draw action.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin.LuckyDrawDialogFragment

internal class HomeFragmentObserveO2OLuckyDrawAction(
    private val luckyDrawDialogFragment: LuckyDrawDialogFragment,
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        luckyDrawDialogFragment.dismiss()
        fragment.viewModel.startLuckyDrawAction()
    }
}
