/*
 * Models a login outcome as either a data-free success or one of three failures holding a
 * JSONObject, so a when expression over it can be exhaustive.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode

import org.json.JSONObject

sealed class LoginResult {
    object Success : LoginResult()
    data class  AuthFailure(val status: JSONObject): LoginResult()
    data class NetworkFailure(val volleyError: JSONObject): LoginResult()
    data class UnknownFailure(val response: JSONObject): LoginResult()
}
