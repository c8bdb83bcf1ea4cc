/*
 * Describes the QR scanner the scan screen relies on: register supplies the preview, scan region,
 * size and callback, openCamera starts scanning, releaseCamera stops it, and decodeImage reads a
 * QR from an image URI.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import android.graphics.RectF
import android.net.Uri
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

interface TrueQRScanner {

    fun register(
        lifecycleOwner: LifecycleOwner,
        cameraPreview: PreviewView,
        scanRegion: RectF,
        screenWidth: Int,
        screenHeight: Int,
        onQRDetected: (String) -> Unit
    )
    fun releaseCamera()
    fun openCamera()
    suspend fun decodeImage(uri: Uri): String?
    val flashlightState: Boolean?
    fun turnFlashlight(isEnable: Boolean)
}
