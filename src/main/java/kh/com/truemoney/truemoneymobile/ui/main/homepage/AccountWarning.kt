package kh.com.truemoney.truemoneymobile.ui.main.homepage

/**
 * Lists the warning states shown for an account, with NoWarning standing for none.
 */
enum class AccountWarning{
    PersonalLoanActive,
    PersonalLoanOverdue,
    SalaryAdvanceOverDue,
    SalaryAdvanceLoan,
    BalanceLimitationReachedLevel1,
    BalanceLimitationReachedLevel2,
    NoWarning
}
