/*
 * Request body for updating a user's occupation, its local form and current address. Each field is
 * nullable, and Gson writes each one under the snake_case key set by its SerializedName.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoRequest(
    @SerializedName("occupation")
    val occupation: String?,

    @SerializedName("occupation_local")
    val occupationLocal: String?,

    @SerializedName("current_address")
    val currentAddress: KYCResultSubmitRequest.CurrentAddress?
)
