/*
 * Shares a bitmap through the Android send chooser. The bitmap is written as a PNG into the app
 * cache and exposed through a FileProvider URI. That URI is attached to an ACTION_SEND intent that
 * grants the receiver read access.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AppSharingManager(private val context: Context) {
    private fun generateUri(bitmap: Bitmap): Uri? {
        val imagesFolder = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdir()
            // The file name is fixed, so each share overwrites the previous image.
            val file: File = File(imagesFolder, "shared_image.png")
            val stream = FileOutputStream(file)
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                90,
                stream,
            )
            stream.flush()
            stream.close()
            // The authority is the package name plus .fileprovider and has to match a FileProvider
            // declared for this app.
            uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file,
            )
        } catch (e: IOException) {
            e.toString()
        }
        // If writing the file throws an IOException, uri is still null here, so the caller gets
        // null.
        return uri
    }
    fun share(bitmap: Bitmap) {
        val uri: Uri? = generateUri(bitmap)
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        share.type = "image/png"
        try {
            context.startActivity(
                Intent.createChooser(
                    share,
                    null
                )
            )
        } catch (e: Exception) {
            // If launching the chooser throws, the plain send intent is started directly instead.
            context.startActivity(share)
        }
    }
}
