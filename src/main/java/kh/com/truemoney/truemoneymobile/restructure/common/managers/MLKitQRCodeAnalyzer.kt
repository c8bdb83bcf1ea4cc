/*
 * Decodes barcodes and QR codes with ML Kit from a camera frame or from an image file, using one
 * shared scanner set to nine formats. Each decode method suspends until the scanner task
 * completes. It keeps the first detected code's raw value from the success listener and resumes
 * with it from the completion listener. A camera result is kept only when the code's box, scaled
 * into screen coordinates, lies inside the caller's scan region; the scale factors live in fields
 * that the translate helpers read.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.media.Image
import android.net.Uri
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MLKitQRCodeAnalyzer @Inject constructor() : QRCodeAnalyzer {
    private val scanner: BarcodeScanner = initBarcodeScanner()

    private fun initBarcodeScanner(): BarcodeScanner {
        val mlKitBarcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_PDF417
            ).build()
        return BarcodeScanning.getClient(mlKitBarcodeScannerOptions)
    }

    /**
     * Screen-to-frame ratios that decodeFromCamera overwrites on each detection and that
     * translateX and translateY read; they stay 1.0 until the first detection.
     */
    private var scaleX: Float = 1.0f
    private var scaleY: Float = 1.0f

    private fun translateX(x: Float) = x * scaleX
    private fun translateY(y: Float) = y * scaleY
    private fun adjustBoundingRect(rect: Rect) = RectF(
        translateX(rect.left.toFloat()),
        translateY(rect.top.toFloat()),
        translateX(rect.right.toFloat()),
        translateY(rect.bottom.toFloat())
    )

    override suspend fun decodeFromCamera(
        scanRegion: RectF,
        screenWidth: Int,
        screenHeight: Int,
        image: Image?,
        imageRotation: Int
    ): String? = suspendCoroutine { continuation ->
        if (image == null) {
            // A missing frame resumes with null at once, and the return keeps the scanner from
            // running.
            continuation.resume(null)
            return@suspendCoroutine
        }
        var decodeQRCodeResult: String? = null
        scanner.process(InputImage.fromMediaImage(image, imageRotation))
            .addOnSuccessListener { barCode ->
                barCode.getOrNull(0)?.boundingBox?.let { bounds ->
                    scaleX = screenWidth.toFloat() / image.height
                    scaleY = screenHeight.toFloat() / image.width
                    // The scales divide screen width by frame height and screen height by frame
                    // width, treating the frame as a quarter turn from the screen; a 1080x1920
                    // screen over a 1280x720 frame gives 1.5 and 1.5, so a box left edge of 100
                    // maps to 150.
                    val transformBounds = adjustBoundingRect(bounds)
                    val scanBounds = Rect()
                    scanRegion.roundOut(scanBounds)
                    val qrCodeBounds = Rect()
                    transformBounds.roundOut(qrCodeBounds)
                    // Both rectangles are rounded outward to whole pixels; a code lying partly
                    // outside the scan region leaves the result null.
                    if (scanBounds.contains(qrCodeBounds)) {
                        barCode.getOrNull(0)?.rawValue?.let { decodeQRCodeResult = it }
                    }
                }
            }.addOnFailureListener {
                decodeQRCodeResult = null
            }.addOnCompleteListener {
                // The complete listener runs after either success or failure, so the frame is
                // closed and the coroutine resumed once per processed frame.
                image.close()
                continuation.resume(decodeQRCodeResult)
            }
    }

    override suspend fun decodeFromImage(context: Context, uri: Uri): String? {

        var decodeQRCodeResult: String? = null
        // A Uri that cannot be loaded returns an empty string, while an image with no detected
        // code returns null.
        val image = try {
            InputImage.fromFilePath(context, uri)
        } catch (e: Exception) {
            e.toString()
            return ""
        }
        // No region check applies here: the first detected code's value is returned wherever it
        // sits in the image.
        return suspendCoroutine { continuation ->
            scanner.process(image)
                .addOnSuccessListener { barCode ->
                    barCode.getOrNull(0)?.rawValue?.let { decodeQRCodeResult = it }
                }.addOnFailureListener {
                    decodeQRCodeResult = null
                }.addOnCompleteListener {
                    continuation.resume(decodeQRCodeResult)
                }
        }
    }
}
