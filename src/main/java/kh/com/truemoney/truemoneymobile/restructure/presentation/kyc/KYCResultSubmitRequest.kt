/*
 * Gson request body for submitting a KYC result. Each property is written under the snake_case
 * JSON key in its SerializedName annotation, and the nested address becomes a JSON object under
 * current_address. Every field is nullable, and Gson by default leaves null fields out of the
 * output.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import com.google.gson.annotations.SerializedName

/***
 * ----------------------
 * kyc_identity_type                    : String
 * business_id                          : String
 * ext_transaction_id                   : String
 * occupation                           : String
 * occupation_local                     : String
 * current_address                      : CurrentAddress
 * ----------------------
 ***/
data class KYCResultSubmitRequest(
    @SerializedName("kyc_identity_type")
    val kycIdentityType: String?,

    @SerializedName("business_id")
    val businessId: String?,

    @SerializedName("ext_transaction_id")
    val extTransactionId: String?,

    @SerializedName("occupation")
    val occupation : String?,

    @SerializedName("occupation_local")
    val occupationLocal : String?,

    @SerializedName("current_address")
    val currentAddress: CurrentAddress?

) {
    /**
     * Nested address object. Each level (province, district, commune) has a plain value and a
     * separate _local value, the same pairing used by occupation and occupation_local.
     */
    data class CurrentAddress(
            @SerializedName("province")
            val province: String?,

            @SerializedName("province_local")
            val provinceLocal : String?,

            @SerializedName("district")
            val district: String?,

            @SerializedName("district_local")
            val districtLocal : String?,

            @SerializedName("commune")
            val commune: String?,

            @SerializedName("commune_local")
            val communeLocal : String?
    )
}
