/*
 * Copies the content behind a Uri into a new .jpg file in the app's external pictures directory,
 * and reports file sizes in kilobytes. getFile creates the target with createImageFile, then pipes
 * the resolver's input stream into it with copyStream.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date

@Throws(IOException::class)
private fun createImageFile(data:Uri?,activity: Activity): File {
    // The timestamp prefix is used only when there is no Uri.
    var imageFileName: String = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
    val storageDir: File?
    if (data != null) {
        // The padding brings the prefix to at least three characters, which createTempFile
        // requires.
        imageFileName = data.lastPathSegment.toString().padEnd(3, '_')
        storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/" + data.path)
    } else {
        storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }
    // createTempFile inserts random characters between prefix and suffix, so repeated calls do not
    // overwrite each other.
    return File.createTempFile(
        imageFileName, /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
    )
}

@Throws(IOException::class)
private fun copyStream(input: InputStream, output: OutputStream) {
    val buffer = ByteArray(1024)

    while (true) {
        val length = input.read(buffer)
        // A read result of -1 marks the end of the stream. Each write covers only the bytes
        // actually read.
        if (length == -1)
            break
        output.write(buffer, 0, length)
    }
}


fun Uri?.getFile(activity: Activity): File? {
    return try {
        val newFile = createImageFile(this,activity)
        val tmpFile: File? = newFile.absoluteFile
        val absolutePath: String? = newFile.absolutePath
        // With a null receiver no stream is opened, and the empty new file is still returned.
        val fis: InputStream? = this?.let { activity.contentResolver.openInputStream(it) }
        val fos = FileOutputStream(tmpFile)

        fis?.let{
            copyStream(fis, fos)
        }

        fos.close()
        fis?.close()


        File(absolutePath.toString()).apply {
            name
            getFileSize()
        }

        tmpFile
    }catch (ex: FileNotFoundException) {
        ex.toString()
        null
    } catch (ex: IOException) {
        ex.toString()
        null
    }
}

/**
 * Integer division by 1024 gives whole kilobytes: 1500 bytes gives 1. A null receiver gives null.
 */
fun File?.getFileSize(): Long? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this?.toPath()?.let { Files.size(it) / 1024 }
    } else {
        this?.length()?.div(1024)
    }
}
