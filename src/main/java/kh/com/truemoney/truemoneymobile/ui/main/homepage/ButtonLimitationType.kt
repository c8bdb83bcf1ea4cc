package kh.com.truemoney.truemoneymobile.ui.main.homepage

/**
 * Names the limitation states a button can reflect; Nothing is the case with no limitation.
 */
enum class ButtonLimitationType{
    UpgradeNow,
    HasLoan,
    AccountRestriction,
    Nothing
}
