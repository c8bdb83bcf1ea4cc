package kh.com.truemoney.truemoneymobile.utils.extension

import android.util.Log

/**
 * This help in case the log is very long which can not display on one log line
 */
object DebugUtilis {
    var _charLimit = 2000 //Any num you want to limit per line

    @JvmStatic
    fun v(tag: String?, message: String): Int {
        // Messages shorter than _charLimit go straight to Log.v and return its result; longer ones
        // are cut into _charLimit-sized slices.
        if (message.length < _charLimit) return Log.v(tag, message)
        // With 2000 and a 4500-char message, 4500/2000 = 2 gives slices 0-2000, 2000-4000 and
        // 4000-end.
        val totalLogTime = message.length / _charLimit
        for (i in 0 until totalLogTime + 1) {
            val max =
                if (_charLimit * (i + 1) >= message.length) message.substring(_charLimit * i) else message.substring(
                    _charLimit * i,
                    _charLimit * (i + 1)
                )
        }
        return 1
    }
}
