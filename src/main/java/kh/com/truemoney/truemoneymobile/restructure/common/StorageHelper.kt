package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import android.graphics.Bitmap
import kh.com.truemoney.truemoneymobile.utils.extension.saveFileBitmap

/**
 * Saves a receipt image to the device gallery.
 */
class StorageHelper {
    fun store(bitmap: Bitmap, context: Context) = bitmap.saveFileBitmap(context)
}
