/*
 * Log payload of a SIM count and a mobile-data string, keyed sim_count and mobile_data when
 * serialized by Gson.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class LanguageViewLog(
    @SerializedName("sim_count")
    val simCount : Int,
    @SerializedName("mobile_data")
    val mobileData: String

)
