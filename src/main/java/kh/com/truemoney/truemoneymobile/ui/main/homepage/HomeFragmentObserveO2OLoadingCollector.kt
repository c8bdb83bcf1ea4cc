/*
 * Drives the home fragment's loading dialog from a UI state: Loading shows it, and every other
 * state dismisses it.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import kh.com.truemoney.truemoneymobile.restructure.common.base.UIState

internal class HomeFragmentObserveO2OLoadingCollector(
    private val fragment: HomeFragment
) {

    fun invoke(state: UIState) {
        if (state == UIState.Loading) {
            fragment.observableDialogLoader.show()
        } else {
            fragment.observableDialogLoader.dismiss()
        }
    }
}
