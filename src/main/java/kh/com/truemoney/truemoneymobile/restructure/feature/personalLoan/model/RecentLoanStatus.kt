/*
 * Defines the five states a recent loan can be in and converts the server's status text into them.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

enum class RecentLoanStatus {
    Unpaid,
    UnderReview,
    Overdue,
    Rejected,
    Paid;

    companion object {
        // Case-insensitive match of the server's status text; null when unknown.
        fun getLoanStatus(status: String?): RecentLoanStatus? {
            // For example, "UNDER_REVIEW" lowercases to "under_review" and yields UnderReview,
            // while "under review" with a space matches no branch.
            return when (status?.lowercase()) {
                "unpaid".lowercase()-> Unpaid
                "under_review".lowercase() -> UnderReview
                "overdue".lowercase() -> Overdue
                "rejected".lowercase() -> Rejected
                "paid".lowercase() -> Paid
                else -> null
            }
        }
    }
}
