package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class ImageStorage(private val context: Context) {

    /**
     * Saves the bitmap as a JPEG at quality 90 in the app cache directory and returns its absolute
     * path. Returns an empty path when an IOException occurs.
     */
    fun storeBitmapTemporarily(bitmap: Bitmap): String {
        // convert bitmap to byte
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        // convert stream to byte array
        val byteArray = stream.toByteArray()
        // Create a path where we will place our picture in the app's
        // cache directory.
        val picDir: File? = context.cacheDir
        // The file name is the current time in milliseconds. Two calls in the same millisecond
        // write to the same file, and the second write truncates the first.
        val fileName = Calendar.getInstance().timeInMillis.toString() + ".jpg"
        try {
            // Write the image in the directory
            val picFile = File(picDir, fileName)
            picFile.createNewFile()
            val picOut = FileOutputStream(picFile)
            // write the bytes in file
            picOut.write(byteArray)

            // Registers the file with the media scanner as image/jpeg. No completion callback is
            // given.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(picFile.path),
                arrayOf("image/jpeg"),
                null
            )
            picOut.close()
            return picFile.absolutePath
        } catch (e: IOException) {
            e.toString()
        }

        return ""
    }

}
