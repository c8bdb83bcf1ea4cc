/*
 * Shows the activity's main loader dialog when invoked.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

internal class ShowLoaderCoroutine(
    private val activity: ScanActivity
) {
    operator fun invoke() {
        activity.mainDialogLoader.show()
    }
}
