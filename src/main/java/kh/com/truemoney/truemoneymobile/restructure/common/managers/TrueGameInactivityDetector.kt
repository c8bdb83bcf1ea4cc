/*
 * Sends the user to LoginLockScreen after 60 seconds without a reset. register and reset both
 * restart the full countdown, and unregister stops it. On expiry the lock screen is shown only
 * when a phone number is stored.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.ui.login.LoginLockScreen

@SuppressLint("ClickableViewAccessibility")
class TrueGameInactivityDetector (private val context: Context) {

    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            logout()
            this.cancel()
        }
    }

    private fun logout() {
        val truemobilePrefs = TrueProfile(context)
        val userPhoneNumber: CharSequence = truemobilePrefs.getphonenumber()
        if (userPhoneNumber.isNotEmpty()) {
            val loginLockScreen = Intent(context, LoginLockScreen::class.java)
            // The new-task flag lets the activity start from a context that is not an Activity.
            loginLockScreen.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(loginLockScreen)
        }
    }

    fun register() {
        countDownTimer.cancel()
        countDownTimer.start()
    }

    fun reset() {
        countDownTimer.cancel()
        countDownTimer.start()
    }

    fun unregister() {
        countDownTimer.cancel()
    }

}
