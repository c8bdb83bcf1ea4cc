package kh.com.truemoney.truemoneymobile.uploadprofile.image

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import kh.com.truemoney.truemoneymobile.helper.ImageUploadHelper

/**
 * Uploads the cropped profile photo: uploading is true while it is sent, uploadResult receives the
 * stored file's id once the server accepted it.
 */
class ProfileImageViewModel : ViewModel() {
    val uploadResult = MutableLiveData<String>()
    val uploading = MutableLiveData<Boolean>()

    fun UploadImage(context: Context, image: Uri, accessToken: String) {
        uploading.value = true
        ImageUploadHelper(context, File(image.path!!), accessToken, object : ImageUploadHelper.ResponseCallback {
            override fun onUploadImageSuccess(filePropertyId: String) {
                uploading.postValue(false)
                uploadResult.postValue(filePropertyId)
            }

            override fun onUploadImageFail(message: String) {
                uploading.postValue(false)
            }
        })
    }
}
