/*
 * Commune record read or written with Gson; every field defaults to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class Commune(val id: Int? = null,
             @SerializedName("nameEn")
             val nameEnglish: String? = null,
             @SerializedName("nameKh")
             val nameKhmer: String? = null,
             val khanCode: String? = null,
             val nameAliases: String? = null,
             val createdAt: String? = null)
