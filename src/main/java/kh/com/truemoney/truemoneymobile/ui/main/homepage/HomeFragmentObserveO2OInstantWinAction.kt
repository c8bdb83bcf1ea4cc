/*
 * A no-argument callback that dismisses the instant-win dialog it was given, then asks the home
 * fragment's view model to play the instant win.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin.InstantWinDialogFragment

internal class HomeFragmentObserveO2OInstantWinAction(
    private val instantWinDialogFragment: InstantWinDialogFragment,
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        instantWinDialogFragment.dismiss()
        // requireContext throws if the fragment is no longer attached.
        fragment.viewModel.playInstantWin(fragment.requireContext())
    }
}
