/*
 * Holds one phone number format entry read by Gson, with snake_case JSON keys mapped through
 * SerializedName; any field may be null.
 */
package kh.com.truemoney.truesdkrequest.phoneNumberFormatValidator

import com.google.gson.annotations.SerializedName

data class PhoneNumberFormatData(
    val prefix: String?,
    @SerializedName("min_digit")
    val minDigit: Int?,
    val company: String?,
    @SerializedName("max_digit")
    val maxDigit: Int?,
    @SerializedName("start_with")
    val startWith: String?,
    @SerializedName("not_eligible")
    val notEligible: String?
)
