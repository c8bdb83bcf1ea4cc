/*
 * Wraps runtime permission checks and requests for camera, image gallery, storage and coarse
 * location around one activity, choosing permission names by SDK level. The check methods only
 * read the current grant state through ContextCompat and never prompt. Location and storage
 * requests go through one launcher registered at construction. Its single callback passes the
 * result to whichever listener was stored last. The combined camera and gallery request uses
 * ActivityCompat with a request code, so its outcome reaches the activity's own permission result
 * callback instead.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Must be constructed before the activity reaches STARTED, because the launcher is registered in a
 * property initialiser and androidx rejects registration after that point.
 */
class PermissionChecker(private val context: AppCompatActivity) {

    /**
     * Every launch shares this launcher. The callback reads requestListener at delivery time, so
     * it reports to the listener stored by the most recent request.
     */
    private val result = context.registerForActivityResult(ActivityResultContracts.RequestPermission()) { res: Boolean ->
        requestListener?.invoke(res)
    }

    private fun isGranted(grantResult: Int): Boolean = grantResult == PERMISSION_GRANTED

    /**
     * Holds one listener only: starting a second request before the first answers replaces the
     * earlier listener, which then never hears back.
     */
    private var requestListener: ((isGranted: Boolean) -> Unit)? = null

    val cameraPermissionString: String get() = android.Manifest.permission.CAMERA
    fun checkCameraPermission() = isGranted(ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA))

    /**
     * Below Android 10 the result depends on WRITE_EXTERNAL_STORAGE; from Android 10 on it is true
     * without checking anything.
     */
    fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            isGranted(
                ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        else {
            true
        }
    }

    val galleryPermissionString: String get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else android.Manifest.permission.READ_EXTERNAL_STORAGE
    fun checkImageGalleryPermission() = isGranted(
        ContextCompat.checkSelfPermission(
            context,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )

    /**
     * From Android 13 only camera and READ_MEDIA_IMAGES decide the result; below that, camera,
     * write storage and read storage must all be granted.
     */
    fun checkCameraAndGalleryPermission(): Boolean {
        val cameraPermission =    isGranted(ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA))
        val writePermission =     isGranted(ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))

        return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cameraPermission && isGranted(ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_IMAGES))
        } else {
            val readPermission =  isGranted(ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE))
            cameraPermission && writePermission && readPermission
        }

    }

    /**
     * True when the system would show a rationale for any one of the permissions requested
     * together below; the write-storage check is skipped from Android 13.
     */
    fun checkCameraAndGalleryRequestRationale(activity: Activity): Boolean {
        return  ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA)
                        || (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) false
                            else ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        || (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_MEDIA_IMAGES)
                            else ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE))
    }

    /**
     * Results go to the activity's onRequestPermissionsResult with requestCode, not to
     * requestListener.
     */
    fun requestCameraAndGalleryPermission(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, arrayOf(READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA), requestCode)
            return
        }

        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
            ), requestCode
        )
    }

    /**
     * Stores the listener before launching so the launcher callback finds it; only coarse location
     * is requested.
     */
    fun requestLocationPermission(
        onRequest: (isGranted: Boolean) -> Unit
    ) {
        this.requestListener = onRequest
        result.launch(approximateLocationPermissionString)
    }

    fun isLocationGranted(): Boolean {
        return isGranted(ContextCompat.checkSelfPermission(context, approximateLocationPermissionString))
    }

    val approximateLocationPermissionString: String
        get() = android.Manifest.permission.ACCESS_COARSE_LOCATION

    /**
     * Launches WRITE_EXTERNAL_STORAGE on every SDK level, whereas checkStoragePermission returns
     * true from Android 10 on.
     */
    fun requestStoragePermission(
        onRequest: (isGranted: Boolean) -> Unit
    ) {
        this.requestListener = onRequest
        result.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

}
