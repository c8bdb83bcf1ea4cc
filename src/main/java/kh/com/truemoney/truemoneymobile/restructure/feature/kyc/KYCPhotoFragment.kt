/*
 * Captures a KYC photo with CameraX and passes the saved file's URI to a view model shared with
 * the host activity. The selfie flag is read from the fragment arguments and stored in the view
 * model, and the view model's flag then picks the front or back camera. Camera permission is
 * checked on each resume. Once it is granted, whether directly, through the request result or
 * after returning from app settings, the preview and capture use cases are bound to this
 * fragment's lifecycle and the capture button is wired. A capture writes a JPEG to the cache
 * directory and unbinds the camera on success, with a progress overlay shown while saving.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.FragmentKycPhotoBinding
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker

@AndroidEntryPoint
class KYCPhotoFragment: Hilt_KYCPhotoFragment<FragmentKycPhotoBinding>() {
    override val layoutResource: Int = R.layout.fragment_kyc_photo

    /**
     * Assigned only inside the camera provider listener, so a capture call made before the
     * provider is ready takes no picture.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null

    companion object {
        private const val IS_SELFIE = "is_selfie"
        /**
         * With the default of false, the back camera is used.
         */
        fun newInstance(isSelfie: Boolean = false): KYCPhotoFragment {
            val fragment = KYCPhotoFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_SELFIE, isSelfie)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val permissionChecker: PermissionChecker by lazy { PermissionChecker(requireActivity() as AppCompatActivity) }

    private val viewModel: KYCPhotoViewModel by activityViewModels()

    override fun initView() {
        // When arguments are missing, the fragment falls back to the non-selfie mode.
        val isSelfie = arguments?.getBoolean(IS_SELFIE, false) ?: false
        viewModel.init(isSelfie)
        binding.viewFocus.isVisible = isSelfie
        if (isHaveCameraPermission()) {
            setupCamera()
        }
    }

    private fun isHaveCameraPermission() = permissionChecker.checkCameraPermission()

    override fun onResume() {
        super.onResume()
        // Rationale is reported only after an earlier denial. Otherwise the request is launched,
        // and when the permission is already held its callback receives true.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                permissionChecker.cameraPermissionString
            )
        ) {
            showCameraRationaleDialog()
        } else {
            cameraPermission.launch(permissionChecker.cameraPermissionString)
        }
    }

    /**
     * Registered in a property initializer because the Activity Result API needs callbacks
     * registered before the fragment is started.
     */
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                setupCamera()
            }
        }

    /**
     * Declining closes the whole host activity, not just this fragment.
     */
    private fun showCameraRationaleDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_title_camera_permission_setting)
            .setMessage(R.string.dialog_description_camera_qr_permission_setting)
            .setPositiveButton(R.string.open_settings) { dialog, _ ->
                dialog.dismiss()
                launchAppSettings()
            }
            .setNegativeButton(R.string.go_back) { _, _ ->
                requireActivity().finish()
            }
        dialogBuilder.show()
    }

    /**
     * The package URI opens this app's own details page, where the user can grant the camera
     * permission.
     */
    fun launchAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        settingsResult.launch(intent)
    }

    /**
     * The result code is ignored because the settings screen returns no useful result. Instead,
     * the permission is checked again directly.
     */
    private val settingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isHaveCameraPermission()) {
                setupCamera()
            }
        }

    private fun setupCamera() {
        openCamera()
        binding.buttonCapture.setOnClickListener {
            takePhoto()
        }
    }

    private fun openCamera() {
        val cameraSelector = if(viewModel.isSelfie) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so reading the preview view's surface provider
        // happens on the UI thread.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
            } catch (e:Exception) {
                // If the provider cannot be obtained, the camera stays unbound and no error is
                // shown.
                return@addListener
            }

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewCamera.surfaceProvider)

            try {
                // Setup can run more than once (from initView and the permission result), so
                // earlier bindings are cleared before binding again.
                cameraProvider?.unbindAll()
                val capture = ImageCapture.Builder().build()
                imageCapture = capture
                cameraProvider?.bindToLifecycle(this, cameraSelector, preview, capture)
            } catch (exception: Exception) {
                exception.toString()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun takePhoto() {
        setProgress(true)
        // The file name is a millisecond timestamp, so two captures in the same millisecond would
        // share a file.
        val photoName = "${Calendar.getInstance().timeInMillis}.jpg"
        val photoFile = File(requireActivity().cacheDir, photoName)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture?.takePicture(
            outputOptions, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    setProgress(false)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Unbinding after the first saved photo freezes the preview, and further
                    // button presses capture nothing until the camera is set up again.
                    stopCamera()
                    setProgress(false)
                    // If the saved URI is null, the view model is left unchanged.
                    val savedUri = output.savedUri ?: return
                    viewModel.storeSavedPhoto(savedUri)
                }
            }
        )

    }

    private fun stopCamera() {
        cameraProvider?.unbindAll()
    }

    /**
     * Both the overlay layout and the spinner are toggled together.
     */
    private fun setProgress(isProgressing: Boolean) {
        binding.layoutProgressBar.isVisible = isProgressing
        binding.progressBar.isVisible = isProgressing
    }
}
