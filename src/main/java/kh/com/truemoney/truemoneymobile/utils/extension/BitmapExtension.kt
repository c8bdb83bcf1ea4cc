/*
 * Captures a View as a Bitmap and works with such bitmaps. It can save one into the public
 * DCIM/Camera folder and announce it to the media scanner, with an optional top banner. It can
 * also share one through a send intent, storing it first in a way that depends on the API level.
 * The banner is a borderless dialog that dismisses itself after three seconds. Every failure is
 * caught inside these functions.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.drawToBitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper

/**
 * androidx drawToBitmap throws IllegalStateException if the view has not been laid out yet.
 */
fun drawToBitmap(mainLayout: View): Bitmap = mainLayout.drawToBitmap()

fun Bitmap.saveFileBitmap(context: Context, isShowSuccess: Boolean = false) {
    // The timestamp is only a prefix. createTempFile adds random characters, so two saves in the
    // same second still get different names.
    val timeStamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(Date())
    val storageDir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/"
    )
    if (!storageDir.exists()) {
        storageDir.mkdirs()
    }
    var imgFile: File? = null
    try {
        // If creation fails, imgFile stays null, and the fos!! below then throws
        // NullPointerException. That exception is caught, so nothing is saved and no banner is
        // shown.
        imgFile = File.createTempFile(
            "$timeStamp",  /* prefix */
            ".png",  /* suffix */
            storageDir /* directory */
        )
    } catch (e: IOException) {
        e.toString()
    }
    try {
        val fos = imgFile?.let { file -> FileOutputStream(file) }
        this.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)
        fos!!.flush()
        fos.close()
        // The scan broadcast asks the media scanner to index the new file so it shows in gallery
        // apps.
        val share = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri: Uri = Uri.fromFile(File("$imgFile"))
        share.data = uri
        context.sendBroadcast(share)
        // The banner appears only after the write, flush and broadcast all succeed.
        if (isShowSuccess) {
            showSavedBitMapSuccess(context)
        }
    } catch (e: FileNotFoundException) {
        e.toString()
    } catch (e: IOException) {
        e.toString()
    } catch (e: NullPointerException) {
        e.toString()
    }
}

fun Bitmap.shareBitMap(context: Context) {
    try {
        val uri: Uri
        // Above Pie, the image is written as a PNG file in Downloads and turned into a URI. On
        // older versions it is inserted into MediaStore, which returns a content URI string.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val bitmapImagePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).toString() + "/." + System.currentTimeMillis() + ".png"
            ImageUtils.save(this, bitmapImagePath, Bitmap.CompressFormat.PNG)
            uri = UriUtils.file2Uri(FileUtils.getFileByPath(bitmapImagePath))
        } else {
            val path = MediaStore.Images.Media.insertImage(
                context.contentResolver, this,
                "palette",
                "share palette"
            )
            // insertImage returns null on failure, and Uri.parse then throws. The outer catch
            // absorbs that, so no share sheet opens.
            uri = Uri.parse(path)
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the receiving app open the URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = "image/png"
        // If the chooser cannot start, the plain send intent is started directly. A failure there
        // is caught by the outer block.
        try {
            context.startActivity(Intent.createChooser(shareIntent, ""))
        } catch (e: Exception) {
            context.startActivity(shareIntent)
        }
    } catch (e: Exception) {
        Log.getStackTraceString(e)
        e.toString()
    }
}

/**
 * The dialog has a transparent background, full width and top gravity with no dimming, so it looks
 * like a banner over the screen. Touching outside or pressing back dismisses it early.
 */
private fun showSavedBitMapSuccess(context: Context) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.phone_top_up_save_success)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setCancelable(true)
    var window = dialog.window
    if (window != null) {
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        window.setBackgroundDrawable(colorDrawable)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.TOP)
        window.setDimAmount(0.0f)
    }
    try {
        dialog.show()
    } catch (e: Exception) {
        e.toString()
    }
    // The dismissal runs after 3000 ms even if show failed. It goes through the helper so an
    // already gone dialog is handled there.
    Handler(Looper.getMainLooper()).postDelayed({
        dismissDialog(dialog)
    }, 3000)
}

fun dismissDialog(dialog: Dialog) {
    DismissProgressDialogHelper.safeDismissProgressDailog(dialog)
}
