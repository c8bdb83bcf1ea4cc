/*
 * Drives CameraX to scan QR codes from the back camera, and decodes QR codes from a picked image.
 * register must be called before openCamera, because the companion's onCameraProviderReady reads
 * the stored preview, scan region, view size, lifecycle owner and callback once the provider
 * future completes on the main thread. That step binds a preview and an ImageAnalysis whose frames
 * go to onImageAnalyzed on a single worker thread. onImageAnalyzed lets one frame at a time
 * through to the analyzer on a Default-dispatcher coroutine and reports any text found.
 * releaseCamera unbinds everything and shuts the worker down, and register also ties it to the
 * owner's ON_DESTROY.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRCodeAnalyzer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraXQRScanner @Inject constructor(
    private val context: Context,
    internal val qrCodeAnalyzer: QRCodeAnalyzer
) : TrueQRScanner {

    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    /**
     * Created by onCameraProviderReady when absent and cleared by releaseCamera, so the next
     * openCamera starts a fresh single thread.
     */
    private var analyzerExecutor: ExecutorService? = null

    private var cameraPreview: PreviewView? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var scanRegion: RectF? = null
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var onQRDetected: ((String) -> Unit)? = null

    override suspend fun decodeImage(uri: Uri): String? {
        return qrCodeAnalyzer.decodeFromImage(
            context = context,
            uri = uri
        )
    }

    /**
     * Does nothing before a camera is bound or on a device without a flash unit.
     */
    override fun turnFlashlight(isEnable: Boolean) {
        camera?.apply {
            if (!cameraInfo.hasFlashUnit()) return
            cameraControl.enableTorch(isEnable)
        }
    }

    override fun openCamera() {

        val processCameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(context)

        // The listener runs on the main executor and passes this scanner to the companion
        // function, which writes its private fields directly.
        processCameraProviderFuture.addListener({

            onCameraProviderReady(this, processCameraProviderFuture)

        }, ContextCompat.getMainExecutor(context))
    }

    override val flashlightState: Boolean
        get() {
            // CameraX reports TorchState.ON as 1; before a camera is bound, or while the LiveData
            // has no value, this reads as false.
            return camera?.cameraInfo?.torchState?.value == 1
        }

    override fun register(
        lifecycleOwner: LifecycleOwner,
        cameraPreview: PreviewView,
        scanRegion: RectF,
        screenWidth: Int,
        screenHeight: Int,
        onQRDetected: (String) -> Unit
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.cameraPreview = cameraPreview
        this.scanRegion = scanRegion
        this.screenWidth = screenWidth
        this.screenHeight = screenHeight
        this.onQRDetected = onQRDetected

        // Every register call adds another observer, and only ON_DESTROY acts, releasing the
        // camera.
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {}
                    Lifecycle.Event.ON_START -> {}
                    Lifecycle.Event.ON_RESUME -> {}
                    Lifecycle.Event.ON_PAUSE -> {}
                    Lifecycle.Event.ON_STOP -> {}
                    Lifecycle.Event.ON_DESTROY -> releaseCamera()
                    else -> {}
                }
            }
        )
    }

    /**
     * The provider and camera references are kept, so a later openCamera can unbind and bind again
     * with a new executor.
     */
    override fun releaseCamera() {
        cameraProvider?.unbindAll()
        analyzerExecutor?.shutdown()
        analyzerExecutor = null
    }

    companion object {

        private fun onCameraProviderReady(
            cameraXQRScanner: CameraXQRScanner,
            processCameraProviderFuture: ListenableFuture<ProcessCameraProvider>
        ) {
            // If the provider future failed, the method returns without binding, and the scanner
            // keeps no camera.
            val cameraProvider = try {
                processCameraProviderFuture.get()
            } catch (e: Exception) {
                return
            }

            cameraXQRScanner.cameraProvider = cameraProvider


            // STRATEGY_KEEP_ONLY_LATEST lets CameraX drop older frames while the analyzer is busy;
            // the 1200x1600 target is a request that CameraX may adjust to a supported size.
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(Size(1200, 1600))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // A new flag is made on each openCamera and shared by every frame of that binding.
            // Because a successful decode leaves it true, reopening the camera is what re-enables
            // scanning.
            val isDecoding = Ref.BooleanRef()

            val analyzerExecutor = cameraXQRScanner.analyzerExecutor
                ?: Executors.newSingleThreadExecutor().also { cameraXQRScanner.analyzerExecutor = it }
            imageAnalysis.setAnalyzer(
                analyzerExecutor
            ) { imageProxy ->
                onImageAnalyzed(isDecoding, cameraXQRScanner, imageProxy)
            }

            val preview = Preview.Builder().build()

            val cameraPreview = cameraXQRScanner.cameraPreview
            // Without a preview surface nothing is bound, although the provider has already been
            // stored.
            if (cameraPreview == null || cameraPreview.surfaceProvider == null) return

            preview.setSurfaceProvider(cameraPreview.surfaceProvider)

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Use cases are unbound first, so repeated openCamera calls replace the previous
                // binding instead of adding to it. A null lifecycle owner returns without binding,
                // and binding exceptions are swallowed, leaving camera unchanged.
                cameraXQRScanner.cameraProvider?.unbindAll()
                cameraXQRScanner.camera = cameraXQRScanner.cameraProvider?.bindToLifecycle(
                    cameraXQRScanner.lifecycleOwner ?: return,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
            } catch (e: Exception) {
                e.toString()
            }
        }

        private fun onImageAnalyzed(
            isDecoding: Ref.BooleanRef,
            cameraXQRScanner: CameraXQRScanner,
            image: ImageProxy,
        ) {

            // Drop frames while a previous frame is still being decoded
            if (isDecoding.element) {
                // Closing the proxy gives its buffer back, so CameraX can deliver the next frame.
                image.image?.close()
                image.close()
                return
            }

            // The flag is set before the coroutine starts, so frames that arrive during decoding
            // are dropped by the check above.
            isDecoding.element = true

            // The coroutine runs in its own scope, not tied to any lifecycle, so it can finish
            // after the camera has been released.
            CoroutineScope(Dispatchers.Default).launch(
                start = CoroutineStart.DEFAULT
            ) {
                // The rotation lets the analyzer map the camera frame onto the on-screen scan
                // region, measured in the given screen width and height.
                val result = cameraXQRScanner.qrCodeAnalyzer.decodeFromCamera(
                    scanRegion = cameraXQRScanner.scanRegion ?: return@launch,
                    screenWidth = cameraXQRScanner.screenWidth,
                    screenHeight = cameraXQRScanner.screenHeight,
                    image = image.image ?: return@launch,
                    rotation = image.imageInfo.rotationDegrees,
                )

                image.close()

                // After a hit, the flag stays true and every later frame is dropped until
                // openCamera builds a new binding. A null result clears the flag, so the next
                // frame is decoded.
                result?.also {
                    cameraXQRScanner.onQRDetected?.invoke(it)
                } ?: run {
                    isDecoding.element = false
                }
            }
        }
    }
}
