/*
 * Routes a web page's file-chooser request to the device gallery and returns the choice to the
 * page. onShowFileChooser stores the page's callback in uploadHandler and has the delegate launch
 * a pick intent. The host must then call uploadFile with the result, or setNoImageSelected, so the
 * page gets an answer.
 */
package kh.com.truemoney.truemoneymobile.ui.trueGame

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class TrueWebChromeClient(private val delegate: Delegate): WebChromeClient() {

    fun setNoImageSelected() {
        uploadHandler?.onReceiveValue(null)
    }

    interface Delegate {
        fun onRequestOpenGallery(intent: Intent)
    }

    private var uploadHandler: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        uploadHandler = filePathCallback
        val contentSelectionIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        delegate.onRequestOpenGallery(contentSelectionIntent)
        return true
    }

    fun uploadFile(data: Intent, resultCode: Int) {
        uploadHandler?.onReceiveValue(
            FileChooserParams.parseResult(resultCode, data)
        )
        // Cleared after use so that a later result cannot reach a callback that has already been
        // answered.
        uploadHandler = null
    }

}
