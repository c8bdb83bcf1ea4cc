package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.content.Context
import android.graphics.RectF
import android.media.Image
import android.net.Uri

/**
 * Decodes a QR code from a camera frame (only inside scanRegion) or from an image file.
 */
interface QRCodeAnalyzer {
    suspend fun decodeFromCamera(
        scanRegion: RectF,
        screenWidth: Int,
        screenHeight: Int,
        image: Image?,
        rotation: Int
    ): String?

    suspend fun decodeFromImage(context: Context, uri: Uri): String?
}
