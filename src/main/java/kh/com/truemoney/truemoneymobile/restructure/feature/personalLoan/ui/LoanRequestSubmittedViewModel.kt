/*
 * Turns the JSON passed in by LoanRequestSubmittedActivity into the reference id and order
 * creation date that the screen displays, and logs two analytics events. initializeData parses the
 * string and publishes both values through read-only StateFlows. It then logs a loan request
 * success event to the Mixpanel platform list and a success screen view to Firebase. Each call to
 * initializeData logs both events again.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataRequestLoan
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRequestResponse
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanRequestSubmittedViewModel @Inject constructor(
    private val eventLogger: EventLogger
) : ViewModel() {
    /**
     * Both flows start as null, which the activity treats as nothing to show.
     */
    private val _referenceId = MutableStateFlow<String?>(null)
    val referenceId: StateFlow<String?> = _referenceId.asStateFlow()
    private val _submittedDate = MutableStateFlow<String?>(null)
    val submittedDate: StateFlow<String?> = _submittedDate.asStateFlow()

    private fun logArrived() {
        eventLogger.log(
            LogEvent.PersonalLoanSuccessScreenView,
            listOf(LogPlatform.Firebase())
        )
    }

    private fun logRequestSuccess(amount: String, fee: String) {
        // Timestamp of the moment of logging, in UTC with no zone suffix; 2:05:09 PM UTC ends in
        // T14:05:09.
        val lastLoggedIn = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())
        eventLogger.log(
            LogEvent.LoanRequestSuccess(
                PersonalLoanLogDataRequestLoan(lastLoggedIn, amount, fee)
            ),
            listOfMixpanel()
        )
    }

    fun initializeData(data: String?) {
        val response =
            data?.toModel(ExecuteOrderPersonalLoanRequestResponse::class.java)
        _referenceId.value = response?.referenceId
        _submittedDate.value = response?.orderCreatedAt
        logRequestSuccess(
            amount = response?.principleAmount?.toString() ?: "0.0",
            fee = response?.feeAmount?.toString() ?: "0.0"
        )

        // Runs after the success event, so the two events are sent in that order.
        logArrived()
    }
}
