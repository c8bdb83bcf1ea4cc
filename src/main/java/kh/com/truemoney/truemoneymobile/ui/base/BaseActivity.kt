/*
 * Base for the app's activities. Each onCreate locks the screen to portrait and disables screen
 * zoom. It then starts an inactivity detector tied to the activity lifecycle, and marks the window
 * secure when the activity implements ActivityWithSensitiveInformation. Every user interaction is
 * then reported to that detector.
 */
package kh.com.truemoney.truemoneymobile.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.utils.Util

open class BaseActivity : AppCompatActivity() {
    private val inactivityDetector by lazy { InactivityDetector(this, lifecycle) }

    private fun addBlurSecurityForSensitiveInfo() {
        // FLAG_SECURE keeps the window out of screenshots and recent-apps previews.
        if (this is ActivityWithSensitiveInformation)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation and zoom are set before super.onCreate, and the detector is started only
        // after it.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Util.disableScreenZoom(this)
        super.onCreate(savedInstanceState)
        inactivityDetector.init()
        addBlurSecurityForSensitiveInfo()
    }

    override fun onUserInteraction() {
        inactivityDetector.logUserInteraction()
    }
}
