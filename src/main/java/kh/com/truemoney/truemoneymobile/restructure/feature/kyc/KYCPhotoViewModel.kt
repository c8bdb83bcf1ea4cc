/*
 * Holds whether the current capture is a selfie and relays each saved photo URI through photoUri;
 * it also forwards log events to Firebase through EventLogger.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Shared by a KYC photo screen and its KYCPhotoFragment: the fragment stores each captured photo
 * and the screen moves on with it.
 */
@HiltViewModel
class KYCPhotoViewModel @Inject constructor(private val eventLogger: EventLogger) : ViewModel() {

    var isSelfie = false
        private set

    /**
     * With no replay or buffer, an emit made while nothing collects is dropped, so the screen must
     * already be collecting before storeSavedPhoto is called.
     */
    private val _photoUri = MutableSharedFlow<Uri>()
    val photoUri = _photoUri.asSharedFlow()

    fun init(isSelfie: Boolean) {
        this.isSelfie = isSelfie
    }

    fun storeSavedPhoto(uri: Uri) {
        viewModelScope.launch { _photoUri.emit(uri) }
    }

    fun logEvent(event: LogEvent<*>) {
        eventLogger.log(event, listOf(LogPlatform.Firebase()))
    }
}
