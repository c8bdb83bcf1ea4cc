/*
 * Reads total device RAM through ActivityManager and checks it, together with the Android API
 * level, against a fixed requirement.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import android.app.ActivityManager
import android.content.Context
import android.os.Build

class UserDevice(private val context: Context) {
    private companion object {
        /**
         * 1024^3 is 1073741824, which fits in an Int, so dividing totalMem by it gives gibibytes.
         */
        const val BYTES_PER_GB = (1024.0 * 1024.0 * 1024.0).toInt()
    }

    fun getMemorySizeGB(): Double {
        val memoryInfo = ActivityManager.MemoryInfo()
        // If the service lookup returns null, the method returns 0.0, so the requirement check
        // fails.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            ?: return 0.0
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem.toDouble() / BYTES_PER_GB
    }

    fun isMeetVanndaModeSystemRequirement(): Boolean {
        // This needs at least 5.0 GB and API level 28 (Android P) or higher.
        return getMemorySizeGB() >= 5.0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }
}
