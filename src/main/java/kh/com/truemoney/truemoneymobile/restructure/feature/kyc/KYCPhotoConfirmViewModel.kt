/*
 * Holds the photo under confirmation and uploads the front, back and selfie images with the parsed
 * KYC info through the repository. Progress and completion are reported over shared flows. init
 * must run first, because it registers the UI state checker with a context before any upload error
 * is set on it. On success a global review flag is set and true is emitted; on error the decoded
 * error goes to the checker and progress resets to 0.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.content.Context
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class KYCPhotoConfirmViewModel @Inject constructor(
    private val kycRepo: KYCRepository,
    private val eventLogger: EventLogger,
    private val serverErrorDecoder: ServerErrorDecoder
) : ViewModel() {

    private val uiStateChecker = UIStateChecker()

    /**
     * Stays null until init supplies the photo.
     */
    private val _photoUri = MutableStateFlow<Uri?>(null)
    val photoUri = _photoUri.asStateFlow()

    /**
     * These shared flows have no replay, so a value emitted while no collector is subscribed is
     * dropped. Observers should collect before an upload starts.
     */
    private val _onUploadingProgress = MutableSharedFlow<Int>()
    val onUploadingProgress = _onUploadingProgress.asSharedFlow()

    private val _onUploadCompleted = MutableSharedFlow<Boolean>()
    val onUploadCompleted = _onUploadCompleted.asSharedFlow()

    fun init(context: Context, photoUri: Uri){
        uiStateChecker.register(context)
        _photoUri.value = photoUri
    }

    fun logEvent(event: LogEvent<*>) {
        eventLogger.log(event, listOf(LogPlatform.Firebase()))
    }

    fun uploadAllPhotos(
        frontUriString: String?,
        backUriString: String?,
        selfieUriString: String?,
        kycInfoString: String?
    ){

        fun toUri(uri: String): Uri = Uri.parse(uri)

        // Any missing input ends the call silently, and neither progress nor completion is
        // emitted.
        if (frontUriString == null || backUriString == null || selfieUriString == null || kycInfoString == null){
            return
        }

        val frontUri = toUri(frontUriString)
        val backUri = toUri(backUriString)
        val selfieUri = toUri(selfieUriString)
        // Deserialize the KYC info JSON string
        val kycInfo = Gson().fromJson(kycInfoString, KYCInfo::class.java) ?: return

        viewModelScope.launch(Dispatchers.Default) {
            when (val result = kycRepo.uploadKYC(frontUri, backUri, selfieUri, kycInfo) {
                // Each progress value from the repository callback is emitted from its own
                // coroutine on viewModelScope's main dispatcher, so the upload's callback never
                // suspends on the emit.
                viewModelScope.launch {
                    _onUploadingProgress.emit(it)
                }
            }) {
                is AppNetworkResult.Success -> {
                    // The flag is set before true is emitted, so a collector reacting to
                    // completion already sees it.
                    GlobalObject.isKYCUnderReview = true
                    withContext(Dispatchers.Main) {
                        _onUploadCompleted.emit(true)

                    }
                }
                is AppNetworkResult.Error -> {
                    val error = serverErrorDecoder.consult(result.error)
                    withContext(Dispatchers.Main) {
                        uiStateChecker.setError(error)
                        // Progress drops back to 0 and no completion is emitted, so the screen
                        // shows no partial upload after a failure.
                        _onUploadingProgress.emit(0)
                    }
                }
            }
        }
    }

}
