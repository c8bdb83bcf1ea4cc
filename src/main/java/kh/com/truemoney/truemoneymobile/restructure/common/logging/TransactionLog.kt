/*
 * Carries a service id and name, which Gson serializes under spaced, capitalized keys.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class TransactionLog(
    @SerializedName("Service ID")
    val serviceId: String,
    @SerializedName("Service Name")
    val serviceName: String,
)
