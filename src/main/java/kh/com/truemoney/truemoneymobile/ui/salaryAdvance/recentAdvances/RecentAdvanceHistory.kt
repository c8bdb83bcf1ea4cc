/*
 * Immutable record of one advance: amounts and fees as Double, dates as String, and the due and
 * paid dates nullable when absent.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances

data class RecentAdvanceHistory(

    val amount:Double,
    val amountReceived:Double,
    val fees:Double,
    val amountRepay:Double,
    val lateFee: Double,
    val advanceDate:String,
    val dueDate:String?,
    val paidDate:String?,
    val partiallyPaid:Double,
    val orderId:String,
    val status:Int,
    val currency:String
)
