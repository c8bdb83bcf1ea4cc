/*
 * Models the Gson-parsed response listing a user's recent loans: a history object holding current
 * and completed loans, plus paging metadata. Snake_case JSON keys map to camelCase properties
 * through @SerializedName. Every field is nullable, so a key missing from the JSON leaves null and
 * callers must handle it.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

import com.google.gson.annotations.SerializedName

data class RecentLoanResponse(
    val history: History?,
    val page: Page?
) {
    data class History(
        val currentLoanList: List<RecentLoanData>?,
        val completedLoanList: List<RecentLoanData>?
    )
    data class Page(
        @SerializedName("current_page")
        val currentPage: Int?,
        @SerializedName("total_elements")
        val totalElements: Int?,
        @SerializedName("total_pages")
        val totalPages: Int?,

        @SerializedName("has_next")
        val hasNext: Boolean?,
        @SerializedName("has_previous")
        val hasPrevious: Boolean?
    )

    /**
     * Holds status as raw text; RecentLoanStatus.getLoanStatus turns it into an enum value,
     * yielding null for unrecognised values.
     */
    data class RecentLoanData(
        val currency: String?,
        @SerializedName("principle_amount")
        val principleAmount: Double?,
        @SerializedName("receive_amount")
        val receiveAmount: Double?,

        val fees: Double?,

        @SerializedName("reference_id")
        val referenceId: String?,

        @SerializedName("order_created_at")
        val orderCreatedAt: String?,

        @SerializedName("partial_paid")
        val partialPaid: Double?,

        @SerializedName("repay_amount")
        val repayAmount: Double?,

        @SerializedName("late_fee")
        val lateFee: Double?,

        @SerializedName("due_date")
        val dueDate: String?,

        val reason: String?,

        val status: String?,
    )
}
