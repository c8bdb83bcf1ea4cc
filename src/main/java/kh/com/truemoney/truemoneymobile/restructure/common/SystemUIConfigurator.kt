/*
 * Prepares an activity window for edge-to-edge drawing, sets the status bar icon contrast by API
 * level, and reports the status bar height once through a callback. getStatusBarHeight installs an
 * insets listener and then requests a dispatch. The listener hands off to handleWindowInsets,
 * which removes the listener after the first call, so later inset changes are not reported.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object SystemUIConfigurator {
    private fun handleWindowInsets(
        callback: (Int) -> Unit,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Only the top edge of the status bar insets is read, as the bar's height in pixels.
        val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        callback.invoke(statusBarInset)

        // Only the first inset dispatch is needed
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
        // The insets are returned unchanged rather than consumed.
        return insets
    }

    fun applyEdgeToEdge(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // With decor fitting off, content draws behind the system bars, and callers must handle
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    fun changeStatusBarTheme(activity: Activity, isDark: Boolean) {
        // isDark true clears the light-status-bar appearance, which gives light icons. False sets
        // it, which gives dark icons.
        if (isDark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A mask with value 0 clears only the light-status-bar bit. If insetsController is
                // null, nothing changes.
                activity.window.insetsController?.run { setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) }
            } else {
                // Before API 30 the whole systemUiVisibility is overwritten, so any other flags on
                // the decor view are cleared as well.
                @Suppress("DEPRECATION")
                activity.window.decorView.systemUiVisibility = 0
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.run {
                    setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                @Suppress("DEPRECATION")
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    fun getStatusBarHeight(view: View, callback: (Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(
            view
        ) { _, insets ->
            handleWindowInsets(
                callback,
                view,
                insets
            )
        }
        // Requests a fresh inset dispatch so that the listener set above runs.
        view.requestApplyInsets()
    }

    fun isAbleToApplyEdgeToEdgeScreen(): Boolean {
        // API 29 is the cutoff. applyEdgeToEdge does not consult this check.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
