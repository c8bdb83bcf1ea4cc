/*
 * Wraps the device vibrator to give short haptic cues, choosing the system API by Android version.
 * The vibrator is looked up once, on first use. If none is found, every call does nothing.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat

class DeviceVibrator(context: Context) {

    /**
     * From API 31 the default vibrator comes from VibratorManager; older versions ask for the
     * Vibrator service directly. Either lookup may give null.
     */
    private val vibrator: Vibrator? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = ContextCompat.getSystemService(context, VibratorManager::class.java)
            vibratorManager?.defaultVibrator
        } else {
            ContextCompat.getSystemService(context, Vibrator::class.java)
        }
    }

    fun produceErrorVibration() {
        // From API 26 a VibrationEffect from VibrationAndPathUtils is used; older devices get a
        // plain 500 ms buzz instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationAndPathUtils.getAlertVibration())
        } else {
            @Suppress("DEPRECATION") vibrator?.vibrate(500)
        }
    }

    fun produceTriggerEffect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationAndPathUtils.getPulseVibration())
        } else {
            @Suppress("DEPRECATION") vibrator?.vibrate(100)
        }
    }

    fun produceTickEffect() {
        // Predefined effects need API 29, so on older devices this is a silent no-op.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
    }

    fun produceClickEffect() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
    }
}
