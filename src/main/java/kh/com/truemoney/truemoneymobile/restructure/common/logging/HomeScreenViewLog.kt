/*
 * Describes one home screen view event as optional strings that default to null, so callers pass
 * only what they know.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the multi-word properties under snake_case keys, while mode, balance and os keep
 * their property names.
 */
data class HomeScreenViewLog(
    val mode: String? = null,
    val balance: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    val os: String? = null,
    @SerializedName("kyc_level")
    val kycLevel: String? = null,
    @SerializedName("sim_count")
    val simCount: String? = null,
    @SerializedName("mobile_data")
    val mobileData: String? = null,
    @SerializedName("biometric_id")
    val biometricId: String? = null,
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("app_version")
    val appVersion: String? = null,
    @SerializedName("device_type")
    val deviceType: String? = null
)
