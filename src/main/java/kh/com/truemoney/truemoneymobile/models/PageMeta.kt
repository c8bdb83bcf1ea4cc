/*
 * Describes the paging state of a list response.
 */
package kh.com.truemoney.truemoneymobile.models

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations map the snake_case JSON keys to camelCase properties, and every
 * field is a non-null primitive.
 */
data class PageMeta (
    @SerializedName("has_next")
    val hasNext: Boolean,
    @SerializedName("total_elements")
    val totalElements: Int,
    @SerializedName("has_previous")
    val hasPrevious: Boolean,
    @SerializedName("total_pages")
    val totalPages: Int,
    @SerializedName("current_page")
    val currentPage: Int
)
