/*
 * Lets the user take a camera photo or pick a gallery image, shows it in a zoomable photo view,
 * crops it to the overlay's Edge rectangle and uploads the result through ProfileImageViewModel.
 * Control runs from onCreate through the permission check to startActionImage, then to the camera
 * or chooser intent, then to onActivityResult, which puts the image into a private file and calls
 * init to display it. currentPhotoPath and currentPhotoFile name that one file throughout: it is
 * written by the copy, overwritten by the crop in saveOutput, uploaded, and returned to the caller
 * as "image-path". The path survives recreation through the saved-instance bundle.
 */
package kh.com.truemoney.truemoneymobile.uploadprofile.image

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.albinmathew.photocrop.cropoverlay.edge.Edge
import com.albinmathew.photocrop.cropoverlay.utils.ImageViewUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityProfileImageBinding
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker

@AndroidEntryPoint
class ProfileImageActivity : Hilt_ProfileImageActivity() {

    private lateinit var binding: ActivityProfileImageBinding
    private lateinit var viewModel: ProfileImageViewModel
    private var currentPhotoPath: String? = null
    private var currentPhotoFile: File? = null
    private lateinit var progressDialog: ProgressDialog
    /**
     * Built at construction with this activity; both the permission check and the request go
     * through it.
     */
    private val permissionChecker: PermissionChecker = PermissionChecker(this)



