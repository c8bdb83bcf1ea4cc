/*
 * Lists the layout limitation states a LayoutLimitationChecker can hold, including Nothing.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

enum class LayoutLimitationType {
    ReachBalanceLimit,
    HasLoan,
    AccountRestriction,
    Nothing
}
