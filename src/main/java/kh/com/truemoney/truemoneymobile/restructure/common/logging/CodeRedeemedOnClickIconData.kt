/*
 * Pairs a user ID with a selection type and a timestamp, each written by Gson under a spaced key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class CodeRedeemedOnClickIconData(
    @SerializedName("User ID")
    val userId: String,
    @SerializedName("Select Type")
    val selectType: String,
    @SerializedName("Date Time")
    val dateTime: String
)
