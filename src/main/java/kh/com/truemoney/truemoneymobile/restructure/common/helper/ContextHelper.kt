package kh.com.truemoney.truemoneymobile.restructure.common.helper

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ContextWrapper
import android.content.IntentFilter
import android.os.Build
import com.facebook.gamingservices.b

class ContextHelper {
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    inline fun registerAppReceiver(
        wrapper: ContextWrapper? = null,
        receiver: BroadcastReceiver? = null,
        intentFilter: IntentFilter? = null
    ) {
        // A null wrapper or receiver returns silently, so nothing is registered.
        if (wrapper == null) return
        if (receiver == null) return
        // From API 33 registration goes through b.u; the lint suppression covers the flagless call
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            b.u(wrapper, receiver, intentFilter)
        } else {
            wrapper.registerReceiver(receiver, intentFilter)
        }
    }
}
