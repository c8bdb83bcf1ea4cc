/*
 * Extension helpers for a LifecycleOwner that run coroutine work only while it is at least
 * STARTED; launchAndCollectFlow builds on launchAfterStarted to collect a flow within that same
 * window.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun LifecycleOwner.launchAfterStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // repeatOnLifecycle cancels block when the owner drops below STARTED and starts it afresh
        // on each return to STARTED.
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
fun <T> LifecycleOwner.launchAndCollectFlow(data: Flow<T>, block: suspend CoroutineScope.(T) -> Unit) {
    launchAfterStarted {
        // collectLatest cancels a still-running block when a newer value arrives.
        data.collectLatest { block(it) }
    }
}
