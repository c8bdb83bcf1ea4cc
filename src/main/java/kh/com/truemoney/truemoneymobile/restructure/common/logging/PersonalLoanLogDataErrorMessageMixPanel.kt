/*
 * Holds an error record whose three string fields Gson writes as JSON.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * Gson uses each annotation's key exactly as spelled, spaces included, not the Kotlin property
 * name.
 */
data class PersonalLoanLogDataErrorMessageMixPanel (

	@SerializedName("Datetime") val datetime : String,
	@SerializedName("error code") val errorCode : String,
	@SerializedName("error massage") val errorMassage : String
)
