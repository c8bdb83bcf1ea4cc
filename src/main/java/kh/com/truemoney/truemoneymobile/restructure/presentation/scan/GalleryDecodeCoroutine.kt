/*
 * Decodes a gallery image, keeping the loader on the main dispatcher. It then either reports the
 * scanned QR or shows the invalid-QR error.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Decodes a QR code from a picked gallery image, showing the loader meanwhile
internal class GalleryDecodeCoroutine(
    private val activity: ScanActivity,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            ShowLoaderCoroutine(activity)()
        }

        // A null result means no QR could be read from the image.
        val result = activity.trueQRScanner.decodeImage(uri)

        // The loader is dismissed before branching, so it is hidden whether or not decoding
        // succeeds.
        withContext(Dispatchers.Main) {
            DismissLoaderCoroutine(activity)()
        }

        if (result != null) {
            // Unlike the other UI steps, this call is not switched to Dispatchers.Main.
            activity.triggerQRScanned(result)
        } else {
            withContext(Dispatchers.Main) {
                InvalidQrErrorCoroutine(activity)()
            }
        }
    }
}
