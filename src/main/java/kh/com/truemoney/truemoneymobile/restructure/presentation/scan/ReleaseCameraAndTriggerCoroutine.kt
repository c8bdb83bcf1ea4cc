/*
 * Hands a scanned QR string to the activity after releasing the scanner camera.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

internal class ReleaseCameraAndTriggerCoroutine(
    private val activity: ScanActivity,
    private val qr: String
) {
    operator fun invoke() {
        activity.trueQRScanner.releaseCamera()
        activity.triggerQRScanned(qr)
    }
}
