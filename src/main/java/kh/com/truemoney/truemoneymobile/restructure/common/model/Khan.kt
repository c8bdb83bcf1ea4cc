/*
 * Data record for a Khan entry; the SerializedName annotations tell Gson which snake_case JSON
 * keys fill which properties.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null.
 */
data class Khan(
    val code: String? = null,
    val nameAliases: String? = null,

    @SerializedName("name_en")
    val nameEnglish: String? = null,

    @SerializedName("name_kh")
    val nameKhmer: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("province__code")
    val provinceCode: String? = null

)
