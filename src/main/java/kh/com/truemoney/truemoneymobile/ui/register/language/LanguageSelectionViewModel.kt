/*
 * Backs the language screen with event logging and a clear of local data. setup must run before
 * logLanguage or logView, since both use the lateinit logger that it assigns; clearRecentQRs does
 * not need it. logView reads the active SIM count and the mobile-data state, turns the state into
 * a named choice, and logs both with the language-view event.
 */
package kh.com.truemoney.truemoneymobile.ui.register.language

import android.content.Context

import androidx.lifecycle.viewModelScope

import kh.com.truemoney.truemoneymobile.restructure.common.localDatabase.LocalDatabase
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventChoice
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LanguageSelectLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LanguageViewLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.MobilePhoneManager
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanguageSelectionViewModel : BaseViewModel() {

    private lateinit var eventLogger: EventLogger

    fun clearRecentQRs() {
        // Runs in viewModelScope on Dispatchers.Default, so it is cancelled if the view model is
        // cleared before it finishes, and callers get no completion signal.
        viewModelScope.launch(Dispatchers.Default) {
            LocalDatabase.clear()
        }
    }

    fun logLanguage(language: String) {
        eventLogger.log(
            event = LogEvent.LanguageSelect(
                LanguageSelectLog(
                    language = language
                )
            ),
            platform = LogPlatform.Firebase()
        )
    }

    fun logView(context: Context) {
        val numberOfSim = MobilePhoneManager().getNumberOfActiveSimCard(context)
        val byte = MobilePhoneManager().getMobileDataConnectivity(context)
        // Only the name of the choice that EventChoice.getChoice returns is logged, not the raw
        // connectivity value.
        val choice = EventChoice.getChoice(byte)

        eventLogger.log(
            event = LogEvent.LanguageView(
                LanguageViewLog(
                    simCount = numberOfSim,
                    mobileData = choice.name
                )
            ),
            platform = LogPlatform.Firebase()
        )
    }

    fun setup(context: Context) {
        eventLogger = AppModule.provideEventLogger(context)
    }

}
