/*
 * Holds the PIN screen's last login outcome, which stays null until a confirmCode callback
 * publishes one.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode

data class VMCUIState(
    val loginResult: LoginResult? = null
)
