/*
 * Log payload holding an optional device ID, serialized under device_id.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class LoginPinSuccessLog(
    @SerializedName("device_id")
    val deviceId: String? = null,

)