    @Inject
    lateinit var trueProfile: TrueProfileNew

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_image)
        viewModel = ViewModelProvider(this).get(ProfileImageViewModel::class.java)

        // Restores the file chosen before recreation, so a rotated or restored activity keeps
        // showing the same image.
        currentPhotoPath = savedInstanceState?.getString(KEY_PHOTO_PATH)
        currentPhotoFile = currentPhotoPath?.let { File(it) }

        initProgressDialog()
        observeViewModel()
        // Only a fresh start launches the picker; on restore the existing file is reloaded
        // instead, and only if it is non-empty, which avoids opening the camera or gallery a
        // second time.
        if (savedInstanceState == null) {
            verifyPermissions()
        } else {
            currentPhotoFile?.takeIf { it.length() > 0 }?.let { init(it.path, Uri.fromFile(it)) }
        }

        binding.cancelBtn.setOnClickListener {
            finish()
        }

        // Send first overwrites the photo file with the cropped image, then uploads that same file
        // URI with the stored access token; completion is handled by the observers in
        // observeViewModel.
        binding.sendBtn.setOnClickListener {
            if (saveOutput()) {
                try {
                    viewModel.UploadImage(
                            this,
                            Uri.fromFile(currentPhotoFile),
                            TrueToken(this).accessToken
                    )
                } catch (e: GeneralSecurityException) {
                    e.toString()
                }
            } else {
                Toast.makeText(this, "Unable to save Image into your device.", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // May store null when nothing was picked yet, in which case onCreate restores no file.
        outState.putString(KEY_PHOTO_PATH, currentPhotoPath)
    }

    private fun startActionImage() {
        // The caller picks the source through the "ACTION" extra; any other value or a missing
        // extra starts nothing and leaves the screen open.
        val action: String? = intent.extras?.getString("ACTION")
        when (action) {
            "action-camera" -> {
                dispatchTakePictureIntent()
            }
            "action-gallery" -> {
                imageChooser()
            }
        }
    }

    private fun verifyPermissions() {
        if (!permissionChecker.checkCameraAndGalleryPermission()) {
            // GALLERY_REQUEST_CODE is used for the permission request in both camera and gallery
            // cases; onRequestPermissionsResult matches on it.
            permissionChecker.requestCameraAndGalleryPermission(this, GALLERY_REQUEST_CODE)
        } else {
            startActionImage()
        }
    }

    private fun initProgressDialog() {
        // Not cancelable, so the user can't dismiss it while an upload is in progress.
        progressDialog =
            ProgressDialog(this).apply {
                setMessage(getString(R.string.please_wait))
                setCancelable(false)
            }
    }

    private fun observeViewModel() {
        // A result of any value counts as done: the profile picture hash is renewed, the local
        // path is returned with RESULT_OK and the activity closes.
        viewModel.uploadResult.observe(this){

            setNewProfilePictureHash()

            val intent = Intent().also {
                it.putExtra("image-path", currentPhotoPath)
            }
            setResult(Activity.RESULT_OK, intent)

            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog)

            finish()

        }

        viewModel.uploading.observe(this) {
            // The uploading flag drives the dialog directly, true shows it and false hides it.
            if (it) progressDialog.show() else progressDialog.dismiss()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(data: Uri?): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // With a timestamp of 20240101_120000 the temp file is named like
        // JPEG_20240101_120000_<random>.jpg, the random part coming from createTempFile.
        val imageFileName = "JPEG_${timeStamp}_"
        // A camera shot (null data) goes straight into the app's Pictures directory; a gallery
        // pick goes into a directory derived from the URI path.
        val storageDir: File? = if (data == null) getExternalFilesDir(Environment.DIRECTORY_PICTURES) else
                pictureDirFor(data.path)
        val image: File = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir               /* directory */
        )

        // Side effect: every new file becomes the current photo, replacing any earlier one.
        currentPhotoPath = image.absolutePath
        currentPhotoFile = image.absoluteFile
        return image
    }

    @Throws(IOException::class)
    private fun pictureDirFor(path: String?): File? {
        // Without external files storage there is no directory, and createTempFile then falls back
        // to the system temp directory.
        val baseDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        val base: File = baseDir.canonicalFile
        val target: File = File(base, "$path").canonicalFile
        // The target is resolved with canonical paths and kept only when it lies inside the
        // Pictures base: "a/b" maps to Pictures/a/b, while "../../x" resolves outside the base and
        // the base itself is returned.
        if (target != base && !target.path.startsWith(base.path + File.separator)) {
            return baseDir
        }
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/" + path)
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        var photoFile: File?
        try {
            // setup the photo path/store for full-sized mode photo
            photoFile = createImageFile(null)
        } catch (ex: IOException) {
            ex.toString()
            photoFile = null
        }

        val photoURI: Uri

        if(photoFile != null) {
            // The camera app writes the full-size photo through this FileProvider URI into the
            // file just created, rather than returning a thumbnail.
            photoURI = FileProvider.getUriForFile(this, getString(R.string.provider_authorities), photoFile)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

            try {
                // If no camera activity can handle the intent, the exception is dropped and the
                // screen stays open without an image.
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
            }catch (ex: Exception){
                // ignored
            }
        }

    }

    private fun imageChooser() {
        val intent: Intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        // The chooser result comes back under GALLERY_REQUEST_CODE with the picked content URI in
        // data.data.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var inputStream: InputStream? = null
        var newFile: FileOutputStream? = null

        // For the camera, the photo is already in currentPhotoPath, so it is only shown, loaded
        // through init and announced to the media scanner.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            val mFile = File(currentPhotoPath.toString()).also {
                binding.ivPhoto.setImageURI(Uri.fromFile(it))
            }
            Uri.fromFile(mFile).toString()
            init(currentPhotoPath.toString(), Uri.fromFile(mFile))

            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val fileUri = Uri.fromFile(mFile)
            mediaScanIntent.data = fileUri
            sendBroadcast(mediaScanIntent)
        } else if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                // The gallery image can only be read through the content resolver, so its bytes
                // are copied into a new private file that init can decode by path.
                createImageFile(data?.data)

                data?.data?.let {
                    inputStream = contentResolver.openInputStream(it)
                }
                newFile = FileOutputStream(currentPhotoFile)
                inputStream?.let {
                    copyStream(it, newFile)
                }
                // Closed explicitly so write errors surface as IOException; the finally block then
                // closes again silently, which is harmless.
                newFile.close()
                inputStream?.close()
            } catch (e: IOException) {
                // A failed copy ends the activity, and the return skips loading the half-written
                // file.
                Toast.makeText(this, "Unable to load the selected image.", Toast.LENGTH_LONG).show()
                finish()
                return
            } finally {
                closeSilently(newFile)
                closeSilently(inputStream)
            }

            val mFile = File(currentPhotoPath.toString())
            init(currentPhotoPath.toString(), Uri.fromFile(mFile))
        } else {
            // A cancelled pick or capture, or any other request code, closes the activity with no
            // result set.
            finish()
        }
    }


    @Throws(IOException::class)
    private fun copyStream(input: InputStream, output: OutputStream) {
        // Copies in 1024-byte chunks until read reports end of stream with -1; a 2500-byte image
        // takes three writes of 1024, 1024 and 452 bytes.
        val buffer = ByteArray(1024)
        var bytesRead: Int = input.read(buffer)
        while (bytesRead != -1) {
            output.write(buffer, 0, bytesRead)
            bytesRead = input.read(buffer)
        }
    }

    /*
    init method loads the image, rotates it by its EXIF orientation and sets the scales on the imageview
     */
    private fun init(filename: String, mUri: Uri) {
        try {
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filename, options)
            options.inJustDecodeBounds = false
            options.inTempStorage = ByteArray(1024)

            // Load an immutable bitmap
            val bset: Bitmap = BitmapFactory.decodeFile(filename)
            // The orientation defaults to NORMAL when the tag is absent, which leaves the bitmap
            // unrotated.
            val orientation: Int = ExifInterface(filename).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            val bitmap = rotateBitmap(bset, orientation)
            val drawable = BitmapDrawable(resources, bitmap)
            val imgHeight = drawable.intrinsicHeight
            val imgWidth = drawable.intrinsicWidth
            val width: Float = Edge.getWidth()
            val height: Float = Edge.getHeight()
            var scale: Float = 1F

            // Scale fits the crop overlay against the longer side: a 1000x800 image with an Edge
            // height of 300 gives (300+1)/1000 = 0.301; portrait images divide the crop width plus
            // one by the image height.
            if (imgHeight < imgWidth || imgHeight == imgWidth) {
                scale = (height + 1F) / imgWidth.toFloat()
            } else if (imgWidth < imgHeight) {
                scale = (width + 1F) / imgHeight.toFloat()
            }

            binding.ivPhoto.run {
                // The zoom limits are multiples of the base scale, so with 0.301 the user can zoom
                // between about 0.36 and 1.05.
                maximumScale = 3.5f * scale
                mediumScale = 2 * scale
                minimumScale = 1.2f * scale
                setImageDrawable(drawable)
                setScale(scale)
            }

        } catch (e: Exception) {
            e.toString()
            Toast.makeText(this, "Unable to load the selected image.", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /*
    method is used to rotate bitmap after pick from camera or gallery
     */
    private fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
        // Reassigned after rotation so the method can return either the original or the
        // transformed bitmap.
        var bitmap: Bitmap = bitmap

        val matrix: Matrix = Matrix()
        when (orientation) {
            // NORMAL and unknown values return the input untouched, so no copy is made.
            ExifInterface.ORIENTATION_NORMAL -> return bitmap
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> try {
                matrix.setScale(-1F, 1F)
            } catch (e: Exception) {
                e.toString()
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> try {
                matrix.setRotate(180F)
            } catch (e: Exception) {
                e.toString()
            }

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> try {
                // Flip vertical is expressed as a 180-degree rotation followed by a horizontal
                // mirror.
                matrix.setRotate(180F)
                matrix.postScale(-1F, 1F)
            } catch (e: Exception) {
                e.toString()
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> try {
                // Transpose and transverse combine a quarter turn (90 or -90 degrees) with a
                // horizontal mirror.
                matrix.setRotate(90F)
                matrix.postScale(-1F, 1F)
            } catch (e: Exception) {
                e.toString()
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> try {
                matrix.setRotate(90F)
            } catch (e: Exception) {
                e.toString()
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> try {
                matrix.setRotate(-90F)
                matrix.postScale(-1F, 1F)
            } catch (e: Exception) {
                e.toString()
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> try {
                matrix.setRotate(-90F)
            } catch (e: Exception) {
                e.toString()
            }
            else -> return bitmap
        }
        try {
            // The filter flag smooths the resampled pixels; the source is recycled only after the
            // new bitmap exists.
            val bmRotated: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap.recycle()
            bitmap = bmRotated
        } catch (e: OutOfMemoryError) {
            e.toString()
        }
        return bitmap
    }

    /**
     * this method getCroppedImage() is used get crop image and get bitmap according to aspect ratio & scaling
     */
    private fun getCroppedImage(): Bitmap {
        // Cropping works on a snapshot of what the view draws, so zoom and pan done by the user
        // are already applied.
        val mImg: Bitmap = getCurrentDisplayedImage()
        val mCurrentDisplayedBitmap = mImg
        val r: Rect = ImageViewUtil.getBitmapRectCenterInside(mImg, binding.ivPhoto)

        // Ratios convert overlay coordinates into bitmap pixels; a 1080-pixel-wide snapshot inside
        // a 1080-wide rect gives 1.0, so an overlay left edge at 100 with r.left 0 becomes pixel
        // 100.
        val widthRatio: Float = mCurrentDisplayedBitmap.getWidth() / r.width().toFloat()
        val heightRatio: Float = mCurrentDisplayedBitmap.getHeight() / r.height().toFloat()

        val left: Float = (Edge.LEFT.getCoordinate() - r.left) * widthRatio
        val top: Float = (Edge.TOP.getCoordinate() - r.top) * heightRatio
        val width: Float = Edge.getWidth() * widthRatio
        val height: Float = Edge.getHeight() * heightRatio
        // Fractional coordinates are truncated by toInt, so the crop can be up to one pixel
        // smaller than the overlay.
        return Bitmap.createBitmap(mCurrentDisplayedBitmap, left.toInt(), top.toInt(), width.toInt(), height.toInt())
    }



    /**
     * This method saveOutput() crops the displayed image and saves it into the current photo file
     */
    private fun saveOutput(): Boolean {

        var out: OutputStream? = null
        val bitmap = getCroppedImage()
        // With no current file nothing is written and false is returned, so Send shows the
        // save-failure toast.
        currentPhotoFile?.let {
            val uri: Uri = Uri.fromFile(it)
            if (bitmap != null) {
                uri?.let {
                    try {
                        out = contentResolver.openOutputStream(uri)
                        out?.let {
                            // JPEG at quality 90 overwrites the earlier full image in the same
                            // file, so the upload sends only the cropped area.
                            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, it)
                        }

                    } catch (e: IOException) {
                        e.toString()
                        return false
                    } finally {
                        closeSilently(out)
                    }

                    // The crop bitmap is no longer needed once written, so it is freed before
                    // reporting success.
                    bitmap?.recycle()
                    return true
                }
            }
        }

        return false

    }


    /**
     * method closeSilently use for close outputstream after success writing to memory or sdcard
     */
    private fun closeSilently(c: Closeable?) {
        // Accepts null so callers can pass streams that were never opened.
        if (c == null) {
            return
        }
        try {
            // Any failure on close is swallowed, which lets finally blocks close streams already
            // closed normally.
            c.close()
        } catch (t: Throwable) {
            // do nothing
        }
    }

    private fun setNewProfilePictureHash() {
        // A fresh random UUID is stored on each successful upload, so the saved hash differs from
        // any earlier one.
        trueProfile.setProfilePictureHash(UUID.randomUUID().toString())
    }

    /**
     * method getCurrentDisplayedImage draws what the photo view currently shows into a bitmap for cropping
     */
    private fun getCurrentDisplayedImage(): Bitmap {
        // The snapshot has the view's own size and RGB_565 format, which has no alpha, so
        // transparent areas come out opaque.
        val dispBit: Bitmap = Bitmap.createBitmap(binding.ivPhoto.width, binding.ivPhoto.height, Bitmap.Config.RGB_565)
        val canvas: Canvas = Canvas(dispBit)
        binding.ivPhoto.draw(canvas)
        return dispBit
    }

    /**
     * method onRequestPermissionsResult checks the runtime permission result
     * and starts the requested image action when it was granted
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == GALLERY_REQUEST_CODE) {
            // Only the first entry of the result is checked; a denial just shows a toast and
            // leaves the screen open without an image.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActionImage()
            } else {
                // permission is denied, you can ask for permission again, if you want
                Toast.makeText(this, "Camera Permission is Required to Use camera.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * The two request codes tell camera and gallery results apart in onActivityResult; the
         * gallery code is also the permission request code.
         */
        const val GALLERY_REQUEST_CODE = 101
        const val CAMERA_REQUEST_CODE = 102
        /**
         * Bundle key under which the current photo path survives activity recreation.
         */
        private const val KEY_PHOTO_PATH = "current-photo-path"
        var ERROR_MSG = ""
    }
}
