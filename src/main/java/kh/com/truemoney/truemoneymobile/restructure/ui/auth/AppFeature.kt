/*
 * Defines a fixed set of three app feature constants.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.auth

enum class AppFeature {
    General,
    FX,
    PersonalLoan,
}
