/*
 * Gson-mapped province record; name_en and name_kh fill nameEnglish and nameKhmer, and other
 * properties use their own names.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class Province(
    val code: String? = null,
    val nameAliases: String? = null,
    @SerializedName(value = "name_en") val nameEnglish: String? = null,
    @SerializedName(value = "name_kh") val nameKhmer: String? = null
)
