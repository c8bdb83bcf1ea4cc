/*
 * Hosts the QR scan screen. Once camera permission is held, it starts camera scanning through the
 * injected TrueQRScanner, and it also offers decoding from a gallery image plus recent and
 * favourite QRs. Every scanned string goes to ScanPayViewModel through triggerQRScanned, which
 * releases the camera first. Dialog actions reopen the camera after an error, an invalid code or a
 * declined upgrade. Permission requests, the return from app settings and the gallery pick all use
 * Activity Result launchers registered as fields, before the activity starts. Bill-payment mode,
 * read from an intent extra, hides the recent-QR, action and brand views and shows a standalone
 * flashlight.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityScanBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.MainDialogLoader
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog
import kh.com.truemoney.truemoneymobile.restructure.common.view.DeviceVibrator
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteActivity
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteCategory
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRActivity
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRHorizontalAdapter
import kh.com.truemoney.truemoneymobile.restructure.voucher.VoucherApply
import kh.com.truemoney.truemoneymobile.scantopay.ScanPayViewModel
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

var isScanBillPayment = false

@AndroidEntryPoint
class ScanActivity : Hilt_ScanActivity<ActivityScanBinding>() {

    internal val viewModel: ScanPayViewModel by viewModels()
    @Inject lateinit var trueQRScanner: TrueQRScanner      // ✅ CameraX-based scanner
    @Inject lateinit var kycRouter: KycRouter
    private val permissionChecker = PermissionChecker(this)
    /**
     * Lazy, so the loader is only built on first use, after the activity exists.
     */
    internal val mainDialogLoader: MainDialogLoader by lazy { MainDialogLoader(this) }

    // ---- Permission launchers ----
    private val cameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // register has to come first, because the scanner reads the preview, size and callback
            // only when the camera provider becomes ready.
            registerCamera()   // ✅ CameraX register
            trueQRScanner.openCamera()
        }
    }

    /**
     * Once gallery permission is granted, the picker opens at once; a denial does nothing.
     */
    private val galleryPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) galleryResult.launch("image/*")
    }

    /**
     * The custom contract sends ACTION_PICK with the MIME type as its input and yields the picked
     * URI only on RESULT_OK, so a cancelled pick gives null and is ignored below.
     */
    private val galleryResult = registerForActivityResult(object : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(Intent.ACTION_PICK).setType(input)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (resultCode == Activity.RESULT_OK) intent?.data else null
    }) { uri: Uri? ->
        if (uri == null) return@registerForActivityResult
        // Release camera and decode from gallery asynchronously
        trueQRScanner.releaseCamera()
        // Decoding runs on Default while the loader is shown and dismissed on Main. A null or
        // empty result opens the invalid-QR dialog, whose actions reopen the camera that was
        // released above.
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) { mainDialogLoader.show() }
            val qrContent = trueQRScanner.decodeImage(uri)
            withContext(Dispatchers.Main) {
                mainDialogLoader.dismiss()
                if (qrContent.isNullOrEmpty()) {
                    displayInvalidQRError()
                } else {
                    triggerQRScanned(qrContent)
                }
            }
        }
    }

    /**
     * The settings screen's result carries no grant information, so permission is checked again on
     * return before the camera is started.
     */
    private val settingsResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (isHaveCameraPermission()) {
            registerCamera()   // ✅ CameraX register
            trueQRScanner.openCamera()
        }
    }

    override val layoutResource: Int = R.layout.activity_scan

    override fun initView() {
        val billerCode = intent.getStringExtra(BILLER_CODE)
        // A missing or unknown extra falls back to General.
        val sourceScanType = SourceScanType.getType(
            intent.getStringExtra(SOURCE_SCAN_TYPE)
        )

        viewModel.register(this, billerCode, sourceScanType)

        binding.toolbar.setActionClickListener { finish() }

        // The click flips the current torch state and updates the label to the opposite action
        // before calling the scanner.
        binding.layoutFlashlight.setOnClickListener {
            trueQRScanner.flashlightState?.let { flashlightEnabled ->
                val enableTorch = !flashlightEnabled
                if (enableTorch) {
                    binding.imageViewFlashlight.setImageResource(R.drawable.flashlight_off)
                    binding.textViewFlashlight.text = getString(R.string.turn_off)
                } else {
                    binding.imageViewFlashlight.setImageResource(R.drawable.flashlight_off_copy)
                    binding.textViewFlashlight.text = getString(R.string.turn_on)
                }
                trueQRScanner.turnFlashlight(enableTorch)
            }
        }

        // The rationale dialog appears only when the platform says one should be shown, otherwise
        // permission is requested directly.
        binding.layoutChoosePhoto.setOnClickListener {
            if (isHaveGalleryPermission()) {
                galleryResult.launch("image/*")
            } else {
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    this, permissionChecker.galleryPermissionString
                )
                if (shouldShowRationale) {
                    showGalleryRationalDialog()
                } else {
                    galleryPermission.launch(permissionChecker.galleryPermissionString)
                }
            }
        }

        binding.layoutFavorite.setOnClickListener {
            FavoriteActivity.launch(this, FavoriteCategory.QR)
        }

        // ✅ Start camera if permission already granted
        if (isHaveCameraPermission()) {
            // Posting to the root view defers the work until after layout, so the preview view's
            // width and height passed to register are measured values rather than 0.
            binding.root.post {
                registerCamera()     // Register CameraX preview first
                trueQRScanner.openCamera()  // Then open camera for scanning
            }
        }
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.recentQRList) { items ->
            initRecentQR(items)
        }

        launchAndCollectFlow(viewModel.generalError) { error ->
            if (error == null) return@launchAndCollectFlow

            // A TrueSetting is read per error to choose between the English fields and titleKh and
            // messageKh.
            val (title, message) = if (TrueSetting(this@ScanActivity).isLanguageEnglish) {
                error.title to error.message
            } else {
                error.titleKh to error.messageKh
            }

            // OK reopens the camera, which was released when the QR was triggered.
            AppActionDialog(
                parentActivity = this@ScanActivity,
                image = R.drawable.ic_payment_fail,
                title = title,
                message = message,
                option1 = AppActionDialog.AppActionDialogOption(
                    text = getString(R.string.okay),
                    action = { dialog ->
                        dialog.dismiss()
                        trueQRScanner.openCamera()
                    }
                )
            ).show()
        }

        launchAndCollectFlow(viewModel.onRequestLocation) { requestLocation ->
            if (!requestLocation) return@launchAndCollectFlow

            // The location dialog appears only when location permission is missing and the view
            // model says the user has not yet enabled it. Otherwise any available location is
            // stored in GlobalObject before decoding.
            if (!permissionChecker.isLocationGranted() && viewModel.userNotYetEnabledLocation) {
                displayLocationRequestDialog()
            } else {
                val location = viewModel.getLocationInformation(this@ScanActivity)
                if (location != null) {
                    GlobalObject.userScannedLocation = location
                }
                viewModel.decodeQR(this@ScanActivity)
            }
        }

        launchAndCollectFlow(viewModel.onRequestUpgrade) { error ->
            if (error == null) return@launchAndCollectFlow
            // Uses the same language choice as the general error before showing the upgrade
            // dialog.
            val (title, message) = if (TrueSetting(this@ScanActivity).isLanguageEnglish) {
                error.title to error.message
            } else {
                error.titleKh to error.messageKh
            }
            displayUpgradeRequestDialog(title, message)
        }

        launchAndCollectFlow(viewModel.onFailedApplyVoucher) {
            displayApplyVoucherFailed()
        }

        // Only BillPayment changes the layout, and General leaves it as inflated.
        launchAndCollectFlow(viewModel.sourceScanType) { type ->
            if (type == SourceScanType.BillPayment) {
                setUpUiForBillPaymentEdc()
            }
        }

        // Dismissing this dialog with Okay restarts camera scanning.
        launchAndCollectFlow(viewModel.showInvalidQr) {
            AppActionDialog(
                parentActivity = this@ScanActivity,
                image = R.drawable.ic_payment_fail,
                title = "",
                message = getString(R.string.invalid_qr_code),
                option1 = AppActionDialog.AppActionDialogOption(
                    text = getString(R.string.okay),
                    action = { dialog ->
                        dialog.dismiss()
                        trueQRScanner.openCamera()
                    }
                )
            ).show()
        }
    }

    override fun onDestroy() {
        // VoucherApply is shared state, so it is cleared when the screen is destroyed.
        VoucherApply.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        resetFlashUiState()
    }

    override fun onResume() {
        super.onResume()
        viewModel.retrieveRecentQRList()
        // Runs on every resume while camera permission is missing. The rationale dialog's negative
        // button finishes the activity, and its positive button opens app settings.
        if (!isHaveCameraPermission()) {
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                this, permissionChecker.cameraPermissionString
            )
            if (shouldShowRationale) {
                showCameraRationaleDialog()
            } else {
                cameraPermission.launch(permissionChecker.cameraPermissionString)
            }
        }
    }

    // ================= Helpers ===================

    private fun registerCamera() {
        // The detection callback arrives on the scanner's Default coroutine, so it switches to
        // Main through lifecycleScope before handling the QR.
        trueQRScanner.register(
            lifecycleOwner = this,
            cameraPreview = binding.previewView,
            scanRegion = binding.viewScanArea.scanRegion,
            screenWidth = binding.previewView.width,
            screenHeight = binding.previewView.height,
        ) { qr ->
            lifecycleScope.launch(Dispatchers.Main) {
                triggerQRScanned(qr)
            }
        }
    }

    private fun resetFlashUiState() {
        with(binding) {
            imageViewFlashlightStandAlone.setImageResource(R.drawable.flashlight_off_copy)
            textViewFlashlightStandAlone.text = getString(R.string.turn_on)
            imageViewFlashlight.setImageResource(R.drawable.flashlight_off_copy)
            textViewFlashlight.text = getString(R.string.turn_on)
        }
    }

    private fun isHaveCameraPermission(): Boolean =
        permissionChecker.checkCameraPermission()

    private fun isHaveGalleryPermission(): Boolean =
        permissionChecker.checkImageGalleryPermission()

    private fun launchAppSettings() {
        val appSettingsIntent =
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS").also {
                it.data = Uri.fromParts("package", packageName, null)
            }
        settingsResult.launch(appSettingsIntent)
    }

    private fun showCameraRationaleDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_title_camera_permission_setting)
            .setMessage(R.string.dialog_description_camera_qr_permission_setting)
            .setPositiveButton(R.string.open_settings) { di, _ ->
                di.dismiss()
                launchAppSettings()
            }
            .setNegativeButton(R.string.go_back) { _, _ -> finish() }
            .show()
    }

    private fun showGalleryRationalDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_title_storage_permission)
            .setMessage(R.string.dialog_description_storage_qr_permission)
            .setPositiveButton(R.string.open_settings) { di, _ ->
                di.dismiss()
                launchAppSettings()
            }
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .show()
    }

    private fun initRecentQR(items: List<RecentQR>) {
        val hasItem = items.isNotEmpty()
        // The recent-QR row is visible only when the list is non-empty and the screen is not in
        // bill-payment mode; this runs again on each list emission.
        binding.layoutRecentQR.isVisible = hasItem &&
            SourceScanType.getType(intent.getStringExtra(SOURCE_SCAN_TYPE)) != SourceScanType.BillPayment

        binding.textViewSeeMore.setOnClickListener {
            RecentQRActivity.launch(this)
        }
        // Builds the horizontal adapter with 3 items per row. Picking a recent entry logs it and
        // then runs the same path as a fresh scan.
        RecentQRHorizontalAdapter.init(binding.recyclerViewRecentQR, countPerRow = 3)
            .apply {
                setData(items)
                setSelectionListener { recents ->
                    viewModel.logRepeatRecentQR(recents)
                    triggerQRScanned(recents.qrCode)
                }
            }
    }

    // ====================== QR handling ========================

    internal fun triggerQRScanned(qrContent: String) {
        // Shared by camera, gallery and recent-QR scans: it vibrates, then releases the camera on
        // Main before the view model handles the text, so no further detections arrive meanwhile.
        val activity = this

        // Provide UX feedback
        DeviceVibrator(activity).produceTriggerEffect()

        // Release the camera while processing
        lifecycleScope.launch(Dispatchers.Main) {
            trueQRScanner.releaseCamera()
            // Delegate to VM
            viewModel.requestQrScanning(activity, qrContent)
        }
    }

    /**
     * The retry button and any dismissal both reopen the camera.
     */
    internal fun displayInvalidQRError() {
        AppActionDialog(
            parentActivity = this,
            image = R.drawable.ic_payment_fail,
            title = getString(R.string.sorry_invalid_qr_code),
            message = getString(R.string.Invalid_QR_codess),
            option1 = AppActionDialog.AppActionDialogOption(
                text = getString(R.string.button_retry),
                action = { dialog ->
                    dialog.dismiss()
                    trueQRScanner.openCamera()
                }
            ),
            onDismiss = {
                trueQRScanner.openCamera()
            }
        ).show()
    }

    private fun setUpUiForBillPaymentEdc() {
        with(binding) {
            layoutRecentQR.isVisible = false
            layoutAction.isVisible = false
            imageViewThaiQR.isVisible = false
            imageViewTrueQR.isVisible = false
            imageViewKHQR.isVisible = false
            layoutFlashlightStandAlone.isVisible = true

            // Same toggle as the main flashlight button, but it updates the standalone icon and
            // label.
            binding.layoutFlashlightStandAlone.setOnClickListener {
                trueQRScanner.flashlightState?.let { flashlightEnabled ->
                    val enableTorch = !flashlightEnabled
                    if (enableTorch) {
                        binding.imageViewFlashlightStandAlone.setImageResource(R.drawable.flashlight_off)
                        binding.textViewFlashlightStandAlone.text =
                            getString(R.string.turn_off)
                    } else {
                        binding.imageViewFlashlightStandAlone.setImageResource(R.drawable.flashlight_off_copy)
                        binding.textViewFlashlightStandAlone.text =
                            getString(R.string.turn_on)
                    }
                    trueQRScanner.turnFlashlight(enableTorch)
                }
            }
        }
    }

    // ====================== Dialogs ========================

    private fun displayApplyVoucherFailed() {
        // Close finishes the screen. Continue clears VoucherApply.ctaVoucher and asks the view
        // model to route the QR again without a voucher.
        AppActionDialog(
            parentActivity = this,
            image = R.drawable.ic_caution,
            title = getString(R.string.ineligible_for_this_service),
            message = getString(R.string.cannot_use_voucher_description),
            option1 = AppActionDialog.AppActionDialogOption(
                text = getString(R.string.close),
                action = { finish() }
            ),
            option2 = AppActionDialog.AppActionDialogOption(
                text = getString(R.string.continue_without_voucher),
                action = { dialog ->
                    dialog.dismiss()
                    VoucherApply.ctaVoucher = null
                    viewModel.routeQR(this)
                }
            )
        ).show()
    }

    /**
     * Enable records the choice in the view model and decodes after the permission request
     * callback; Not now decodes without location.
     */
    private fun displayLocationRequestDialog() {
        AppActionDialog(
            parentActivity = this,
            image = R.drawable.ic_request_location,
            title = getString(R.string.enable_location),
            message = getString(R.string.enable_location_description),
            option1 = AppActionDialog.AppActionDialogOption(
                text = getString(R.string.enable_location),
                action = { dialog ->
                    dialog.dismiss()
                    viewModel.setUserEnabledScanLocation()
                    permissionChecker.requestLocationPermission {
                        viewModel.decodeQR(this)
                    }
                }
            ),
            option2 = AppActionDialog.AppActionDialogOption(
                text = getString(R.string.lbl_not_now),
                action = { dialog ->
                    dialog.dismiss()
                    viewModel.decodeQR(this)
                }
            )
        ).show()
    }

    /**
     * Upgrade opens the KYC flow and finishes this screen; Later reopens the camera for another
     * scan.
     */
    private fun displayUpgradeRequestDialog(errorTitle: String, errorMessage: String) {
        AppActionDialog(
            parentActivity = this,
            image = R.drawable.ic_payment_fail,
            title = errorTitle,
            message = errorMessage,
            option1 = AppActionDialog.AppActionDialogOption(
                text = getString(R.string.upgrade_account_level),
                action = { dialog ->
                    dialog.dismiss()
                    kycRouter.route(this)
                    finish()
                }
            ),
            option2 = AppActionDialog.AppActionDialogOption(
                text = getString(R.string.later),
                action = { dialog ->
                    dialog.dismiss()
                    trueQRScanner.openCamera()
                }
            )
        ).show()
    }

    companion object {

        /**
         * Intent extra keys shared by launch and initView.
         */
        private const val BILLER_CODE = "biller.code"
        private const val SOURCE_SCAN_TYPE = "source.scan.type"

        /**
         * Stores the type's rawString, which SourceScanType.getType reads back in initView; the
         * biller code is added only when non-null.
         */
        fun launch(context: Context, sourceScanType: SourceScanType, billerCode: String? = null) {
            context.startActivity(
                Intent(context, ScanActivity::class.java).apply {
                    putExtra(SOURCE_SCAN_TYPE, sourceScanType.rawString)
                    billerCode?.let { putExtra(BILLER_CODE, it) }
                }
            )
        }

        /**
         * Without extras, initView treats the scan as General with a null biller code.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ScanActivity::class.java))
        }
    }
}
