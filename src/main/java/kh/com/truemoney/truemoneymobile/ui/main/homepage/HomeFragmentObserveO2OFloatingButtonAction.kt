/*
 * A no-argument callback that asks the home fragment's view model to start the floating button
 * action.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

internal class HomeFragmentObserveO2OFloatingButtonAction(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.startFloatingButtonAction()
    }
}
