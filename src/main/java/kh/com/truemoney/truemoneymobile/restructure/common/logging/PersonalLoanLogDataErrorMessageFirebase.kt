/*
 * Carries an error code and message as non-null Strings, written under lowercase keys that contain
 * spaces.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class PersonalLoanLogDataErrorMessageFirebase(

    @SerializedName("error code")
    val errorCode: String,

    @SerializedName("error massage")
    val errorMassage: String
)
