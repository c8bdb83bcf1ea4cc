/*
 * Gives Java callers a one-call way to log a quick action through the EventLogger that AppModule
 * provides.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import android.content.Context
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule

class JavaEventLogger(context: Context) {

    val eventLogger: EventLogger = AppModule.provideEventLogger(context)


    /**
     * Names Firebase as the only platform, carrying the action's rawValue.
     */
    fun logFirebaseQuickAction(action: QuickActionType) {
        eventLogger.log(
            LogEvent.QuickAction(Unit),
            listOf(
                LogPlatform.Firebase(
                    action.rawValue
                )
            )
        )
    }
}
