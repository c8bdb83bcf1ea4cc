/*
 * Turns a repayment response, passed in as a JSON string, into the rows of the loan repayment
 * success screen and exposes them, with the transaction date and reference id, as read-only state
 * flows. The screen calls initializeData with a Context used for string lookups. The data is
 * parsed, combined with the shared PersonalLoanManager.personalLoanData for the partner logo, due
 * amount and due date, and published, and then analytics events are logged. If data is null or
 * toModel yields null, no flow changes and nothing is logged.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PersonalLoanLogDataRepaySuccess
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ConfirmPaymentItem
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RepayLoanSuccessViewModel @Inject constructor(
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * Starts empty, so collectors see no rows until initializeData succeeds; the whole list is
     * replaced at once rather than edited in place.
     */
    private val _successPaymentItemList = MutableStateFlow(emptyList<ConfirmPaymentItem>())
    val successPaymentItemList = _successPaymentItemList.asStateFlow()

    /**
     * Stays null until a parsed response arrives, and stays null afterwards if the response's
     * orderCreatedAt is null.
     */
    private val _transactionDate = MutableStateFlow<String?>(null)
    val transactionDate = _transactionDate.asStateFlow()

    private val _transactionId = MutableStateFlow<String?>(null)
    val transactionId = _transactionId.asStateFlow()

    /**
     * The caller passes the response's manualRepayAmount as repayAmount and its repayAmount as
     * remainingAmount, the same mapping the screen rows use.
     */
    private fun logArrived(
        repayAmount: String, remainingAmount: String, dueDate: String
    ){
        // A new formatter is built on each call, and Locale.US keeps the digits ASCII whatever the
        // device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // The pattern has no offset field, so setting UTC here is what makes the logged timestamp
        // unambiguous.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val currentTime = dateFormat.format(Date())
        eventLogger.log(
            LogEvent.LoanRepaySuccess(
                PersonalLoanLogDataRepaySuccess(
                    currentTime,
                    repayAmount,
                    remainingAmount,
                    dueDate
                )
            ),
            listOfMixpanel()
        )
        // The success event goes to the platforms from listOfMixpanel(), while the screen-view
        // event goes to Firebase only.
        eventLogger.log(LogEvent.PersonalLoanRepaySuccessScreenView, listOf(LogPlatform.Firebase()))
    }

    fun initializeData(context: Context, data: String?) {
        data?.let {
            val executeOrderPersonalLoanRepaymentResponse =
                it.toModel(ExecuteOrderPersonalLoanRepaymentResponse::class.java)
            // The fixed rows are: partner, account, due amount, remaining amount (shown from
            // repayAmount), divider, amount and a bold total. Both the amount and the total show
            // manualRepayAmount, and each missing number shows as 0.0.
            executeOrderPersonalLoanRepaymentResponse?.let { success ->

                val successList = arrayListOf(
                    ConfirmPaymentItem.ItemWithImage(
                        image = PersonalLoanManager.personalLoanData?.partnerLogoLink ?: "",
                        title = context.getString(R.string.pay_to),
                        subTitle = success.partnerName ?: ""
                    ),
                    ConfirmPaymentItem.ItemWithoutImage(
                        title = context.getString(R.string.account_number),
                        subTitle = success.accountNumber ?: ""
                    ),
                    ConfirmPaymentItem.ItemWithoutImage(
                        title = context.getString(R.string.due_amount),
                        subTitle = CurrencyFormat.TwoDecimalPointUsdFloor.convert(
                            PersonalLoanManager.personalLoanData?.subTotalUnpaid?.totalAmountDue ?: 0.0
                        ).displayUsdWithAmount()
                    ),
                    ConfirmPaymentItem.ItemWithoutImage(
                        title = context.getString(R.string.remaining_amount),
                        subTitle = CurrencyFormat.TwoDecimalPointUsdFloor.convert(
                            success.repayAmount?.toDouble() ?: 0.0
                        ).displayUsdWithAmount()
                    ),
                    ConfirmPaymentItem.Divider,
                    ConfirmPaymentItem.ItemWithoutImage(
                        title = context.getString(R.string.amount),
                        subTitle = CurrencyFormat.TwoDecimalPointUsdFloor.convert(
                            success.manualRepayAmount?.toDouble() ?: 0.0
                        ).displayUsdWithAmount()
                    ),
                    ConfirmPaymentItem.ItemWithoutImage(
                        title = context.getString(R.string.total_amount),
                        subTitle = CurrencyFormat.TwoDecimalPointUsdFloor.convert(
                            success.manualRepayAmount?.toDouble() ?: 0.0
                        ).displayUsdWithAmount(),
                        isSubTitleBold = true,
                        subTitleTextSize = 20f
                    ),
                )
                // A null or empty remark adds no row.
                if (!success.remark.isNullOrEmpty()) {
                    // Insert the remark right after the last "remaining amount" row
                    val index = successList.indexOfLast { item ->
                        item is ConfirmPaymentItem.ItemWithoutImage &&
                                item.title?.contains(context.getString(R.string.remaining_amount)) == true
                    }
                    // In the fixed list the remaining-amount row sits at index 3, so the remark
                    // lands at index 4, just before the divider. Without this guard, a miss (-1)
                    // would insert it at index 0.
                    if (index != -1) {
                        success.remark?.let { remark ->
                            successList.add(
                                index + 1,
                                ConfirmPaymentItem.ItemWithoutImage(
                                    title = context.getString(R.string.noted),
                                    subTitle = remark,
                                )
                            )
                        }
                    }
                }
                // Copies the list into a read-only one, so the mutable list built above is never
                // exposed.
                _successPaymentItemList.value = successList.toList()
                _transactionDate.value = success.orderCreatedAt
                _transactionId.value = success.referenceId
                // Missing values fall back to the text "0.0", not to an empty string.
                val manualRepayAmount = executeOrderPersonalLoanRepaymentResponse.manualRepayAmount?.toString() ?: "0.0"
                val repayAmount = executeOrderPersonalLoanRepaymentResponse.repayAmount?.toString() ?: "0.0"
                // Read from shared manager state rather than from the response, so it depends on
                // personalLoanData having been set earlier; null becomes an empty string below.
                val dueDate = PersonalLoanManager.personalLoanData?.subTotalUnpaid?.dueDate

                // Logging runs only after all three flows are updated.
                logArrived(manualRepayAmount, repayAmount, dueDate ?: "")

            }
        }
    }
}
