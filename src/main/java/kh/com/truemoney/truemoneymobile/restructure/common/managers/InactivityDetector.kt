/*
 * Opens the lock screen after one minute without user interaction, driven by the lifecycle it
 * observes once init is called. On start it starts a fresh countdown, or it locks at once if the
 * app spent the whole timeout in the background. On stop it records when and how the app was left,
 * and cancels the timer. logUserInteraction only moves a timestamp. When the timer finishes, it
 * compares that timestamp to the current time and either reschedules for the remaining time or
 * locks. Activities that implement ActivityWithNoTimeout skip all of this.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.ui.login.LoginLockScreen

class InactivityDetector(private val context: Context, private val lifecycle: Lifecycle) {

  /**
   * Updated by logUserInteraction. It is read only when a timer finishes, so interactions never
   * restart the timer directly.
   */
  private var lastTrackedTime = System.currentTimeMillis()
  /**
   * Set when the app stops, and compared with the current time on the next start.
   */
  private var offAppTime = System.currentTimeMillis()
  private var appIsInBackgroundState: Boolean = false
  private var countDownTimer: CountDownTimer = createNewTimer(DEFAULT_TIMEOUT_DURATION_MILLISECONDS)

  private fun createNewTimer(ms: Long): CountDownTimer {
    return object : CountDownTimer(ms, TICK_TIME_MILLISECONDS) {
      override fun onTick(millisUntilFinished: Long) {}
      /**
       * For example, a timer starts at t=0 and finishes at t=60000. If the last interaction was at
       * t=20000, timeoutCount is 80000, which is greater than 60000, so a new timer runs for
       * 60000-(60000-20000)=20000 ms.
       */
      override fun onFinish() {
        val timeNow = getCurrentTimeMillis()
        val timeoutCount = (lastTrackedTime + DEFAULT_TIMEOUT_DURATION_MILLISECONDS)
        if (timeoutCount > timeNow) {
          countDownTimer =
            createNewTimer(DEFAULT_TIMEOUT_DURATION_MILLISECONDS - (timeNow - lastTrackedTime))
          countDownTimer.start()
        } else {
          this.cancel()
          logout()
        }
      }
    }
  }

  private fun getCurrentTimeMillis(): Long {
    return System.currentTimeMillis()
  }

  private fun isActivityHasNoTimeout(): Boolean {
    return (context as? Activity) is ActivityWithNoTimeout
  }

  /**
   * Returns true when the process list is null. Otherwise it returns true only if this package's
   * process has cached importance on Android O and above, or background importance below O.
   */
  private fun isAppInBackground(): Boolean {
    val runningProcessList =
      (context.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        ?: return true

    for (appProcess in runningProcessList) {
      val inBackground = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        appProcess.processName == context.packageName &&
            appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
      } else {
        appProcess.processName == context.packageName &&
            appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
      }
      if (inBackground) return true
    }
    return false
  }

  private fun logout() {

    // The lock screen opens only when a phone number is stored for the profile. The new-task flag
    // lets a non-activity context start it.
    if (getUserProfile().getphonenumber().isNotEmpty()) {
      val intent = Intent(context, LoginLockScreen::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(intent)
    }
  }

  private fun register() {
    if (isActivityHasNoTimeout()) return

    // For example, if the app stopped in the background at t=0 and starts again at t=60000 or
    // later, the lock happens immediately instead of a new countdown starting.
    if (appIsInBackgroundState &&
      getCurrentTimeMillis() - offAppTime >= DEFAULT_TIMEOUT_DURATION_MILLISECONDS
    ) {
      countDownTimer.cancel()
      logout()
    } else {
      countDownTimer =
        createNewTimer(
          DEFAULT_TIMEOUT_DURATION_MILLISECONDS
        )
      countDownTimer.cancel()
      countDownTimer.start()
    }
  }

  private fun trackOffAppTime() {
    if (isActivityHasNoTimeout()) return

    offAppTime = getCurrentTimeMillis()
  }

  private fun unregister() {
    if (isActivityHasNoTimeout()) return

    // The background state is recorded together with the stop time, and register needs both to
    // decide whether to lock immediately.
    appIsInBackgroundState = isAppInBackground()
    trackOffAppTime()
    countDownTimer.cancel()
  }

  private fun getUserProfile() = TrueProfile(context)


  /**
   * Call this once per instance, because each call adds another observer.
   */
  fun init() {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_START -> register()
        Lifecycle.Event.ON_STOP -> unregister()
        else -> {
        }
      }
    })
  }

  fun logUserInteraction() {
    if (isActivityHasNoTimeout()) return
    lastTrackedTime = getCurrentTimeMillis()
  }

  interface ActivityWithNoTimeout

  companion object {
    const val DEFAULT_TIMEOUT_DURATION_MILLISECONDS: Long = 60000
    const val TICK_TIME_MILLISECONDS: Long = 1000
  }
}
