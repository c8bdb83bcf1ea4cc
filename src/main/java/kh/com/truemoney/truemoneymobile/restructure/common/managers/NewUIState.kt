package kh.com.truemoney.truemoneymobile.restructure.common.managers

import kh.com.truemoney.truesdkrequest.requester.TrueServerError

/**
 * UI state of a screen; Error carries the server error that UIStateChecker shows or acts on.
 */
sealed class NewUIState {
    object Loading : NewUIState()
    object Ready : NewUIState()
    data class Error(val error: TrueServerError) : NewUIState()
}
