/*
 * Groups province, khan and commune lists read from singular JSON keys; each property has a
 * non-null type.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class ProvinceInformation(
    @SerializedName("province") val provinces: List<Province>,
    @SerializedName("khan") val khans: List<Khan>,
    @SerializedName("commune") val communes: List<Commune>
)
