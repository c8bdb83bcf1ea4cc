/*
 * Request body whose single flag Gson serializes under the is_stopped key.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import com.google.gson.annotations.SerializedName

data class FreezeCardRequest(
    @SerializedName("is_stopped")
    val isStopped: Boolean
)
