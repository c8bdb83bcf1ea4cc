/*
 * Pairs a layout limitation with a button limitation as one comparable value.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

data class LayoutLimitationChecker(
    val layoutLimitationType: LayoutLimitationType,
    val buttonLimitationType: ButtonLimitationType
)
