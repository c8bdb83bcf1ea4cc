package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import com.google.gson.annotations.SerializedName

/**
 * Customer details sent as the "info" part of the KYC photo upload.
 */
data class KYCInfo(
    @SerializedName("kyc_identity_type")
    val idType: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?,
    @SerializedName("identity_id")
    val identityId: String?,
    @SerializedName("expired_date")
    val expiredDate: String?,
    @SerializedName("occupation")
    val occupation: String?,
    @SerializedName("occupation_local")
    val occupationKh: String?
)
