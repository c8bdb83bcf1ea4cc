/*
 * Pairs each recent loan history type with its snake_case raw string.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

enum class RecentLoanHistoryType(val rawString:String) {

    CurrentLoan("current_loan"),
    CompletedLoan("completed_loan")
}
