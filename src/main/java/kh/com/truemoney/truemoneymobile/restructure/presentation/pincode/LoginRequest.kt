/*
 * Holds login credentials plus a grant type, which Gson serializes under the JSON keys named in
 * the annotations.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode

import com.google.gson.annotations.SerializedName

data class LoginRequest (
    @SerializedName("username")
    val userName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("grant_type")
    val grantType: String
)
