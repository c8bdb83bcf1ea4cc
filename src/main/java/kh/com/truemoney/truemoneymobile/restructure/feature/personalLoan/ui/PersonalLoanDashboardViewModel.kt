/*
 * Reads the cached loan data held by PersonalLoanManager, sorts it into a dashboard screen state
 * and a request-availability state, and then fills display strings for that state into StateFlows
 * the UI observes. initializeData drives the whole path: it logs the screen view, sets both
 * states, and only then formats amounts, because the formatting step branches on the screen state
 * already stored. Repay clicks and screen views are each logged twice, once to Mixpanel with a UTC
 * timestamp payload and once to Firebase without one. The getters at the end work out overdue and
 * total amounts each time they are read.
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
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataDatetime
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanDashboardScreenState
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanData
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanRequestAvailabilityState
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.isGreaterThan
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt-injected ViewModel whose public flows are read-only views of private MutableStateFlows that
 * only this class writes.
 */
@HiltViewModel
class PersonalLoanDashboardViewModel @Inject constructor(
    private val eventLogger: EventLogger
): ViewModel() {

    /**
     * Stays null until initializeData finds non-null loan data, so the UI must handle a null
     * state.
     */
    private val _screenState = MutableStateFlow<PersonalLoanDashboardScreenState?>(null)
    val screenState = _screenState.asStateFlow()

    private val _videoTutorialLink = MutableStateFlow<String?>(null)
    val videoTutorialLink = _videoTutorialLink.asStateFlow()

    private val _outstandingAmount = MutableStateFlow<String?>(null)
    val outstandingAmount = _outstandingAmount.asStateFlow()

    private val _dueDate = MutableStateFlow<String?>(null)
    val dueDate = _dueDate.asStateFlow()

    private val _totalPersonLoan = MutableStateFlow<String?>(null)
    val totalPersonLoan = _totalPersonLoan.asStateFlow()

    private val _lateFee = MutableStateFlow<String?>(null)
    val lateFee = _lateFee.asStateFlow()

    private val _totalPaidAmount = MutableStateFlow<String?>(null)
    val totalPaidAmount = _totalPaidAmount.asStateFlow()

    private val _totalAmountDue = MutableStateFlow<String?>(null)
    val totalAmountDue = _totalAmountDue.asStateFlow()

    private val _overdueChargeInPercentage = MutableStateFlow<String?>(null)
    val overdueChargeInPercentage = _overdueChargeInPercentage.asStateFlow()

    /**
     * Starts at the restrictive LoanActiveOrOverdueOrRequestReachedLimit value rather than null,
     * so before initialization the UI treats requesting as blocked.
     */
    private val _requestAvailabilityState = MutableStateFlow<PersonalLoanRequestAvailabilityState?>(PersonalLoanRequestAvailabilityState.LoanActiveOrOverdueOrRequestReachedLimit)
    val requestAvailabilityState = _requestAvailabilityState.asStateFlow()


    /**
     * Fixed value that is not read from the loan data; amountOverdue and totalAmountToPay both use
     * it.
     */
    val amountDue: Double = 40.00


    /**
     * Returns without logging or changing any state when no loan data is cached. The order matters
     * because constructDataBaseOnScreenState reads screenState.value, which determineLoanState
     * sets. A repeat call does not clear fields the new state leaves unassigned, so they keep
     * their earlier values.
     */
    fun initializeData() {
        val personalLoanData = PersonalLoanManager.personalLoanData ?: return

        //{log} Log screen view
        logLoanScreenView()

        //Determine loan status by data from API and assign to screenState
        determineLoanState(personalLoanData)

        //Construct the data base on screenState
        constructDataBaseOnScreenState(personalLoanData)
    }

    /**
     * Missing amounts fall back to 0.00, so an absent subTotalUnpaid still gives formatted zero
     * amounts rather than null.
     */
    private fun constructDataBaseOnScreenState(personalLoanData: PersonalLoanData) {
        when (screenState.value) {
            PersonalLoanDashboardScreenState.LoanActive -> {
                _outstandingAmount.value =
                    CurrencyFormat.NoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.totalAmountDue ?: 0.00)
                _totalPersonLoan.value =
                    CurrencyFormat.TwoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.totalPersonalLoan?: 0.00).displayUsdWithAmount()

                // Keeps the trimmed text before the first "@", so "A @ B" becomes "A". split
                // always returns at least one element, so get(0) cannot fail, and the result is
                // null only when subTotalUnpaid or dueDate is null.
                _dueDate.value = personalLoanData.subTotalUnpaid?.dueDate?.split("@")?.get(0)?.trim() ?: null

                // Only a fee strictly above zero is shown. Zero or a missing fee gives "-".
                val shouldDisplayLateFees = (personalLoanData.subTotalUnpaid?.lateFees?.totalLateFee ?: 0.00).isGreaterThan(number = 0.00)
                _lateFee.value =
                    if (shouldDisplayLateFees) CurrencyFormat.TwoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.lateFees?.totalLateFee ?: 0.00).displayUsdWithAmount() else "-"

                val shouldDisplayPaidAmount = (personalLoanData.subTotalUnpaid?.totalPaidAdvances ?: 0.00).isGreaterThan(number = 0.00)
                _totalPaidAmount.value =
                    if (shouldDisplayPaidAmount) CurrencyFormat.TwoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.totalPaidAdvances ?: 0.00).displayUsdWithAmount() else "-"

                _totalAmountDue.value = CurrencyFormat.TwoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.totalAmountDue ?: 0.00).displayUsdWithAmount()
            }

            // Fills the same fields as LoanActive and also sets the overdue charge text.
            PersonalLoanDashboardScreenState.LoanOverdue -> {
                _outstandingAmount.value =
                    CurrencyFormat.NoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.totalAmountDue ?: 0.00)
                _totalPersonLoan.value =
                    CurrencyFormat.TwoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.totalPersonalLoan?: 0.00).displayUsdWithAmount()
                _dueDate.value = personalLoanData.subTotalUnpaid?.dueDate?.split("@")?.get(0)?.trim() ?: null
                val shouldDisplayLateFees = (personalLoanData.subTotalUnpaid?.lateFees?.totalLateFee ?: 0.00).isGreaterThan(number = 0.00)
                _lateFee.value =
                    if (shouldDisplayLateFees) CurrencyFormat.TwoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.lateFees?.totalLateFee ?: 0.00).displayUsdWithAmount() else "-"
                val shouldDisplayPaidAmount = (personalLoanData.subTotalUnpaid?.totalPaidAdvances ?: 0.00).isGreaterThan(number = 0.00)
                _totalPaidAmount.value =
                    if (shouldDisplayPaidAmount) CurrencyFormat.TwoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.totalPaidAdvances ?: 0.00).displayUsdWithAmount() else "-"
                _totalAmountDue.value = CurrencyFormat.TwoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.totalAmountDue ?: 0.00).displayUsdWithAmount()

                // Joins the fee, formatted with no decimals, to the lateFees.type string. A null
                // type adds nothing to the fee.
                _overdueChargeInPercentage.value = CurrencyFormat.NoDecimalPointUsdFloor.convert(amount = personalLoanData.subTotalUnpaid?.lateFees?.latePaymentFee ?: 0.00) + (personalLoanData.subTotalUnpaid?.lateFees?.type ?: "")
            }

            // Under review and pay-off only reset the outstanding amount to "0". The other amount
            // flows keep whatever a previous call set.
            PersonalLoanDashboardScreenState.LoanUnderReview -> {
                _outstandingAmount.value = "0"
            }

            PersonalLoanDashboardScreenState.LoanPayOff -> {
                _outstandingAmount.value = "0"

                _videoTutorialLink.value = personalLoanData.videoTutorialLink
            }

            else -> {}
        }
    }

    /**
     * Null flags count as false and a null record count counts as 0.
     */
    private fun determineLoanState(personalLoanData: PersonalLoanData) {
        val isUnderReview = personalLoanData.isUnderReview ?: false
        val isOverdue = personalLoanData.isOverDue ?: false
        // Active means at least one unpaid debt record, for example 1 or 2, but not 0 or null.
        val isActiveLoan = (personalLoanData.subTotalUnpaid?.totalUnpaidDebtRecord ?: 0) >= 1
        // A null isFeatureEnabled is treated as disabled.
        val isUnableToRequest = !(personalLoanData.isFeatureEnabled ?: false)
        val isAbleToRequest = !(isActiveLoan || isOverdue || (personalLoanData.isRequestLimitReached ?: false))

        // First match wins: overdue beats active, and active beats under review. For example,
        // isOverDue true with 2 unpaid records gives LoanOverdue, and no flag set gives
        // LoanPayOff.
        _screenState.value = when {
            isOverdue -> PersonalLoanDashboardScreenState.LoanOverdue

            isActiveLoan -> PersonalLoanDashboardScreenState.LoanActive

            isUnderReview -> PersonalLoanDashboardScreenState.LoanUnderReview

            else -> PersonalLoanDashboardScreenState.LoanPayOff
        }

        // A disabled feature overrides everything, so a loan under review with the feature off
        // gives UnableToRequest. AbleToRequest needs no active loan, no overdue and no reached
        // limit; any of these falls through to the restrictive default.
        _requestAvailabilityState.value = when {
            isUnableToRequest -> PersonalLoanRequestAvailabilityState.UnableToRequest

            isUnderReview -> PersonalLoanRequestAvailabilityState.UnderReview

            isAbleToRequest -> PersonalLoanRequestAvailabilityState.AbleToRequest

            else -> PersonalLoanRequestAvailabilityState.LoanActiveOrOverdueOrRequestReachedLimit
        }
    }

    /**
     * Called by the UI when repay is tapped. It sends a Mixpanel event carrying the current UTC
     * time and a Firebase event with no payload.
     */
    fun logClickRepayButton() {
        //Log click repay button
        val currentDateTimeString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            // The formatter is built on each call and set to UTC, so the string has no zone suffix
            // but is always UTC time in the "yyyy-MM-dd'T'HH:mm:ss" pattern.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())

        eventLogger.log(
            LogEvent.LoanRepayBtn(
                PersonalLoanLogDataDatetime(
                    datetime = currentDateTimeString
                )
            ),
            listOfMixpanel()
        )

        eventLogger.log(
            event = LogEvent.PersonalLoanClickRepayBtn,
            platforms = listOf(LogPlatform.Firebase())
        )
    }

    /**
     * Runs only from initializeData, after the null-data check, so a screen without loan data logs
     * no view.
     */
    private fun logLoanScreenView() {
        //Log screen view
        val currentDateTimeString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())

        eventLogger.log(
            LogEvent.LoanScreenView(
                PersonalLoanLogDataDatetime(
                    datetime = currentDateTimeString
                )
            ),
            listOfMixpanel()
        )

        eventLogger.log(
            event = LogEvent.PersonalLoanScreenView,
            platforms = listOf(LogPlatform.Firebase())
        )
    }
    val amountOverdue: Double get() = latePaymentFee.toDouble() * amountDue / 100

    /**
     * Re-reads PersonalLoanManager on every access rather than using the data captured by
     * initializeData, and falls back to 0.00 when any part is missing.
     */
    val latePaymentFee: String get() = CurrencyFormat.NoDecimalPointUsdFloor.convert(amount = PersonalLoanManager.personalLoanData?.subTotalUnpaid?.lateFees?.latePaymentFee ?: 0.00)

    /**
     * With the example above, this gives 2.0 + 40.00 = 42.0, and it is recomputed on each read.
     */
    val totalAmountToPay: Double get() = amountOverdue + amountDue
}
