/*
 * Key names for intent extras passed between screens.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

object IntentKey {
    const val USER_BALANCE = "user_balance"
    const val SHORTCUT_DEEP_LINK = "shortcut_deep_link"
}
