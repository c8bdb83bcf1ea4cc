/*
 * Wraps one required datetime string that is written under the "Datetime" key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class PersonalLoanLogDataDatetime(
    @SerializedName("Datetime")
    val datetime: String,
)
