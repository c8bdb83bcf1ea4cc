/*
 * Holds customer details for a KYC upgrade log, which Gson writes under each SerializedName key,
 * such as DOB for dateOfBirth.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any subset can be recorded.
 */
data class KycUpgradeCustomerInfoContinueSuccessLog(
    @SerializedName("Occupation")
    val occupation: String? = null,
    @SerializedName("City")
    val city: String? = null,
    @SerializedName("District")
    val district: String? = null,
    @SerializedName("Commune")
    val commune: String? = null,
    @SerializedName("Last Name")
    val lastName: String? = null,
    @SerializedName("First Name")
    val firstName: String? = null,
    @SerializedName("DOB")
    val dateOfBirth: String? = null,
    @SerializedName("Select the ID type")
    val idType: String? = null,
)
