/*
 * Lists the loan states that the dashboard screen can show.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

enum class PersonalLoanDashboardScreenState {

    LoanPayOff,
    LoanUnderReview,
    LoanActive,
    LoanOverdue,
}
