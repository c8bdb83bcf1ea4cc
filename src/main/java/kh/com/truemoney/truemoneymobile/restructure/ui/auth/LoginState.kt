/*
 * Outcome of a PIN login; Failed carries the server's raw message.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.auth

sealed class LoginState {
    object Successful: LoginState()
    data class Failed(val errorText: String): LoginState()
}
