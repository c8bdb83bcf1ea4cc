package kh.com.truemoney.truemoneymobile.restructure.common.helper

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.os.Build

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
        // From API 33 the receiver is registered with an export flag: exported, because some of its
        // broadcasts come from other apps (Play services' SMS retriever). The lint suppression
        // covers the flagless call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            wrapper.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            wrapper.registerReceiver(receiver, intentFilter)
        }
    }
}
