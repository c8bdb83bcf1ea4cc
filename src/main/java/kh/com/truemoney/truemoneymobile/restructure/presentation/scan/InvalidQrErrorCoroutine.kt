/*
 * Shows the activity's invalid-QR error when invoked.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

internal class InvalidQrErrorCoroutine(
    private val activity: ScanActivity
) {
    operator fun invoke() {
        activity.displayInvalidQRError()
    }
}
