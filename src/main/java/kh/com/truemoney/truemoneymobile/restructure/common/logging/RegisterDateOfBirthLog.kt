/*
 * Wraps a date-of-birth string, which Gson serializes under the key DOB.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class RegisterDateOfBirthLog(
    @SerializedName("DOB")
    val dateOfBirth: String,
)
