/*
 * Pairs a whole-number amount with a phone number; both are required.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class ReviewRequestedAdvanceParam(
    val amount: Int,
    val phoneNumber: String,
)
